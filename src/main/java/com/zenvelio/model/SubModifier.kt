/*
 * Maps one modifier option's JSON id, name, amount and currency onto renamed fields.
 */
package com.zenvelio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubModifier: Serializable {
    @SerializedName("id")
    var subModifierId: String = ""

    @SerializedName("name")
    var subModifierName: String = ""

    @SerializedName("amount")
    var subModifierAmount: Double = 0.0

    @SerializedName("currency")
    var currency: String = ""

    /**
     * Not annotated, so Gson uses the key "isSelected".
     */
    var isSelected:Boolean = false
}
