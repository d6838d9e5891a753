/*
 * Open base for API responses, holding a success flag, a status code and a fallback message.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class CommonResponseDto : Serializable {

    @SerializedName("success")
    var isSuccess: Boolean? = null

    @SerializedName("status")
    var status = 0

    @SerializedName("message")
    var message = "Something went wrong"

    override fun toString(): String {
        // Leaves out isSuccess.
        return "CommonResponseDto(status=$status, message='$message')"
    }


}
