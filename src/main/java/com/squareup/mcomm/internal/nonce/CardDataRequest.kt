/*
 * Card fields nested in CreateCardNonceRequest; only the billing postal code may be null.
 */
package com.squareup.mcomm.internal.nonce

data class CardDataRequest(
  val number: String,
  val exp_month: Int,
  val exp_year: Int,
  val cvv: String,
  val billing_postal_code: String?
)
