/*
 * A CVV is complete when its length equals the brand's CVV length, and every value counts as
 * valid.
 */
package com.squareup.mcomm.internal.validation

import com.squareup.Card

internal class CvvValidator : InputValidator {

  var brand = Card.Brand.UNKNOWN

  override fun isComplete(text: String): Boolean {
    return text.length == brand.cvvLength()
  }

  override fun isValid(text: String): Boolean {
    return true
  }
}
