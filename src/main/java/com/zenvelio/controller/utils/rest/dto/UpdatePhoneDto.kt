/*
 * Phone-update request; phone is a Long, so it serializes as a JSON number and drops leading
 * zeros.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdatePhoneDto(
		@SerializedName("id") var id: String = "",
		@SerializedName("requesttype") var requesttype: String = "",
		@SerializedName("phone") var phone: Long = 0) : Serializable
