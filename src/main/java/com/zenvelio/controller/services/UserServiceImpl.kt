/*
 * Wraps a set of user, payment, location and order endpoints so that each method starts one server
 * call and turns the reply's status into exactly one of three callbacks. The constructor takes the
 * shared Gson from the MyApplication singleton and builds the ApiInterface proxy from APIClient's
 * client. Every method then asks that proxy for a call object, passes it to requestToServer with
 * an anonymous OnServerResponseCallBack, and branches on the status inside onServerResponse.
 * Status 401 goes to onUnAuthorizedAccess with a fixed message, any other non-200 status goes to
 * onError with the server's message, and 200 hands the whole ResponseHandler to onResult;
 * deleteUserAccount has no 401 branch. The methods share only the two fields set in init and keep
 * nothing between calls, so apart from construction they need no call order.
 */
package com.zenvelio.controller.services

import android.util.Log
import com.google.gson.Gson
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.rest.APIClient
import com.zenvelio.controller.utils.rest.ApiInterface
import com.zenvelio.controller.utils.rest.OnServerResponseCallBack
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.requestToServer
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

/**
 * Implements UserService with an empty constructor; all setup happens in the init block, so a
 * usable instance exists only if init finishes without throwing.
 */
class UserServiceImpl() : UserService {
    /**
     * Log tag built from the class's simple name; in this class only paymentWithCard writes log
     * lines with it.
     */
    val TAG = UserServiceImpl::class.java.simpleName
    /**
     * Read from the application instance in init; within this class it is only checked for null
     * and never used to parse anything.
     */
    var mGson: Gson? = null
    /**
     * Created once in init; each method dereferences it with !!, so setting this public var to
     * null after construction makes the next request throw NullPointerException before any
     * callback runs.
     */
    var mApiInterface: ApiInterface? = null

    /**
     * Runs for every new instance, so MyApplication.getInstance() must already return the
     * application object before this class is constructed.
     */
    init {
        mGson = MyApplication.getInstance().mGson
        // The proxy is built before the Gson check below, so a null Gson still aborts construction
        // after the client has been requested.
        mApiInterface = APIClient.getClient().create(ApiInterface::class.java)
        // A null Gson stops construction with a RuntimeException carrying a fixed message, so
        // callers never receive a half-built service.
        if (mGson == null) {
            throw RuntimeException("gson run time exception")
        }
    }

