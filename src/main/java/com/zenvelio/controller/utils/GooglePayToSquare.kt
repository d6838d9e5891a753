/*
 * Passes a Google Pay token to the Square SDK and reports back through GooglePayCallback: the card
 * nonce on success, the error message otherwise.
 */
package com.zenvelio.controller.utils

import android.app.Activity
import com.squareup.mcomm.CreateNonceResult
import com.zenvelio.controller.interfaces.GooglePayCallback
import sqip.Callback
import sqip.GooglePay

/**
 * Exchanges a Google Pay card token for a Square card nonce.
 */
class GooglePayToSquare {
    /**
     * Must be set before createNonce; the !! throws NullPointerException while it is null.
     */
    var activity: Activity? = null

    fun createNonce(token: String, callback: GooglePayCallback) {
        GooglePay.requestGooglePayNonce(activity!!, token, object : Callback<CreateNonceResult> {
            override fun onResult(result: CreateNonceResult) {
                if (result is CreateNonceResult.Success) callback.onSuccess(result.cardResult.nonce)
                else callback.onFailure((result as CreateNonceResult.Error).message)
            }
        })
    }
}
