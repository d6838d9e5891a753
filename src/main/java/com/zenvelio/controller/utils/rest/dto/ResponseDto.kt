/*
 * Generic server response envelope with a success flag, a status code, a message and optional
 * vendor, fee and sync fields.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Has an implicit no-argument constructor, so Gson runs the initializers, and any key missing from
 * the JSON keeps its default here.
 */
class ResponseDto : Serializable {
    @SerializedName("success")
    var isSuccess = false

    @SerializedName("status")
    var status = 0

    @SerializedName("message")
    var message = "Something went wrong"

    /**
     * Typed Any?, so Gson fills it with its own generic maps, lists, strings or doubles, and
     * callers must convert it themselves.
     */
    @SerializedName("data")
    var value: Any? = null

    @SerializedName("vendor_status")
    var vendorStatus: String? = null

    /**
     * Fee values arrive as strings, so numeric use needs parsing.
     */
    @SerializedName("vendor_fees")
    var vendorFees: String? = null

    @SerializedName("square_status")
    var vensorSquareStatus: String? = ""

    @SerializedName("square_customer_id")
    var square_customer_id: String? = ""

    @SerializedName("merchant_id")
    var merchantID: String = ""

    @SerializedName("convenience_fee")
    var convenience_fee: String? = ""


    @SerializedName("global_vendor_fee_type")
    var globalVendorFeeType: String? = ""

    @SerializedName("global_vendor_fee_value")
    var globalVendorFeeValue: String? = ""


    /**
     * Stays -1 when the response has no sync_items_status key.
     */
    @SerializedName("sync_items_status")
    var sync_items_status: Int = -1


    /**
     * Prints only status, message and value.
     */
    override fun toString(): String {
        return "ResponseDto(status=$status, message='$message', value=$value)"
    }


}
