package com.zenvelio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A menu category of a vendor: its name, products and taxes. isSelected marks the category shown.
 */
class VendorCategoryModel : Serializable {
    @SerializedName("name")
    var catName = ""

    @SerializedName("products")
    var productList: MutableList<Product> = mutableListOf()

    var tax: MutableList<Tax> = mutableListOf()

    var isSelected = false
}
