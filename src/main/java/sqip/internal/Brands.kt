/*
 * Re-exports a card brand's CVV length and the mcomm maximum-length check to this package,
 * delegating unchanged.
 */
package sqip.internal

import com.squareup.Card

internal val Card.Brand.maxCvvLength get() = cvvLength()

internal fun isMobileCommerceMaxLength(brand: Card.Brand, length: Int) =
  com.squareup.mcomm.internal.isMobileCommerceMaxLength(brand, length)
