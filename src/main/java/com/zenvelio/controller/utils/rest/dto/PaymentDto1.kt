/*
 * Wraps one Order1 under the JSON key "order", null until set.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

class PaymentDto1() {

    @SerializedName("order")
    var order1: Order1? = null


}
