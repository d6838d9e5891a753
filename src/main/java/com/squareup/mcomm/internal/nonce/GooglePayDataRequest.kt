/*
 * Google Pay payload; the handler fills idempotency_key with a new random UUID for each call.
 */
package com.squareup.mcomm.internal.nonce

data class GooglePayDataRequest(
  val idempotency_key: String,
  val payment_method_token: GooglePayMethodToken
)
