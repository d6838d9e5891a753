/*
 * Adds a "data" object to the shared CommonResponseDto fields. That object holds the order_id and
 * customer_id returned for a payment, and the customer_id is stored in squareCustomerID.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentResponseDto() : CommonResponseDto(),Serializable {

    @SerializedName("data")
    var payment: PaymentResponse? = null

    /**
     * Declared inner, so each instance holds a reference to its enclosing PaymentResponseDto.
     */
    inner class PaymentResponse {

        @SerializedName("order_id")
        var orderId = ""
        @SerializedName("customer_id")
        var squareCustomerID=""

        override fun toString(): String {
            return "PaymentResponseDto(orderId='$orderId', squareCustomerID='$squareCustomerID')"
        }


    }

}
