/*
 * Holds one optional string, data, which stays null unless supplied.
 */
package com.pridevia.model.vbout.contacts

data class Fields(
    val data: String? = null
)
