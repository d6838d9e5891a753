/*
 * Retrofit interface whose two methods POST to the same path and share one response type,
 * differing only in the request body: card details or a Google Pay token.
 */
package com.squareup.mcomm.internal.nonce

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CreateCardNonceService {
  @POST("/v2/mobile/card-nonce")
  fun createCardNonce(
    @Body createCardNonceRequest: CreateCardNonceRequest
  ): Call<CreateCardNonceResponse>

  @POST("/v2/mobile/card-nonce")
  fun createGooglePayNonce(
    @Body createGooglePayNonceRequest: CreateGooglePayNonceRequest
  ): Call<CreateCardNonceResponse>
}
