package com.zenvelio.model.vbout.contacts

/**
 * Vbout contact update: the contact's id and email, its list, and field id to value pairs.
 */
data class VboutEditContactsRequest(
    val id: String,
    val email: String,
    val listid: String?,
    val fields: Map<String, String?>
)
