/*
 * Generic three-way callback: result of type T, error of type K, or unauthorized message of type
 * V.
 */
package com.zenvelio.controller.utils.rest

interface ResponseCallbackhandler<T, K, V> {

    fun onResult(response: T)
    fun onError(error: K)
    fun onUnAuthorizedAccess(tokenExpireMsg: V)
}
