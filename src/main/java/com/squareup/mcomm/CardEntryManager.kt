package com.squareup.mcomm

import android.content.Context

/**
 * The external interface for the Mobile Commerce Card Entry component
 *
 * ### Set up an activity result handler
 * You can register a handler callback to process results from card entry UI by calling one of the
 * [addCardEntryActivityCallback] functions:
 *
 * ```
 * // Register the activity result handler callback
 * cardEntryManager.addCardEntryActivityCallback { result ->
 *   // Validate that the activity succeeded
 *   if (result is CardEntryActivityResult.Success) {
 *     // Do something with the CardResult, e.g., submit the nonce to your middleend
 *     // Don't forget to return to an allowed screen
 *   }
 * }
 *
 * // later, to unregister the callback
 * callbackReference.clear()
 * ```
 * By default, callbacks registered this way are automatically cleared when the calling
 * activity/fragment is destroyed.  You may hold onto the returned callback reference, and call
 * [CallbackReference.clear] at an later time to explicitly unregister your callback.
 *
 * ### Launch the card entry UI
 * Call the [startCardEntryActivity] function passing an Android context to launch the UI when ready:
 * ```
 * cardEntryManager.startCardEntryActivity(this)
 * ```
 */
abstract class CardEntryManager {
  /**
   * Convenience method "overload" to support Kotlin callers when passing a lambda callback
   * @see CardEntryManager.addCardEntryActivityCallback
   */
  fun addCardEntryActivityCallback(callback: (CardEntryActivityResult) -> Unit)
      : CallbackReference =
      addCardEntryActivityCallback(object : CardEntryActivityCallback {
        // Each call wraps the lambda in a new CardEntryActivityCallback object, so passing the
        // same lambda twice registers two separate callbacks. The lambda itself is never
        // registered, so it cannot be matched later by identity. Keep the returned
        // CallbackReference if you need to unregister explicitly.
        override fun onResult(result: CardEntryActivityResult) {
          // Forwards every result unchanged, whether Success or Canceled. Reading successValue on
          // a Canceled result throws IllegalStateException, so check isSuccess or use a when
          // first.
          callback(result)
        }
      })

  /**
   * Registers a handler to be called back with the final result from the [CardEntryActivity].
   *
   * The default callback removal behavior is optimized for the most common use case for a single
   * callback handler: Your client *does not* need to hold the reference to the registered callback
   * in order to later unregister the callback (like is necessary with the 'staged' callback). You
   * should drop the reference to the return [CallbackReference] unless you need it and rely on
   * automatic removal when your client is destroyed.
   *
   * @see CardEntryActivityCallback
   *
   * ```
   * // Register a callback
   * cardEntryManager.addCardEntryActivityCallback { result ->
   *   // Validate that the activity succeeded
   *   val successValue = result.successValue
   *
   *   // Do something with the CardResult, e.g., submit the nonce to your middleend
   *   sendNonceToMiddleEnd(successValue.nonce)
   *
   *   // Don't forget to return to an allowed screen
   *   finish()
   * }
   * ```
   *
   * @param callback A callback that will recieve the Card nonce upon a successful tokenization
   * @return A reference to the registered callback which can be cleared via
   * `callbackReference.clear()`
   */
  abstract fun addCardEntryActivityCallback(callback: CardEntryActivityCallback)
      : CallbackReference

  /**
   * Launches the produced [CardEntryActivity]. Presumably the [context] is the currently resumed
   * Activity or Fragment.
   * @param context any valid Android context
   */
  abstract fun startCardEntryActivity(context: Context)
}
