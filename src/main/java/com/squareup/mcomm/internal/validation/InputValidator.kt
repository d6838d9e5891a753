/*
 * Field checks: isComplete reports a fully entered value, and isValid reports acceptable content.
 */
package com.squareup.mcomm.internal.validation

interface InputValidator {
  fun isComplete(text: String): Boolean
  fun isValid(text: String): Boolean
}
