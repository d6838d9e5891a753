/*
 * Maps a variation entry keyed by variation_id, with quantity as text and amount as a number.
 */
package com.zenvelio.model

import com.google.gson.annotations.SerializedName

class VariationsModel {
    @SerializedName("name")
    var name: String = ""
    @SerializedName("quantity")
    var quantity: String = ""
    @SerializedName("amount")
    var amount: Double = 0.0
    @SerializedName("currency")
    var currency: String = ""
    @SerializedName("variation_id")
    var variationId: String = ""
}
