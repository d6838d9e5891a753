/*
 * Request body whose constructor copies a customer id and a page size into mutable, serialized
 * properties.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CustomerDto(customerId: String, pagesize: Int) : Serializable {

    @SerializedName("customer_id")
    var customer_id = customerId

    @SerializedName("pagesize")
    var pagesize = pagesize
}
