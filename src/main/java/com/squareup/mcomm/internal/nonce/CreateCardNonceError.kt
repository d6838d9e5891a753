/*
 * Error entry with a code, detail, field and category, each nullable.
 */
package com.squareup.mcomm.internal.nonce

data class CreateCardNonceError(
  val code: String?,
  val detail: String?,
  val field: String?,
  val category: String?
)
