/*
 * Pairs a response's Data with its Header, and is nested inside VboutResponse.
 */
package com.pridevia.model.vbout.addTags

data class Response(
    val data: Data,
    val header: Header
)
