/*
 * Holds a serializable order line; base_price is a string, item_total a Double.
 */
package com.zenvelio.model

import java.io.Serializable

data class OrderItem(
    var name : String = "",
    var quantity : String = "",
    var base_price : String = "",
    var currency : String = "",
    var item_total : Double = 0.0
):Serializable
