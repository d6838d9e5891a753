package com.squareup.mcomm

/**
 * Result object for [CardEntryManager.addCardEntryActivityCallback]
 */
sealed class CardEntryActivityResult {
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
   * Returns true for a Canceled case, false otherwise
   */
  val isCanceled: Boolean get() = this === Canceled
}
