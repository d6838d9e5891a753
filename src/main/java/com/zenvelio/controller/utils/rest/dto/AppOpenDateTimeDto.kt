/*
 * Request body with device, app and login-time details; every field starts as an empty string
 * except device_name.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AppOpenDateTimeDto : Serializable {



    @SerializedName("customer_id")
    var customer_id = ""

    /**
     * The only field with a non-empty default, so it stays "android" unless a caller overwrites
     * it.
     */
    @SerializedName("device_name")
    var device_name = "android"

    @SerializedName("device_os_version")
    var device_os_version = ""

    @SerializedName("app_version")
    var app_version = ""

    @SerializedName("device_token")
    var device_token = ""

    @SerializedName("device_type")
    var device_type = ""

    @SerializedName("app_login_date_time")
    var app_login_date_time = ""
}
