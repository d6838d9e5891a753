/*
 * Pairs a client_id with a CardDataRequest; neither may be null.
 */
package com.squareup.mcomm.internal.nonce

data class CreateCardNonceRequest(
  val client_id: String,
  val card_data: CardDataRequest
)
