/*
 * Turns a Google Pay token into a card nonce and passes the outcome to every registered listener.
 * createNonce installs a result callback on the injected request handler and only then asks it to
 * retrieve the nonce, so that outcome flows into sendResult. Failures are first mapped onto the
 * public error code set. Listeners share one list, added through addCreateNonceCallback and
 * dropped again by calling the reference it returns.
 */
package com.squareup.mcomm.internal

import com.squareup.mcomm.CallbackReference
import com.squareup.mcomm.CreateNonceCallback
import com.squareup.mcomm.CreateNonceResult
import com.squareup.mcomm.GooglePayManager
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorCode
import com.squareup.mcomm.internal.nonce.CreateCardNonceRequestHandler
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Internal singleton of the [GooglePayManager].
 */
@Singleton
class GooglePayTokenManager @Inject constructor(
  private val createCardNonceRequestHandler: CreateCardNonceRequestHandler
) : GooglePayManager() {
  private val callbacks = mutableListOf<CreateNonceCallback>()

  override fun createNonce(token: String) {
    // The callback is set before the request starts, so that a result for this request has a
    // receiver.
    createCardNonceRequestHandler.setResultCallback { result ->
      if (result.isSuccess) {
        sendResult(CreateNonceResult.Success(result.successValue))
      } else {
        val error = result.error
        val externalError = CreateNonceResult.Error(
            error.code.toExternalError(),
            error.message,
            error.debugCode,
            error.debugMessage)
        sendResult(externalError)
      }
    }
    createCardNonceRequestHandler.retrieveNonce(token)
  }

  /**
   * Any internal code other than USAGE_ERROR and NO_NETWORK is reported as USAGE_ERROR.
   */
  private fun CreateCardNonceErrorCode.toExternalError(): CreateNonceResult.Error.Code {
    return when (this) {
      CreateCardNonceErrorCode.USAGE_ERROR -> CreateNonceResult.Error.Code.USAGE_ERROR
      CreateCardNonceErrorCode.NO_NETWORK -> CreateNonceResult.Error.Code.NO_NETWORK
      else -> CreateNonceResult.Error.Code.USAGE_ERROR
    }
  }

  override fun addCreateNonceCallback(callback: CreateNonceCallback): CallbackReference {
    callbacks.add(callback)
    return CallbackReference {
      callbacks.remove(callback)
    }
  }

  private fun sendResult(result: CreateNonceResult) {
    // Looping over a copy lets a listener remove itself inside onResult without breaking the
    // iteration.
    for (callback in callbacks.toList()) {
      callback.onResult(result)
    }
  }

}
