package com.squareup.mcomm.internal

/** Either a success value or an error, as the nonce request hands them back. */
class Result<out S, out E> private constructor(private val value: S?, private val failure: E?) {
  val isSuccess: Boolean get() = failure == null

  val successValue: S
    get() = if (isSuccess) value!! else throw IllegalStateException("Result is an error")

  val error: E get() = failure ?: throw IllegalStateException("Result is a success")

  companion object {
    fun <S> newSuccess(value: S): Result<S, Nothing> = Result(value, null)

    fun <E> newError(error: E): Result<Nothing, E> = Result(null, error)
  }
}
