/*
 * Wraps an Order1 under the "order" key, which stays null if that key is absent.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

class OrdersDto {

    @SerializedName("order")
    var order1: Order1?=null

}
