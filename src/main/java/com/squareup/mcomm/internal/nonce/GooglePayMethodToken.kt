/*
 * Wraps the Google Pay token; the handler passes only token, so tokenizationType always keeps its
 * PAYMENT_GATEWAY default.
 */
package com.squareup.mcomm.internal.nonce

data class GooglePayMethodToken(
  val tokenizationType: String = "PAYMENT_GATEWAY",
  val token: String
)
