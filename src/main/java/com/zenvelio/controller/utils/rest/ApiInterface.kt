/*
 * Declares the Retrofit service for the customer API. Each method is a POST whose path is resolved
 * against the base URL of the Retrofit that creates the service. Each returns an unexecuted Call
 * yielding a ResponseDto, which callers must execute or enqueue. Bodies are serialized to JSON by
 * the Gson converter that APIClient installs, except in getProfile, which posts a form field.
 */
package com.zenvelio.controller.utils.rest

import com.zenvelio.controller.utils.rest.dto.AppOpenDateTimeDto
import com.zenvelio.controller.utils.rest.dto.CustomerDto
import com.zenvelio.controller.utils.rest.dto.DeleteAccountDto
import com.zenvelio.controller.utils.rest.dto.FetchCardDto
import com.zenvelio.controller.utils.rest.dto.GPaymentDto
import com.zenvelio.controller.utils.rest.dto.GetProductDto
import com.zenvelio.controller.utils.rest.dto.PaymentDeleteDto
import com.zenvelio.controller.utils.rest.dto.PaymentDto
import com.zenvelio.controller.utils.rest.dto.ResponseDto
import com.zenvelio.controller.utils.rest.dto.SaveCustomerLocationDto
import com.zenvelio.controller.utils.rest.dto.TipDto
import com.zenvelio.controller.utils.rest.dto.UpdatePhoneDto
import com.zenvelio.controller.utils.rest.dto.UpdateProfileDto
import com.zenvelio.controller.utils.rest.dto.UpdateUserInfoDto
import com.zenvelio.controller.utils.rest.dto.VendorIDDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiInterface {

    @POST("v4/user/get_customer")
    @FormUrlEncoded
    fun getProfile(@Field("customer_id") id: String): Call<ResponseDto>

    @POST("v4/update_customer")
    fun updateProfile(@Body updateProfileDto: UpdateProfileDto): Call<ResponseDto>

    @POST("v4/user/update_number")
    fun updatePhone(@Body updateProfileDto: UpdatePhoneDto): Call<ResponseDto>

    @POST("v4/user/update_name_number")
    fun updateUserInfo(@Body updateProfileDto: UpdateUserInfoDto): Call<ResponseDto>

    /**
     * The version prefix is part of each path and differs between endpoints, e.g. v24 here against
     * v15 for payments.
     */
    @POST("v24/delete_account")
    fun deleteAccount(@Body deleteAccountDto: DeleteAccountDto): Call<ResponseDto>

    @POST("v15/make_payment")
    fun paymentWithCard(@Body paymentDto: PaymentDto): Call<ResponseDto>

    @POST("v15/make_google_payment")
    fun paymentWithCardGPay(@Body gPaymentDto: GPaymentDto): Call<ResponseDto>

    @POST("v5/fetch_cards")
    fun getSavedCards(@Body fetchCardDto: FetchCardDto): Call<ResponseDto>

    @POST("v5/delete_card")
    fun deleteCard(@Body paymentDto: PaymentDeleteDto): Call<ResponseDto>

    @POST("v11/tip_payment")
    fun payTip(@Body tipDto: TipDto): Call<ResponseDto>

    /**
     * Posts to v1/device/update_customer, a different route from updateProfile's
     * v4/update_customer despite the similar name.
     */
    @POST("v1/device/update_customer")
    fun appOpenDateTime(@Body appOpenDateTimeDto:AppOpenDateTimeDto): Call<ResponseDto>

    @POST("v14/save_customer_location")
    fun saveCustomerLocation(@Body saveCustomerLocationDto:SaveCustomerLocationDto): Call<ResponseDto>

    @POST("v14/fetch_orders")
    fun fetchOrders(@Body customerDto: CustomerDto): Call<ResponseDto>

    @POST("v14/get_products")
    fun getProducts(@Body getProductDto: GetProductDto): Call<ResponseDto>

    /**
     * Sends a VendorIDDto to save_location_products; the method name does not echo the route.
     */
    @POST("v14/save_location_products")
    fun updateInventory(@Body vendorIDDto: VendorIDDto): Call<ResponseDto>

}
