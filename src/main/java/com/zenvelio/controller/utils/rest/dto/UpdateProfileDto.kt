/*
 * Profile-update request; @SerializedName maps camelCase properties to the requesttype, first_name
 * and last_name keys, and phone is a numeric Long defaulting to 0.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateProfileDto(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("requesttype")
        var requestType: String = "",
        @SerializedName("first_name")
        var firstName: String = "",
        @SerializedName("last_name")
        var lastName: String = "",
        @SerializedName("phone")
        var phone: Long = 0) : Serializable
