/*
 * Holds an order's line items, read from the "line_items" key.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

class Order1 {

    @SerializedName("line_items")
    var list: MutableList<LineItems> = ArrayList<LineItems>()
}
