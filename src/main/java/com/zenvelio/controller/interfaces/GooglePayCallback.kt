/*
 * Reports an outcome as either a nonce string or an error string.
 */
package com.zenvelio.controller.interfaces

interface GooglePayCallback {
    fun onSuccess(nonce: String)
    fun onFailure(error: String)
}
