/*
 * Builds a payment request body from payer, order and card details, which Gson writes under the
 * snake_case keys. Two constructors take the same values in different orders, and both set every
 * field. Scalars are copied straight in. taxId and tax_data come in as JSON strings and are parsed
 * into nested lists through the Gson instance from MyApplication.getInstance(), so construction
 * depends on that call.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.model.Tax

import java.io.Serializable

class GPaymentDto : Serializable {
    @SerializedName("given_name")
    var firstName = ""

    @SerializedName("family_name")
    var familyName = ""

    @SerializedName("card_nonce")
    var cardNonce = ""

    @SerializedName("payment_type")
    var paymentType = ""

    @SerializedName("customer_id")
    var customerID = ""

    @SerializedName("vendor_id")
    var vendorID = ""

    @SerializedName("order_date")
    var orderDate = ""

    @SerializedName("order_note")
    var orderNote = ""

    @SerializedName("order_pickup_date")
    var orderPickupDate = ""

    @SerializedName("order_type")
    var orderType = ""

    @SerializedName("phone_number")
    var phoneNumber = ""

    @SerializedName("recipient_name")
    var recipientName = ""

    @SerializedName("email_address")
    var email = ""

    @SerializedName("square_customer_id")
    var squareupCustomerId = ""

    /**
     * Nested groups of ids: the JSON string [["1"],["2","3"]] parses to two inner lists, of sizes
     * 1 and 2.
     */
    @SerializedName("tax_id")
    var taxId: List<List<String>> = ArrayList()

    /**
     * Parsed like taxId but into Tax objects, so the inner JSON objects must use the names Gson
     * maps onto Tax.
     */
    @SerializedName("tax_data")
    var tax_data: List<List<Tax>> = ArrayList()

    @SerializedName("vendor_fees")
    var vendorFees = ""

    /**
     * Sent as a Double, while convenienceFees is a Float and vendorFees a String; no rounding or
     * conversion happens here.
     */
    @SerializedName("amount_money")
    var amount = 0.0

    var ordersDto: OrdersDto? = null

    @SerializedName("convenience_fees")
    var convenienceFees: Float = 0F

    /**
     * The parameter order differs from the second constructor, and arguments of the same type,
     * such as the many Strings, can be swapped without a compile error.
     */
    constructor(
        firstName: String,
        familyName: String,
        amount: Double,
        cardNonce: String,
        paymentType: String,
        customerID: String,
        vendorID: String,
        orderDate: String,
        orderNote: String,
        orderPickupDate: String,
        orderType: String,
        phoneNumber: String,
        recipientName: String,
        ordersDto: OrdersDto?,
        email: String,
        squareupCustomerId: String,
        taxId: String,
        tax_data: String,
        convenienceFees: Float,
        vendorFees:String
    ) {
        this.firstName = firstName
        this.familyName = familyName
        this.amount = amount
        this.cardNonce = cardNonce
        this.paymentType = paymentType
        this.customerID = customerID
        this.vendorID = vendorID
        this.orderDate = orderDate
        this.orderNote = orderNote
        this.orderPickupDate = orderPickupDate
        this.orderType = orderType
        this.phoneNumber = phoneNumber
        this.recipientName = recipientName
        this.ordersDto = ordersDto
        this.email = email
        this.squareupCustomerId = squareupCustomerId
        // taxId and tax_data arrive as JSON strings and are parsed into nested lists
        val type = object : TypeToken<List<List<String>>>() {}.type
        // The generic Any lets the result be cast below. An empty string makes fromJson return
        // null, and the cast then throws. Malformed JSON throws JsonSyntaxException.
        val taxId1 = MyApplication.getInstance().mGson.fromJson<Any>(taxId, type)
        this.taxId = taxId1 as List<List<String>>

        val type1 = object : TypeToken<List<List<Tax>>>() {}.type
        val tax_data1 = MyApplication.getInstance().mGson.fromJson<Any>(tax_data, type1)
        this.tax_data = tax_data1 as List<List<Tax>>
        this.convenienceFees = convenienceFees
        this.vendorFees = vendorFees


    }

    /**
     * Sets the same fields as the first constructor, but takes email and phone first and
     * recipientName just before the tax strings; phone fills phoneNumber.
     */
    constructor(
        firstName: String,
        familyName: String,
        email: String,
        phone: String,
        amount: Double,
        cardNonce: String,
        paymentType: String,
        customerID: String,
        vendorID: String,
        orderDate: String,
        orderNote: String,
        orderPickupDate: String,
        orderType: String,
        ordersDto: OrdersDto?,
        squareupCustomerId: String,
        recipientName: String,
        taxId: String,
        tax_data: String,
        convenienceFees: Float,
        vendorFees: String
    ) {
        this.firstName = firstName
        this.familyName = familyName
        this.email = email
        phoneNumber = phone
        this.amount = amount
        this.cardNonce = cardNonce
        this.paymentType = paymentType
        this.customerID = customerID
        this.vendorID = vendorID
        this.orderDate = orderDate
        this.orderNote = orderNote
        this.orderPickupDate = orderPickupDate
        this.orderType = orderType
        this.ordersDto = ordersDto
        this.squareupCustomerId = squareupCustomerId
        this.recipientName = recipientName
        // Repeats the first constructor's tax parsing, so a change to the tax JSON format must be
        // made in both places.
        val type = object : TypeToken<List<List<String>>>() {}.type
        val taxId1 = MyApplication.getInstance().mGson.fromJson<Any>(taxId, type)
        this.taxId = taxId1 as List<List<String>>

        val type1 = object : TypeToken<List<List<Tax>>>() {}.type
        val tax_data1 = MyApplication.getInstance().mGson.fromJson<Any>(tax_data, type1)
        this.tax_data = tax_data1 as List<List<Tax>>
        this.convenienceFees = convenienceFees
        this.vendorFees = vendorFees
    }

}
