/*
 * Holds a serializable modifier; Gson maps the JSON keys id, name and modifier onto these
 * properties.
 */
package com.zenvelio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Modifier : Serializable {
    @SerializedName("id")
    var modifierId: String = ""
    @SerializedName("name")
    var modifierName: String = ""
    @SerializedName("modifier")
    val modifierItemList: MutableList<SubModifier> = ArrayList()
}
