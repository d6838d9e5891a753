package com.squareup.mcomm.internal.nonce

/** Public category of a failed nonce request. */
enum class CreateCardNonceErrorCode {
  NO_NETWORK,
  INVALID_CARD,
  UNSUPPORTED_CARD,
  USAGE_ERROR
}
