/*
 * Carries the customer, card, order, fee and tax details of one payment, and Gson maps each
 * property to a snake_case JSON key. Callers fill it through one of two constructors, which differ
 * only in whether they set squareCustomerID. The first constructor leaves squareCustomerID at its
 * empty default. Both constructors take tax ids and tax data as JSON text and parse them through
 * the application-wide Gson instance into nested lists. The nested ordersDto is carried in the
 * same object.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.model.Tax
import java.io.Serializable

class PaymentDto : Serializable {

    @SerializedName("given_name")
    var firstName = ""

    @SerializedName("family_name")
    var familyName = ""

    @SerializedName("email_address")
    var email = ""

    @SerializedName("phone_number")
    var phone = ""

    @SerializedName("card_nonce")
    var cardNonce = ""

    @SerializedName("payment_type")
    var paymentType = ""

    @SerializedName("customer_id")
    var customerID = ""

    @SerializedName("order_type")
    var orderType = ""

    @SerializedName("recipient_name")
    var recipientName = "Guest User"

    @SerializedName("order_date")
    var orderDate = ""

    @SerializedName("order_pickup_date")
    var orderPickupDate = ""

    @SerializedName("order_note")
    var orderNote = ""


    @SerializedName("vendor_id")
    var vendorID = ""

    @SerializedName("square_customer_id")
    var squareCustomerID = ""

    @SerializedName("tax_id")
    var taxId: List<List<String>> = ArrayList()

    /**
     * Parsed like taxId, but into Tax objects. toString does not print it.
     */
    @SerializedName("tax_data")
    var tax_data: List<List<Tax>> = ArrayList()

    @SerializedName("convenience_fees")
    var convenienceFees: Float = 0.0f

    @SerializedName("vendor_fees")
    var vendorFees: Float = 0.0f

    @SerializedName("card_source_id")
    var cardSourceId: String = ""


    @SerializedName("postal_code")
    var postalCode: Long = 0

    @SerializedName("amount_money")
    var amount: Double = 0.0


    var ordersDto: OrdersDto? = null

    /**
     * Builds a payment without squareCustomerID. taxId and tax_data must be JSON arrays of arrays.
     * For example, [["a","b"],["c"]] parses to two inner lists, with two ids and one id.
     */
    constructor(
        firstName: String,
        familyName: String,
        email: String,
        phone: String,
        postalCode: Long,
        amount: Double,
        cardNonce: String,
        paymentType: String,
        customerID: String,
        orderType: String,
        recipientName: String,
        orderDate: String,
        orderPickupDate: String,
        orderNote: String,
        ordersDto: OrdersDto?,
        vendorID: String,
        taxId: String,
        tax_data: String,
        convenienceFees: Float,
        cardSourceId: String,
        vendorFees: Float
    ) {
        this.firstName = firstName
        this.familyName = familyName
        this.email = email
        this.phone = phone
        this.postalCode = postalCode
        this.amount = amount
        this.cardNonce = cardNonce
        this.paymentType = paymentType
        this.customerID = customerID
        this.orderType = orderType
        this.recipientName = recipientName
        this.orderDate = orderDate
        this.orderPickupDate = orderPickupDate
        this.orderNote = orderNote
        this.ordersDto = ordersDto
        this.vendorID = vendorID

        // The anonymous TypeToken subclass keeps the nested generic type at runtime, which a plain
        // class literal would lose to erasure. Malformed text makes Gson throw JsonSyntaxException
        // out of the constructor.
        val t1 = object : TypeToken<List<List<String>?>?>() {}
        this.taxId = MyApplication.getInstance().mGson.fromJson(taxId, t1.type)

        // Parses each inner element into a Tax object, using the same Gson instance and the same
        // approach as taxId.
        val t4 = object : TypeToken<List<List<Tax>?>?>() {}
        this.tax_data = MyApplication.getInstance().mGson.fromJson(tax_data, t4.type)

        this.convenienceFees = convenienceFees
        this.cardSourceId = cardSourceId
        this.vendorFees = vendorFees
    }


    /**
     * Same as the first constructor, except that it also stores squareCustomerID.
     */
    constructor(
        firstName: String,
        familyName: String,
        email: String,
        phone: String,
        postalCode: Long,
        amount: Double,
        cardNonce: String,
        paymentType: String,
        customerID: String,
        orderType: String,
        recipientName: String,
        orderDate: String,
        orderPickupDate: String,
        orderNote: String,
        ordersDto: OrdersDto?,
        vendorID: String,
        squareCustomerID: String,
        taxId: String,
        tax_data: String,
        convenienceFees: Float,
        cardSourceId: String,
        vendorFees: Float
    ) {
        this.firstName = firstName
        this.familyName = familyName
        this.email = email
        this.phone = phone
        this.postalCode = postalCode
        this.amount = amount
        this.cardNonce = cardNonce
        this.paymentType = paymentType
        this.customerID = customerID
        this.orderType = orderType
        this.recipientName = recipientName
        this.orderDate = orderDate
        this.orderPickupDate = orderPickupDate
        this.orderNote = orderNote
        this.ordersDto = ordersDto
        this.vendorID = vendorID
        this.squareCustomerID = squareCustomerID

        val t1 = object : TypeToken<List<List<String>?>?>() {}
        this.taxId = MyApplication.getInstance().mGson.fromJson(taxId, t1.type)

        val t4 = object : TypeToken<List<List<Tax>?>?>() {}
        this.tax_data = MyApplication.getInstance().mGson.fromJson(tax_data, t4.type)

        this.convenienceFees = convenienceFees
        this.cardSourceId = cardSourceId
        this.vendorFees = vendorFees
    }

    /**
     * Prints every property except tax_data.
     */
    override fun toString(): String {
        return "PaymentDto(firstName='$firstName', familyName='$familyName', email='$email', phone='$phone', postalCode=$postalCode, amount=$amount, cardNonce='$cardNonce', paymentType='$paymentType', customerID='$customerID', orderType='$orderType', recipientName='$recipientName', orderDate='$orderDate', orderPickupDate='$orderPickupDate', orderNote='$orderNote', ordersDto=$ordersDto, vendorID='$vendorID', squareCustomerID='$squareCustomerID', taxId='$taxId', convenienceFees=$convenienceFees, vendorFees=$vendorFees, cardSourceId='$cardSourceId')"
    }


}
