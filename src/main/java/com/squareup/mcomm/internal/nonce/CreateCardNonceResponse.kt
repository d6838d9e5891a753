/*
 * Reply for both nonce endpoints: success fills card_nonce and card, and failure fills errors.
 */
package com.squareup.mcomm.internal.nonce

import com.squareup.mcomm.internal.CardDataResponse

data class CreateCardNonceResponse(
  val errors: List<CreateCardNonceError>?,
  val card_nonce: String?,
  val card: CardDataResponse?
)
