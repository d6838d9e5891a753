/*
 * Any postal code text counts as valid; it is complete when its raw length, with no stripping, is
 * between 2 and 13 characters inclusive.
 */
package com.squareup.mcomm.internal.validation

internal class PostalCodeValidator : InputValidator {

  override fun isComplete(text: String): Boolean {
    val strippedNumber = text
    return strippedNumber.length in POSTAL_CODE_MIN_LENGTH..POSTAL_CODE_MAX_LENGTH
  }

  override fun isValid(text: String): Boolean {
    return true
  }

  companion object {
    const val POSTAL_CODE_MAX_LENGTH = 13
    const val POSTAL_CODE_MIN_LENGTH = 2
  }
}
