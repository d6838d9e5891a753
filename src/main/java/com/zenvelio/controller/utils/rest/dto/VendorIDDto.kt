/*
 * Wraps a single vendor id, serialized under vendor_id and defaulting to empty.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VendorIDDto : Serializable {
    @SerializedName("vendor_id")
    var vendor_id: String = ""
}
