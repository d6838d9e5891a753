/*
 * Maps a product variation's JSON keys id, item_id, name, amount and currency onto renamed fields;
 * a missing amount stays 0.0.
 */
package com.zenvelio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Variations:Serializable {
    @SerializedName("id")
    var variationId: String = ""

    @SerializedName("item_id")
    var itemId: String = ""

    @SerializedName("name")
    var variationName: String = ""

    @SerializedName("amount")
    var variationAmount: Double = 0.0

    @SerializedName("currency")
    var currency: String = ""
}
