/*
 * Holds the single string item carried in a response's data section.
 */
package com.pridevia.model.vbout.addTags

data class Data(
    val item: String
)
