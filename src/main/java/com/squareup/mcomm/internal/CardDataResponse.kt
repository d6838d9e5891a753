package com.squareup.mcomm.internal

import com.squareup.mcomm.Card

/**
 * Converts a [CardDataResponse] to a MComm consumable [Card].
 */
fun CardDataResponse.toCardData(): Card {
  // Fields are copied across as-is; only the brand string needs converting.
  return Card(
      brand = toBrand(card_brand),
      lastFour = last_4,
      expirationMonth = exp_month,
      expirationYear = exp_year,
      postalCode = billing_postal_code
  )
}

/**
 * Converts a String into the appropriate brand or [OTHER][Card.Brand.OTHER] if it is not mapped.
 */
fun toBrand(brandString: String): Card.Brand {
  val brands = Card.Brand.values().map { it.name }
  return when {
    // Checking contains first keeps valueOf from throwing on an unmapped name.
    brands.contains(brandString) -> Card.Brand.valueOf(brandString)
    // These spellings differ from their Card.Brand names, e.g. "UNION_PAY" becomes
    // CHINA_UNION_PAY.
    brandString == "MASTER_CARD" -> Card.Brand.MASTERCARD
    brandString == "UNION_PAY" -> Card.Brand.CHINA_UNION_PAY
    else -> Card.Brand.OTHER
  }
}
