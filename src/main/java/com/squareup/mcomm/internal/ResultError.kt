package com.squareup.mcomm.internal

/**
 * Represents a generic Error result.
 */
data class ResultError<out C : Any>(val code: C, val message: String, val debugCode: String, val debugMessage: String)
