/*
 * Holds a payment card; expiry month and year are Double values.
 */
package com.zenvelio.model

data class Card(
    var billing_address: BillingAddress,
    var card_brand: String,
    var exp_month: Double,
    var exp_year: Double,
    var id: String,
    var last_4: String
)
