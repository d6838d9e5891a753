/*
 * Holds a Gson-mapped products response: vendor fee, payment-status and merchant fields, plus the
 * category list read from the "data" key, on top of the fields of CommonResponseDto.
 */
package com.zenvelio.controller.utils.rest.dto

import com.google.gson.annotations.SerializedName
import com.zenvelio.model.VendorCategoryModel
import java.io.Serializable

class GetProductsResponseDto : CommonResponseDto(), Serializable {
    @SerializedName("global_vendor_fee_type")
    var globalVendorFeeType: String? =""
    @SerializedName("square_status")
    var vendorSquareStatus: String =""
    @SerializedName("sync_items_status")
    var sync_items_status: Int =-1
    @SerializedName("convenience_fee")
    var convenience_fee: String? =""
    @SerializedName("global_vendor_fee_value")
    var globalVendorFeeValue: String? =""

    @SerializedName("square_customer_id")
    var square_customer_id: String? = null
    @SerializedName("vendor_status")
    var vendorStatus: String? = null

    @SerializedName("vendor_fees")
    var vendorFees: String? = null
    @SerializedName("merchant_id")
    var merchantID: String =""
    @SerializedName("data")
    var categoryList: MutableList<VendorCategoryModel> = ArrayList<VendorCategoryModel>()

    /**
     * Prints only categoryList, so fee, status and merchant values never show in logs.
     */
    override fun toString(): String {
        return "GetProductsResponseDto(categoryList=$categoryList)"
    }

}
