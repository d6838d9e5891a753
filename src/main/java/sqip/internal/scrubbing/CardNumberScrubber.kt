/*
 * Reformats proposed card-number input by dropping non-digits and inserting spaces between digit
 * groups chosen by brand, which also caps the length. The current text is ignored, so brand should
 * be set before scrub is called.
 */
package sqip.internal.scrubbing

import com.squareup.Card
import com.squareup.Card.Brand.AMERICAN_EXPRESS
import com.squareup.Card.Brand.DISCOVER
import com.squareup.Card.Brand.DISCOVER_DINERS
import com.squareup.Card.Brand.JCB
import com.squareup.Card.Brand.MASTER_CARD
import com.squareup.Card.Brand.SQUARE_GIFT_CARD_V2
import com.squareup.Card.Brand.UNKNOWN
import com.squareup.Card.Brand.VISA
import sqip.internal.isMobileCommerceMaxLength

internal class CardNumberScrubber : Scrubber {
	internal var brand: Card.Brand = Card.Brand.UNKNOWN

	override fun scrub(current: String, proposed: String): String {
		val result = StringBuilder()
		var digitCount = 0
		for (char in proposed) {
			if (char.isDigit()) {
				if (insertSpace(digitCount)) {
					result.append(SPACE_CHAR)
				}
				result.append(char)
				digitCount++
			}
			// The cap is checked after every character, so scanning stops as soon as the limit is
			// reached.
			if (isMobileCommerceMaxLength(brand, digitCount)) break
		}
		return result.toString()
	}

	private fun insertSpace(digitCount: Int) = when (brand) {
		// digitCount is the number of digits already appended, so a space precedes the 5th and
		// 11th digits: 378282246310005 becomes 3782 822463 10005.
		DISCOVER_DINERS, AMERICAN_EXPRESS -> digitCount == 4 || digitCount == 10
		DISCOVER, MASTER_CARD, JCB, VISA, SQUARE_GIFT_CARD_V2, UNKNOWN -> digitCount > 0 && digitCount % 4 == 0
		else -> digitCount > 0 && digitCount % 4 == 0
	}

	companion object {
		private const val SPACE_CHAR = ' '
	}
}
