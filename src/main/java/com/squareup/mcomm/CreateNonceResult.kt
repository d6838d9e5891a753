package com.squareup.mcomm

/**
 * Result object for [GooglePayManager.createNonce]
 */
sealed class CreateNonceResult {
  /**
   * Result object indicating the nonce was generated for a card.
   * @property cardResult containing the nonce string id to identify the card and details about the card
   */
  data class Success(val cardResult: CardResult) : CreateNonceResult()

  /**
   * Result object indicating the mobile payments card token could not be exchanged for a nonce
   * @see Error.Code
   * @property code categorical error code; for user facing messaging, use [message].
   * @property message localized message suitable for user visible messaging.
   * @property debugCode categorical error code; for debug logs or crash reporting
   * @property debugMessage english message for debug logs or crash reporting
   */
  data class Error(
    val code: Code,
    val message: String,
    val debugCode: String,
    val debugMessage: String
  ): CreateNonceResult() {
    /**
     * A when expression over Code has only two branches and needs no else. Adding a constant
     * breaks such callers at compile time. NO_NETWORK is the case documented as retryable by
     * calling createNonce again. For logs, use debugCode and debugMessage; message is localized.
     */
    enum class Code {
      /**
       * An error occurred during tokenization caused by no network related issues.
       * If you get one of these, retry calling [GooglePayManager.createNonce].
       */
      NO_NETWORK,

      /**
       * An usage error occurred during tokenization caused by Square.
       */
      USAGE_ERROR
    }
  }

  /**
   * Returns true for a successful case, false otherwise
   */
  val isSuccess: Boolean get() = this is Success

  /**
   * Gets the underlying [Success] value.
   *
   * Throws an [IllegalStateException] if this isn't a successful value
   */
  val successValue: Success
    get() = this as? Success
        ?: throw IllegalStateException("Cannot call getSuccessValue() when isSuccess() returns false")

  /**
   * Returns true for error case, false otherwise
   */
  val isError: Boolean get() = this is Error
}
