/*
 * Holds a modifier's amount, quantity, currency and name for Gson; amount is numeric while
 * quantity stays a string.
 */
package com.zenvelio.model

import com.google.gson.annotations.SerializedName

class ModifierModel {
    @SerializedName("amount")
    var amount = 0.0
    @SerializedName("modifier_id")
    var modifierId = ""
    @SerializedName("quantity")
    var quantity = ""
    @SerializedName("currency")
    var currency = ""
    @SerializedName("name")
    var name = ""

}
