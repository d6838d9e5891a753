/*
 * Response envelope extending CommonResponseDto with an optional data object carrying a message;
 * data stays null unless it is assigned.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class TipResponseDto : CommonResponseDto(), Serializable {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("message")
        var message: String = ""
    }
}