    /**
     * Fetches the profile for customerID and reports the outcome only through
     * responseCallBackHandler; the method itself returns Unit. Example: status 401 calls
     * onUnAuthorizedAccess("Access Token Expired"), status 404 calls onError with the server
     * message, and status 200 calls onResult with the handler.
     */
    override fun getProfile(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        customerID: String
    ) {
        // customerID goes to the interface unchanged; this method does no validation or trimming
        // of it.
        val call = mApiInterface!!.getProfile(customerID)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                // Branch order matters: 401 also satisfies status != 200, so checking 401 first is
                // what routes an expired token to onUnAuthorizedAccess instead of onError.
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        // onResult gets the whole ResponseHandler rather than a parsed body, so
                        // the caller reads the status, message or value it needs.
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Unlike the other methods, this one only tests for 200, so a 401 reply goes to onError with
     * the server's message and onUnAuthorizedAccess is never called from here.
     */
    override fun deleteUserAccount(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,deleteAccountDto:DeleteAccountDto) {
        val call = mApiInterface!!.deleteAccount(deleteAccountDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                // Any status other than exactly 200, including other 2xx codes, counts as failure
                // here.
                if (responseHandler.status != 200) {
                    responseCallBackHandler.onError(responseHandler.message)
                } else {
                    responseCallBackHandler.onResult(responseHandler)
                }
            }
        })
    }

    /**
     * Sends an UpdateUserInfoDto through the updateUserInfo endpoint, which is separate from the
     * one used by updateProfile, although the parameter is named updateProfileDto.
     */
    override fun updateUserInfo(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,updateProfileDto:UpdateUserInfoDto) {
        val call = mApiInterface!!.updateUserInfo(updateProfileDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Posts the customer's location DTO and applies the same 401, non-200 and 200 mapping as
     * getProfile.
     */
    override fun saveCustomerLocation(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
                                      saveCustomerLocationDto:SaveCustomerLocationDto) {
        val call = mApiInterface!!.saveCustomerLocation(saveCustomerLocationDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Sends an UpdateProfileDto through the updateProfile endpoint; the status handling matches
     * getProfile.
     */
    override fun updateProfile(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
                               updateProfileDto:UpdateProfileDto) {
        val call = mApiInterface!!.updateProfile(updateProfileDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Card payment with the shared status mapping; it is the only method that logs, and only on
     * the non-401 error path.
     */
    override fun paymentWithCard(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
                                 paymentDto:PaymentDto) {
        val call = mApiInterface!!.paymentWithCard(paymentDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        // Both debug lines run before onError, so the raw status and the response
                        // value are in the log even when the caller gets only the message; a 401
                        // skips them.
                        Log.d(TAG, "paymentWithCard Api Error Status code  "+responseHandler.status)
                        Log.d(TAG, "paymentWithCard Api Error response "+responseHandler.value)
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Sends a VendorIDDto to the updateInventory endpoint; success and failure are reported the
     * same way as in the other methods.
     */
    override fun updateInventory(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
                                 vendorIDDto:VendorIDDto) {
        val call = mApiInterface!!.updateInventory(vendorIDDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * The parameter is named paymentDto but is an UpdatePhoneDto, passed unchanged to the
     * updatePhone endpoint.
     */
    override fun updatePhone(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
                               paymentDto:UpdatePhoneDto) {
        val call = mApiInterface!!.updatePhone(paymentDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * The parameter is named tipDto but is a PaymentDeleteDto, passed to the deleteCard endpoint.
     */
    override fun deleteCard(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
                            tipDto:PaymentDeleteDto) {
        val call = mApiInterface!!.deleteCard(tipDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Reports the app-open timestamp DTO through the interface's appOpenDateTime call; its reply
     * goes through the same three-way callback mapping.
     */
    override fun saveAppOpenDateTime(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
                                     appOpenDateTimeDto:AppOpenDateTimeDto) {
        val call = mApiInterface!!.appOpenDateTime(appOpenDateTimeDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Google Pay payment goes through the interface's paymentWithCardGPay call; unlike
     * paymentWithCard, its errors are not logged here.
     */
    override fun paymentWithGPay(responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
                                 gPaymentDto:GPaymentDto) {
        val call = mApiInterface!!.paymentWithCardGPay(gPaymentDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Asks for the saved cards described by FetchCardDto; the card data is left inside the
     * ResponseHandler passed to onResult.
     */
    override fun getSavedCards(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        fetchCardDto: FetchCardDto
    ) {
        val call = mApiInterface!!.getSavedCards(fetchCardDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Requests orders for the customer in CustomerDto, and the handler reaches onResult only when
     * the status is exactly 200.
     */
    override fun fetchOrders(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        customerDto: CustomerDto) {
        val call = mApiInterface!!.fetchOrders(customerDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

    /**
     * Sends a TipDto through the payTip call; as elsewhere, a 401 reports the fixed "Access Token
     * Expired" text rather than the server's message.
     */
    override fun tipPayment(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        tipDto: TipDto
    ) {
        val call = mApiInterface!!.payTip(tipDto)
        call.requestToServer(object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                when {
                    responseHandler.status == 401 -> {
                        //Unauthorized access
                        responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    }
                    responseHandler.status != 200 -> {
                        responseCallBackHandler.onError(responseHandler.message)
                    }
                    else -> {
                        responseCallBackHandler.onResult(responseHandler)
                    }
                }
            }
        })
    }

}
