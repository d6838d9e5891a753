/*
 * Turns the proposed card-number text into its digits only, grouped with spaces by brand, and
 * stops adding digits once the brand's maximum length is reached; the current text is not used.
 */
package com.squareup.mcomm.internal.validation

import com.squareup.Card
import com.squareup.mcomm.internal.isMobileCommerceMaxLength

internal class CardNumberScrubber : Scrubber {

  /**
   * Read on every scrub call, so changing it changes the grouping and the limit for the next edit.
   */
  internal var brand = Card.Brand.UNKNOWN

  override fun scrub(current: String, proposed: String): String {
    val formattedBuilder = StringBuilder()
    val numChars = proposed.length

    var numAppended = 0
    for (idx in 0..numChars - 1) {
      val proposedChar = proposed[idx]

      if (proposedChar.isDigit()) {
        if (insertSpace(numAppended)) {
          formattedBuilder.append(' ')
        }
        formattedBuilder.append(proposedChar)
        numAppended += 1
      }
      // Checked after every character, so any input past the limit is dropped.
      if (isMobileCommerceMaxLength(brand, numAppended)) break
    }
    return formattedBuilder.toString()
  }

  private fun insertSpace(numAppended: Int): Boolean {
    return when (brand) {
      // Four-six-five grouping: 378282246310005 becomes 3782 822463 10005.
      Card.Brand.DISCOVER_DINERS, Card.Brand.AMERICAN_EXPRESS -> numAppended == 4 || numAppended == 10
      Card.Brand.VISA, Card.Brand.SQUARE_GIFT_CARD_V2, Card.Brand.MASTER_CARD, Card.Brand.DISCOVER, Card.Brand.UNKNOWN, Card.Brand.JCB -> numAppended > 0 && numAppended % 4 == 0
      else -> numAppended > 0 && numAppended % 4 == 0
    }
  }
}
