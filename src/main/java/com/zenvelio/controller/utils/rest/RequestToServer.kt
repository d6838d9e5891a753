package com.zenvelio.controller.utils.rest

import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.rest.dto.ResponseDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs the call and hands a ResponseHandler to the callback: with a body, its status, message and
 * success flag, and the whole body as JSON in value; an HTTP error's body of the same form is
 * taken the same way, any other error gives the HTTP code and message; on a failed connection,
 * status 0 and the error text.
 */
fun requestToServer(call: Call<ResponseDto>, callBack: OnServerResponseCallBack) {
    call.enqueue(object : Callback<ResponseDto> {
        override fun onResponse(call: Call<ResponseDto>, response: Response<ResponseDto>) {
            val body = response.body() ?: try {
                MyApplication.getInstance().mGson.fromJson(response.errorBody()?.string(), ResponseDto::class.java)
            } catch (e: Exception) {
                null
            }
            val handler = if (body == null) ResponseHandler(response.message(), response.code())
            else ResponseHandler(body.message, body.status).apply {
                isSuccess = body.isSuccess
                value = MyApplication.getInstance().mGson.toJson(body)
            }
            callBack.onServerResponse(handler)
        }

        override fun onFailure(call: Call<ResponseDto>, t: Throwable) {
            callBack.onServerResponse(ResponseHandler(t.message ?: "", 0))
        }
    })
}

@JvmName("requestToServerExtension")
fun Call<ResponseDto>.requestToServer(callBack: OnServerResponseCallBack) = requestToServer(this, callBack)
