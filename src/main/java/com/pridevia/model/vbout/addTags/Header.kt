/*
 * Carries the data type, limit and status that accompany a response's data.
 */
package com.pridevia.model.vbout.addTags

data class Header(
    val dataType: String,
    val limit: Int,
    val status: String
)
