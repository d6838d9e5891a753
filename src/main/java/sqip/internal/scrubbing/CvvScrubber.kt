package sqip.internal.scrubbing

import com.squareup.Card
import sqip.internal.maxCvvLength

internal class CvvScrubber : Scrubber {
	internal var brand: Card.Brand = Card.Brand.UNKNOWN

	/**
	 * An over-long proposal is rejected whole, keeping current rather than truncating.
	 */
	override fun scrub(current: String, proposed: String) =
		if (proposed.length <= brand.maxCvvLength) {
			// Our CVV is short enough.
			proposed
		} else {
			// Do not change the existing CVV.
			current
		}
}
