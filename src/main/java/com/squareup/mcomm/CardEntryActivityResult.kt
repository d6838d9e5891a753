package com.squareup.mcomm

/**
 * Result object for [CardEntryManager.addCardEntryActivityCallback]
 */
sealed class CardEntryActivityResult : sqip.CardEntryActivityResult() {
  /**
   * Result object indicating a successful execution of the CardEntryActivity
   */
  data class Success(val cardResult: CardResult) : CardEntryActivityResult()

  /**
   * Result object indicating the CardEntryActivity was canceled by the user
   */
  object Canceled : CardEntryActivityResult()

  /**
   * Returns true for a successful case, false otherwise
   */
  override fun isSuccess() = this is Success

  /**
   * Gets the card of the underlying [Success] value.
   *
   * Throws an [IllegalStateException] if this isn't a successful value
   */
  override fun getSuccessValue(): CardResult =
    (this as? Success)?.cardResult
        ?: throw IllegalStateException("Cannot call getSuccessValue() when isSuccess() returns false")

  /**
   * Returns true for a Canceled case, false otherwise
   */
  override fun isCanceled() = this === Canceled
}
