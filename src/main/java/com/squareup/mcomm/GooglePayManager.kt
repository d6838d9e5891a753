package com.squareup.mcomm

/**
 * The external interface for the Mobile Commerce GooglePay component
 *
 * ### Set up an activity result handler
 * You can register a handler callback to process a Google token nonce using the one of the
 * [addCreateNonceCallback] functions:
 *
 * ```
 * // Register the activity result handler callback
 * googlePayManager.addCreateNonceCallback { result ->
 *   when(result) {
 *     is CreateNonceResult.Success -> {
 *       // Do something with the CardResult, e.g., display or submit the nonce to your middleend
 *       // Don't forget to transition to an allowed screen
 *     }
 *     is CreateNonceResult.Error -> {
 *       // Log to Crashlytics or other error reporting service
 *       // If this is a NO_NETWORK error, consider prompting the user to check their network connection or ask them to try again.
 *     }
 *   }
 * }
 *
 * // later, to unregister the callback
 * callbackReference.clear()
 * ```
 *
 * ### Create a nonce once client gets a Google token
 *
 * Once given a tokenizedGPayToken, call the [createNonce] function passing continuing the flow:
 * ```
 * googlePayManager.createNonce(tokenizedGPayToken)
 * ```
 *
 * If successful result will have the card nonce needed to charge the customer.
 */
abstract class GooglePayManager {
  /**
   * Convenience method "overload" to support Kotlin callers when passing a lambda callback
   * @see GooglePayManager.addCreateNonceCallback
   * @param callback A callback that will receive the Card nonce upon a successful tokenization or exception on failure
   * @return A reference to the registered callback which can be cleared via `callbackReference.clear()`
   */
  fun addCreateNonceCallback(callback: (CreateNonceResult) -> Unit)
      : CallbackReference =
    addCreateNonceCallback(object : CreateNonceCallback {
      // Each call wraps the lambda in a new CreateNonceCallback object, so registering the same
      // lambda twice yields two independent callbacks. Each has its own CallbackReference, and
      // clearing one leaves the other registered.
      override fun onResult(result: CreateNonceResult) {
        // Forwards both Success and Error results unchanged. Reading successValue on an Error
        // throws IllegalStateException, so the lambda should branch on the result type, or check
        // isSuccess, before reading it.
        callback(result)
      }
    })

  /**
   * Registers a handler to be called back with the final result from [createNonce].
   *
   * By default, callbacks registered this way are automatically cleared when the calling
   * activity/fragment is destroyed.  You may hold onto the returned callback reference, and call
   * [CallbackReference.clear] at an later time to explicitly unregister your callback.
   *
   * @param callback A callback that will receive the Card nonce upon a successful tokenization or exception on failure
   * @return A reference to the registered callback which can be cleared via `callbackReference.clear()`
   */
  abstract fun addCreateNonceCallback(callback: CreateNonceCallback)
      : CallbackReference

  /**
   * API for creating a Google Pay payment nonce from a mobile payment token from a Google Pay TokenizePaymentData.
   * This method performs a network request and calls back with a nonce to charge a customer or indicate a failure.
   *
   * Results, successful or otherwise, will be delivered via a [CreateNonceCallback].
   * @param token JSON string containing a mobile payment token
   */
  abstract fun createNonce(token: String)
}
