/*
 * Like UpdateProfileDto minus the request type, and phone is a String here, so it serializes as
 * JSON text rather than a number.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateUserInfoDto(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("first_name")
        var firstName: String = "",
        @SerializedName("last_name")
        var lastName: String = "",
        @SerializedName("phone")
        var phone: String = "") : Serializable
