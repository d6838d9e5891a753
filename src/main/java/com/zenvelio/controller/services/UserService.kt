/*
 * Declares the user-account, order, card, payment, tip, location, inventory and app-open requests
 * the app can send. Every method takes the same ResponseCallbackhandler<ResponseHandler, String,
 * String> plus one request value, and returns nothing, so results reach the caller only through
 * that handler. In ProductServiceImpl, a handler of this type receives a ResponseHandler on status
 * 200 and strings for an expired token or any other error. Implementations need to drive the
 * handler the same way for callers to treat every service alike.
 */
package com.zenvelio.controller.services

import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.dto.AppOpenDateTimeDto
import com.zenvelio.controller.utils.rest.dto.CustomerDto
import com.zenvelio.controller.utils.rest.dto.DeleteAccountDto
import com.zenvelio.controller.utils.rest.dto.FetchCardDto
import com.zenvelio.controller.utils.rest.dto.GPaymentDto
import com.zenvelio.controller.utils.rest.dto.PaymentDeleteDto
import com.zenvelio.controller.utils.rest.dto.PaymentDto
import com.zenvelio.controller.utils.rest.dto.SaveCustomerLocationDto
import com.zenvelio.controller.utils.rest.dto.TipDto
import com.zenvelio.controller.utils.rest.dto.UpdatePhoneDto
import com.zenvelio.controller.utils.rest.dto.UpdateProfileDto
import com.zenvelio.controller.utils.rest.dto.UpdateUserInfoDto
import com.zenvelio.controller.utils.rest.dto.VendorIDDto

interface UserService {

    /**
     * Takes the customer ID as a plain String, unlike the other methods, which take a request
     * object.
     */
    fun getProfile(
        responseCallBackHandler:
        ResponseCallbackhandler<ResponseHandler, String, String>,
        customerID: String
    )

    fun fetchOrders(
        responseCallBackHandler:
        ResponseCallbackhandler<ResponseHandler, String, String>,
        customerDto: CustomerDto
    )

    fun updateProfile(
        responseCallBackHandler:
        ResponseCallbackhandler<ResponseHandler, String, String>,
        updateProfileDto: UpdateProfileDto
    )

    /**
     * The request value is an UpdatePhoneDto, whatever its parameter name says.
     */
    fun updatePhone(
        responseCallBackHandler:
        ResponseCallbackhandler<ResponseHandler, String, String>,
        paymentDto: UpdatePhoneDto
    )

    fun getSavedCards(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        fetchCardDto: FetchCardDto
    )

    /**
     * The request value is a PaymentDeleteDto, whatever its parameter name says.
     */
    fun deleteCard(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        tipDto: PaymentDeleteDto
    )

    fun paymentWithCard(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        paymentDto: PaymentDto
    )

    /**
     * Card and Google Pay payments are separate calls, each with its own request type: PaymentDto
     * and GPaymentDto.
     */
    fun paymentWithGPay(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        gPaymentDto: GPaymentDto
    )

    fun tipPayment(
        responseCallBackHandler:
        ResponseCallbackhandler<ResponseHandler, String, String>,
        tipDto: TipDto
    )

    fun saveCustomerLocation(
        responseCallBackHandler:
        ResponseCallbackhandler<ResponseHandler, String, String>,
        saveCustomerLocationDto: SaveCustomerLocationDto
    )

    fun deleteUserAccount(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        deleteAccountDto: DeleteAccountDto
    )

    /**
     * Takes an UpdateUserInfoDto, a different request type from the UpdateProfileDto used by
     * updateProfile.
     */
    fun updateUserInfo(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        updateProfileDto: UpdateUserInfoDto
    )

    fun saveAppOpenDateTime(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        appOpenDateTimeDto: AppOpenDateTimeDto
    )

    /**
     * The inventory update is keyed by a VendorIDDto.
     */
    fun updateInventory(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        vendorIDDto: VendorIDDto
    )
}
