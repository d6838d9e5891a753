/*
 * Starts the card entry activity through ResultFragmentManager, checking first that the call is on
 * the main thread, and passes each result to the registered listeners. ResultFragment delivers
 * results here by calling sendResult from onActivityResult. Listeners stay in one list until the
 * reference returned at registration removes them.
 */
package com.squareup.mcomm.internal

import android.content.Context
import com.squareup.mcomm.CallbackReference
import com.squareup.mcomm.CardEntryActivityCallback
import com.squareup.mcomm.CardEntryActivityResult
import com.squareup.mcomm.CardEntryManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Internal singleton of the [CardEntryManager].
 */
@Singleton
internal class IntentCardEntryManager @Inject constructor(
  private val resultFragmentManager: ResultFragmentManager
) : CardEntryManager() {
  private val callbacks = mutableListOf<CardEntryActivityCallback>()

  override fun startCardEntryActivity(context: Context) {
    checkMainThread()
    resultFragmentManager.requestStartActivity(context)
  }

  override fun addCardEntryActivityCallback(callback: CardEntryActivityCallback): CallbackReference {
    callbacks.add(callback)
    return CallbackReference {
      callbacks.remove(callback)
    }
  }

  internal fun sendResult(result: CardEntryActivityResult) {
    // Copying first lets a listener unregister itself while it is being notified.
    callbacks.toList().forEach { callback -> callback.onResult(result) }
  }

}
