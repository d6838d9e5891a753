/*
 * Outer wrapper whose single response field holds the Response with data and header.
 */
package com.pridevia.model.vbout.addTags

data class VboutResponse(
    val response: Response
)
