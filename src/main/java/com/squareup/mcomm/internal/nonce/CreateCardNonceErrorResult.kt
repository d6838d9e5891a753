/*
 * Maps each nonce-creation failure to a public error code, a debug code string and two string
 * resources, and toResultError turns an entry into an error Result. USAGE_ERROR entries use the
 * second constructor, which fixes the message to the developer error message and takes the debug
 * code from a private DebugCode. Either way the debug code is the prefix plus a lowercased name,
 * e.g. INVALID_CARD gives request_card_nonce_invalid_card and TOO_MANY_REQUESTS gives
 * request_card_nonce_too_many_requests.
 */
package com.squareup.mcomm.internal.nonce

import android.content.res.Resources

import com.squareup.mcomm.R
import com.squareup.mcomm.internal.Result
import com.squareup.mcomm.internal.ResultError

import java.util.Locale

internal enum class CreateCardNonceErrorResult {
  CREATE_NONCE_NO_NETWORK(
      CreateCardNonceErrorCode.NO_NETWORK,
      R.string.error_message_no_network,
      R.string.debug_message_no_network
  ),
  INVALID_CARD_ERROR(
      CreateCardNonceErrorCode.INVALID_CARD,
      R.string.error_message_invalid_card,
      R.string.debug_message_invalid_card
  ),
  UNSUPPORTED_CARD_ERROR(
      CreateCardNonceErrorCode.UNSUPPORTED_CARD,
      R.string.error_message_unsupported_card,
      R.string.debug_message_unsupported_card
  ),
  ALREADY_IN_PROGRESS_RESULT(
      CreateCardNonceErrorCode.USAGE_ERROR,
      DebugCode.ALREADY_IN_PROGRESS,
      R.string.debug_message_already_in_progress
  ),
  INVALID_APPLICATION_ID_RESULT(
      CreateCardNonceErrorCode.USAGE_ERROR,
      DebugCode.INVALID_APPLICATION_ID,
      R.string.debug_message_invalid_app_id
  ),
  TOO_MANY_REQUESTS_RESULT(
      CreateCardNonceErrorCode.USAGE_ERROR,
      DebugCode.TOO_MANY_REQUESTS,
      R.string.debug_message_too_many_requests
  ),
  UNEXPECTED_ERROR(
      CreateCardNonceErrorCode.USAGE_ERROR,
      DebugCode.UNEXPECTED,
      R.string.debug_message_unexpected
  ),
  UNSUPPORTED_VERSION_ERROR(
      CreateCardNonceErrorCode.USAGE_ERROR,
      DebugCode.UNSUPPORTED_CLIENT_VERSION,
      R.string.debug_message_unsupported_sdk_error
  ),
  VALIDATION(
      CreateCardNonceErrorCode.USAGE_ERROR,
      DebugCode.VALIDATION_ERROR,
      R.string.debug_message_validation_error
  );

  /**
   * With no primary constructor, this initializer runs before each secondary constructor's body,
   * so the prefix is already set when debugCode is built.
   */
  private val CREATE_CARD_NONCE_PREFIX = "request_card_nonce_"
  val code: CreateCardNonceErrorCode
  val debugCode: String
  val messageResourceId: Int
  val debugMessageResourceId: Int

  /**
   * Used by the three non-usage entries: the debug code comes from the public code's own name, and
   * a dedicated message resource is shown.
   */
  constructor(
    code: CreateCardNonceErrorCode,
    messageResourceId: Int,
    debugMessageResourceId: Int
  ) {
    this.code = code
    this.debugCode = "$CREATE_CARD_NONCE_PREFIX${code.name.lowercase()}"
    this.messageResourceId = messageResourceId
    this.debugMessageResourceId = debugMessageResourceId
  }

  // Usage errors always show the generic developer error message.
  constructor(
    code: CreateCardNonceErrorCode,
    debugCode: DebugCode,
    debugMessageResourceId: Int
  ) {
    this.code = code
    this.debugCode = debugCode.prefixedName()
    this.messageResourceId = R.string.developer_error_message
    this.debugMessageResourceId = debugMessageResourceId
  }

  private enum class DebugCode {
    ALREADY_IN_PROGRESS,
    INVALID_APPLICATION_ID,
    NOT_AUTHORIZED,
    TOO_MANY_REQUESTS,
    UNEXPECTED,
    UNSUPPORTED_CLIENT_VERSION,
    VALIDATION_ERROR
  }

  /**
   * For USAGE_ERROR, the developer error string is used as a format pattern with debugCode as its
   * argument, and other codes use their message resource as is. The debug message resource becomes
   * debugMessage, and the error Result can stand in for any success type S.
   */
  fun <S> toResultError(res: Resources): Result<S, ResultError<CreateCardNonceErrorCode>> =
    if (code == CreateCardNonceErrorCode.USAGE_ERROR) {
      res.getString(R.string.developer_error_message)
          .format(debugCode)
    } else {
      res.getString(messageResourceId)
    }.let { errorHumanReadableMessage ->
      res.getString(debugMessageResourceId)
          .let { errorDescription ->
            Result.newError(
                ResultError(
                    code = code,
                    message = errorHumanReadableMessage,
                    debugCode = debugCode,
                    debugMessage = errorDescription
                )
            )
          }
    }

  private fun DebugCode.prefixedName(): String =
    "$CREATE_CARD_NONCE_PREFIX${name.lowercase(Locale.US)}"
}
