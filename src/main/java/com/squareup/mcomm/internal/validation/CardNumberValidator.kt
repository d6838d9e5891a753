/*
 * Checks card-number text against the current brand's length and Luhn rules, after removing the
 * spaces that the scrubber inserts.
 */
package com.squareup.mcomm.internal.validation

import com.squareup.Card
import com.squareup.mcomm.internal.stripSpaces

internal class CardNumberValidator : InputValidator {

  var brand = Card.Brand.UNKNOWN

  override fun isComplete(text: String): Boolean {
    val strippedNumber = text.stripSpaces()
    return brand.isValidNumberLength(strippedNumber.length)
  }

  override fun isValid(text: String): Boolean {
    return brand.validateLuhnIfRequired(text.stripSpaces())

  }
}
