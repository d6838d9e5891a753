/*
 * Pairs a fee type with its value, both kept as strings.
 */
package com.zenvelio.model

data class ConvenienceFees(
    var fee_type: String,
    var fee_value: String
)
