/*
 * Describes one order line for Gson: quantity, name, image, catalog id and amount, plus nested
 * modifier and variation lists.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName
import com.zenvelio.model.ModifierModel
import com.zenvelio.model.VariationsModel

class LineItems {


    @SerializedName("quantity")
    var quantity: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("image_url")
    var image_url: String = ""
    @SerializedName("catalog_object_id")
    var catalog_object_id: String = ""
    @SerializedName("amount")
    var amount: Int = 0
    /**
     * Both lists start empty, so a line without "modifiers" or "variations" yields an empty list
     * rather than null.
     */
    @SerializedName("modifiers")
    var modifiers: MutableList<ModifierModel> = ArrayList()
    @SerializedName("variations")
    var variations: MutableList<VariationsModel> = ArrayList()
}
