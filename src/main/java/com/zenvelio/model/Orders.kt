/*
 * Holds one order's vendor details, payment identifiers, charges and product list, with tax and
 * fees kept as text defaulting to "0".
 */
package com.zenvelio.model

class Orders {

    var isTipActive: Boolean? = null

    var totl_count = 0

    var orderID: String = ""

    var vendorName: String = ""

    var vendorID: String = ""

    var convenienceFees : String = "0"

    var orderDate: String = ""

    var tax: String = "0"

    var status: String = ""

    var cardNonce: String = ""

    var squareCustomerId: String = ""

    var vendorPhone: String = ""

    /**
     * Nullable, so code that reads it must handle null as well as the 0.0 default.
     */
    var tip_amount: Double? = 0.0

    var list: MutableList<Product> = ArrayList()
}
