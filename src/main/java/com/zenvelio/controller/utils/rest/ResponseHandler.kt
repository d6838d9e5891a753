/*
 * Gson-mapped server reply with defaults for absent fields; the message and status keys accept
 * either capitalization through alternate names.
 */
package com.zenvelio.controller.utils.rest

import com.google.gson.annotations.SerializedName

class ResponseHandler {

    @SerializedName(value = "success")
    var isSuccess: Boolean = false

    @SerializedName(value = "square_customer_id")
    var square_customer_id: String? = null

    @SerializedName(value = "Message", alternate = arrayOf("message"))
    var message: String = ""

    @SerializedName(value = "square_status")
    var vendorSquareStatus: String = ""

    @SerializedName(value = "merchant_id")
    var merchantID: String = ""

    /**
     * Has no SerializedName, so it maps to the JSON key value.
     */
    var value: Any = ""

    @SerializedName(value = "Status", alternate = arrayOf("status"))
    var status: Int = 0

    constructor() {

    }

    /**
     * Builds a reply locally, e.g. ResponseHandler("Timeout", 0) sets message and status but
     * leaves isSuccess false.
     */
    constructor(message: String, code: Int) {
        this.message = message
        this.status = code
    }

    override fun toString(): String {
        return "ResponseHandler(status=$status, message='$message', value=$value)"
    }


}
