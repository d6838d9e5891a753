/*
 * Request body naming a location and a customer, both empty strings until set.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetProductDto : Serializable {

    @SerializedName("location_id")
    var locationID: String = ""

    @SerializedName("customer_id")
    var customer_id: String = ""



}
