/*
 * Tip request body that Gson can serialize: each @SerializedName maps a property to its JSON key,
 * so postalCode and vendorId go out as postal_code and vendor_id. There are no property
 * initializers, so each constructor must assign all eight fields. The two constructors differ only
 * in whether the caller supplies card_nonce.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TipDto : Serializable {
    @SerializedName("card_nonce")
    var card_nonce: String
    @SerializedName("order_id")
    var order_id: String
    @SerializedName("tip_money")
    var tip_money: String
    @SerializedName("square_customer_id")
    var square_customer_id: String
    @SerializedName("payment_type")
    var payment_type: String
    @SerializedName("card_source_id")
    var card_source_id: String
    @SerializedName("postal_code")
    var postalCode: String
    @SerializedName("vendor_id")
    var vendorId: String

    /**
     * For callers without a card nonce: card_nonce is set to an empty string so the non-null field
     * is still assigned.
     */
    constructor(order_id: String, tip_money: String, square_customer_id: String, payment_type: String, card_source_id: String, postalCode: String, vendorId: String) {
        this.order_id = order_id
        this.tip_money = tip_money
        this.square_customer_id = square_customer_id
        this.payment_type = payment_type
        this.card_nonce = ""
        this.card_source_id = card_source_id
        this.vendorId = vendorId
        this.postalCode = postalCode
    }

    /**
     * Takes card_nonce as the fifth argument, between payment_type and card_source_id; since every
     * parameter is a String, swapping positions would still compile.
     */
    constructor(order_id: String, tip_money: String, square_customer_id: String, payment_type: String, card_nonce: String, card_source_id: String, postalCode: String, vendorId: String) {
        this.order_id = order_id
        this.tip_money = tip_money
        this.square_customer_id = square_customer_id
        this.payment_type = payment_type
        this.card_nonce = card_nonce
        this.card_source_id = card_source_id
        this.postalCode = postalCode
        this.vendorId = vendorId
    }
}
