/*
 * Builds a nonce request from raw card details or a Google Pay token, sends it asynchronously
 * through Retrofit, and passes each outcome to one registered result callback. Both retrieveNonce
 * overloads go through guardNetworkRequest, which refuses a second request while one is pending
 * and fails fast when offline; otherwise the handler enqueues itself as the Retrofit Callback.
 * onResponse and onFailure turn the reply into a CardResult or an error result and clear
 * requestInFlight before invoking the callback. Call setResultCallback before retrieveNonce,
 * because the default callback drops results.
 */
package com.squareup.mcomm.internal.nonce

import android.content.res.Resources
import android.net.ConnectivityManager
import com.squareup.mcomm.CardResult
import com.squareup.mcomm.internal.Result
import com.squareup.mcomm.internal.ResultError
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorResult.ALREADY_IN_PROGRESS_RESULT
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorResult.CREATE_NONCE_NO_NETWORK
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorResult.INVALID_APPLICATION_ID_RESULT
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorResult.INVALID_CARD_ERROR
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorResult.TOO_MANY_REQUESTS_RESULT
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorResult.UNEXPECTED_ERROR
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorResult.UNSUPPORTED_CARD_ERROR
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorResult.UNSUPPORTED_VERSION_ERROR
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorResult.VALIDATION
import com.squareup.mcomm.internal.toCardData
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

@Singleton
class CreateCardNonceRequestHandler
@Inject
constructor(
  private val applicationId: String,
  private val retrofit: Retrofit,
  private val createCardNonceService: CreateCardNonceService,
  val resources: Resources,
  private val connectivityManager: ConnectivityManager
) : Callback<CreateCardNonceResponse> {
  // True from the moment a request is accepted until its result is delivered; while it is set,
  // further retrieveNonce calls get ALREADY_IN_PROGRESS_RESULT and send nothing.
  private var requestInFlight: Boolean = false

  // Starts as a no-op, so results produced before setResultCallback is called are discarded.
  private var callback: ((Result<CardResult, ResultError<CreateCardNonceErrorCode>>) -> Unit) = {}

  fun setResultCallback(resultCallback: (Result<CardResult, ResultError<CreateCardNonceErrorCode>>) -> Unit) {
    callback = resultCallback
  }

  fun retrieveNonce(
    number: String,
    expirationMonth: Int,
    expirationYear: Int,
    cvv: String,
    billingPostalCode: String?
  ) {
    guardNetworkRequest {
      val request = CreateCardNonceRequest(applicationId,
          CardDataRequest(number, expirationMonth, expirationYear, cvv, billingPostalCode))
      createCardNonceService.createCardNonce(request)
          .enqueue(this)
    }
  }

  fun retrieveNonce(token: String) {
    guardNetworkRequest {
      // Each call generates a new random UUID as idempotency_key, so two calls with the same token
      // send different keys.
      val request = CreateGooglePayNonceRequest(applicationId,
          GooglePayDataRequest(UUID.randomUUID().toString(), GooglePayMethodToken(token = token))
      )
      createCardNonceService.createGooglePayNonce(request)
          .enqueue(this)
    }
  }

  private fun guardNetworkRequest(enqueue: (() -> Unit)) {
    if (requestInFlight) {
      // Returns without touching requestInFlight, which still belongs to the pending request.
      callback.invoke(ALREADY_IN_PROGRESS_RESULT.toResultError(resources))
      return
    }
    // Set before the connectivity check so that the offline path can clear it again through
    // finishWithError.
    requestInFlight = true
    if (isConnectedToNetwork()) {
      enqueue.invoke()
    } else {
      finishWithError(CREATE_NONCE_NO_NETWORK)
    }
  }

  // Transport failures are reported to the result callback as UNEXPECTED_ERROR.
  override fun onFailure(call: Call<CreateCardNonceResponse>, t: Throwable?) {
    finishWithError(UNEXPECTED_ERROR)

  }

  override fun onResponse(
    call: Call<CreateCardNonceResponse>,
    response: Response<CreateCardNonceResponse>?
  ) {
    if (response == null) {
      return finishWithError(UNEXPECTED_ERROR)
    }
    if (response.isSuccessful) {
      val successBody = response.body()
      // A successful status still reports UNEXPECTED_ERROR unless the body, card_nonce and card
      // are all present.
      if (successBody == null) {
        finishWithError(UNEXPECTED_ERROR)
      } else if (successBody.card_nonce == null) {
        finishWithError(UNEXPECTED_ERROR)
      } else if (successBody.card == null) {
        finishWithError(UNEXPECTED_ERROR)
      } else {
        requestInFlight = false
        callback.invoke(Result.newSuccess(CardResult(
          nonce = successBody.card_nonce,
          card = successBody.card.toCardData()
        )))
      }
    } else {
      val errorBody = response.errorBody()
      if (errorBody == null) {
        finishWithError(UNEXPECTED_ERROR)
      } else {
        // Retrofit only converts the body of successful responses, so the error body is decoded
        // here with the Retrofit instance's converter for CreateCardNonceResponse.
        val data =
          retrofit.responseBodyConverter<CreateCardNonceResponse>(
            CreateCardNonceResponse::class.java, arrayOfNulls<Annotation>(0)
          )
              .convert(errorBody)
        // Only the first listed error decides the result; a null parsed body or null errors list
        // reaches statusCodeToError as null and becomes UNEXPECTED_ERROR.
        val firstError = data?.errors?.get(0)
        val errorResult = statusCodeToError(firstError)
        finishWithError(errorResult)
      }
    }
  }

  private fun finishWithError(errorResult: CreateCardNonceErrorResult) {
    // Cleared before the callback runs, so the callback can start a new request right away.
    requestInFlight = false
    callback.invoke(errorResult.toResultError(resources))
  }

  private fun isConnectedToNetwork(): Boolean {
    val networkInfo = connectivityManager.activeNetworkInfo
    // A network that is still connecting counts as available, so a request may be enqueued before
    // the link is fully up.
    return networkInfo != null && networkInfo.isConnectedOrConnecting
  }

  // Maps the server's error code to a result: MISSING_REQUIRED_PARAMETER with field client_id
  // gives INVALID_APPLICATION_ID_RESULT, the same code with any other field gives VALIDATION, and
  // unlisted codes give UNEXPECTED_ERROR.
  private fun statusCodeToError(createCardNonceError: CreateCardNonceError?) = when {
    createCardNonceError == null -> UNEXPECTED_ERROR
    createCardNonceError.code == null -> UNEXPECTED_ERROR
    else -> when (createCardNonceError.code) {
      "MISSING_REQUIRED_PARAMETER" -> when {
        "client_id" == createCardNonceError.field -> INVALID_APPLICATION_ID_RESULT
        else -> VALIDATION
      }
      "NOT_AUTHORIZED" -> INVALID_APPLICATION_ID_RESULT
      "INVALID_EXPIRATION" -> VALIDATION
      "INVALID_VALUE" -> VALIDATION
      "RATE_LIMITED" -> TOO_MANY_REQUESTS_RESULT
      "INVALID_CARD" -> INVALID_CARD_ERROR
      "UNSUPPORTED_CARD_BRAND" -> UNSUPPORTED_CARD_ERROR
      "UNSUPPORTED_CLIENT_VERSION" -> UNSUPPORTED_VERSION_ERROR
      else -> UNEXPECTED_ERROR
    }
  }
}
