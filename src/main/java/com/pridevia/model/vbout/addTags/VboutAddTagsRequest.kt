/*
 * Request body naming a tag, an email and a timestamp; id defaults to null.
 */
package com.pridevia.model.vbout.addTags

data class VboutAddTagsRequest(
    val tagname: String,
    val email: String,
    val id: Int?=null,
    val timestamp: String
)
