/*
 * Holds a mutable billing address as six non-null strings without defaults.
 */
package com.zenvelio.model

data class BillingAddress(
    var administrative_district_level_1: String,
    var country: String,
    var line_1: String,
    var line_2: String,
    var locality: String,
    var postal_code: String
)
