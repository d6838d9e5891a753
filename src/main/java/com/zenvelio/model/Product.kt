/*
 * Holds a catalog item and its variations, modifiers and taxes; most fields are text defaulting to
 * "". Gson fills them from JSON keys matching the field names, except the two renamed lists.
 */
package com.zenvelio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Product : Serializable {
    var isOrders = false
    var localId=""
    var amount = ""
    var actual_amount = ""
    var cat_id = ""
    var created_at = ""
    var currency = ""
    var description = ""
    var id = ""

    var image_url = ""

    var is_delete = ""
    var label_color = ""
    var location_id = ""
    var name = ""
    var base_price = ""
    var pricing_type = ""
    var product_image_id = ""
    var product_type = ""
    var square_image_id = ""
    var square_product_id = ""

    var selectedVariationId = ""



       /**
        * The JSON key "variations" fills this list; without the annotation Gson would look for
        * "variationsList".
        */
       @SerializedName("variations")
    var variationsList: MutableList<Variations> = mutableListOf()

    @SerializedName("modifiers")
    var modifiersList: MutableList<Modifier> = mutableListOf()

    var tax_ids: MutableList<String> = mutableListOf()

    var tax_data: MutableList<Tax> = mutableListOf()

    var visibility = ""

    var quantity = 1
    var price = 1.0
    var stock_quantity = ""


    // Products are identified by their local id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain Product, even
        // with the same localId.
        if (javaClass != other?.javaClass) return false

        other as Product

        // With the "" default, two products that never got a localId compare equal.
        if (localId != other.localId) return false

        return true
    }

    /**
     * Hashing only localId keeps this consistent with equals, but changing localId after adding to
     * a hash set or map makes it unfindable.
     */
    override fun hashCode(): Int {
        return localId.hashCode()
    }
}
