/*
 * Body sent by createGooglePayNonce, pairing the application id with the Google Pay data.
 */
package com.squareup.mcomm.internal.nonce

data class CreateGooglePayNonceRequest(
  val client_id: String,
  val googlepay_data: GooglePayDataRequest
)
