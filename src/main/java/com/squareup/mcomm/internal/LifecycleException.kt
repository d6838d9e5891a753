/*
 * Unchecked error thrown when a successful activity result arrives without its expected data.
 */
package com.squareup.mcomm.internal

class LifecycleException(message: String) : RuntimeException(message)
