/*
 * Carries the card source, vendor and Square customer identifiers, which Gson writes under
 * snake_case keys.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentDeleteDto constructor(squareCustomerID: String, cardSourceId: String, vendorID: String) : Serializable {

    @SerializedName("card_source_id")
    var cardSourceId: String = ""

    @SerializedName("vendor_id")
    var vendorID: String = ""

    @SerializedName("square_customer_id")
    var squareCustomerID: String = ""

    /**
     * Copies the constructor arguments into the fields, replacing their empty-string defaults.
     */
    init {
        this.cardSourceId = cardSourceId
        this.vendorID = vendorID
        this.squareCustomerID = squareCustomerID
    }
}
