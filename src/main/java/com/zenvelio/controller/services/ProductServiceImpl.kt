/*
 * Fetches products and routes each response to the caller's handler according to its status code.
 * Construction takes the shared Gson from MyApplication and builds an ApiInterface from APIClient,
 * so both must be ready before an instance is made. getProducts builds the call and passes it to
 * requestToServer. That helper's callback sorts the response: 401 goes to onUnAuthorizedAccess,
 * 200 goes to onResult with the whole ResponseHandler, and any other status goes to onError with
 * the server's message.
 */
package com.zenvelio.controller.services

import com.google.gson.Gson
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.rest.APIClient
import com.zenvelio.controller.utils.rest.ApiInterface
import com.zenvelio.controller.utils.rest.OnServerResponseCallBack
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.requestToServer
import com.zenvelio.controller.utils.rest.dto.GetProductDto

class ProductServiceImpl : ProductService {

    val TAG = ProductServiceImpl::class.java.simpleName

    var mGson: Gson? = null

    var mApiInterface: ApiInterface? = null

    /**
     * Construction fails with a RuntimeException when MyApplication has no Gson. The check runs
     * only after the API interface has already been created.
     */
    init {

        mGson = MyApplication.getInstance().mGson

        mApiInterface = APIClient.getClient().create(ApiInterface::class.java)

        if (mGson == null)
            throw RuntimeException("gson run time exception")
    }

    override fun getProducts(
        responseCallBackHandler: ResponseCallbackhandler<ResponseHandler, String, String>,
        getProductDto: GetProductDto
    ) {
        val call = mApiInterface!!.getProducts(getProductDto)
        requestToServer(call, object : OnServerResponseCallBack {
            override fun onServerResponse(responseHandler: ResponseHandler) {
                // Example: status 500 with message "x" reaches onError("x"). A 401 response never
                // reaches onResult, whatever its body.
                when {
                    // The fixed text "Access Token Expired" is passed here, not the server's
                    // message.
                    responseHandler.status == 401 -> responseCallBackHandler.onUnAuthorizedAccess("Access Token Expired")
                    responseHandler.status == 200 -> responseCallBackHandler.onResult(
                        responseHandler
                    )
                    else -> responseCallBackHandler.onError(responseHandler.message)
                }
            }
        })
    }
}
