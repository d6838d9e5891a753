/*
 * Holds a serializable order reference; both fields default to fixed sample values.
 */
package com.zenvelio.model

import java.io.Serializable

data class Order(
    var orderId : String = "12345677",
    var vendorName : String = "Sample Vendor"
):Serializable
