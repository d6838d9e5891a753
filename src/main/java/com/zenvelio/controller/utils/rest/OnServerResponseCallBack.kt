/*
 * Single-method listener that is handed a ResponseHandler describing a server reply.
 */
package com.zenvelio.controller.utils.rest

interface OnServerResponseCallBack {
    fun onServerResponse(responseHandler: ResponseHandler)

}
