package com.squareup.mcomm

/**
 * Results from a successful transaction.
 * @property nonce the single use card token used to identify a particular payment card.
 * @property card card brand and information needed by an application to identify a particular payment card.
 */
data class CardResult(
  val nonce: String,
  val card: Card
)
