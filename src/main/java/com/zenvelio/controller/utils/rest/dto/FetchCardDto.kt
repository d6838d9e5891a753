/*
 * Request body naming a vendor and a customer, both empty strings until set.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FetchCardDto : Serializable {

    @SerializedName("vendor_id")
    var vendor_id: String = ""

    @SerializedName("customer_id")
    var customer_id: String = ""


}
