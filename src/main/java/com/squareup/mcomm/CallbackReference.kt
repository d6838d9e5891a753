package com.squareup.mcomm

/** Returned when a callback is registered; [clear] unregisters that callback. */
class CallbackReference(private val onClear: () -> Unit) {
  fun clear() = onClear()
}
