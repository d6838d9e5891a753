package com.squareup.mcomm.internal

import com.squareup.Card

/**
 * The card of a nonce response.
 */
data class CardDataResponse(
  val card_brand: String,
  val last_4: String,
  val exp_month: Int,
  val exp_year: Int,
  val billing_postal_code: String
)

/**
 * Converts a [CardDataResponse] to a MComm consumable [Card].
 */
fun CardDataResponse.toCardData(): Card {
  // Fields are copied across as-is; only the brand string needs converting.
  return Card(
      brand = toBrand(card_brand),
      lastFourDigits = last_4,
      expirationMonth = exp_month,
      expirationYear = exp_year,
      postalCode = billing_postal_code
  )
}

/**
 * Converts a String into the appropriate brand or [UNKNOWN][Card.Brand.UNKNOWN] if it is not mapped.
 */
fun toBrand(brandString: String): Card.Brand {
  val brands = Card.Brand.values().map { it.name }
  return when {
    // Checking contains first keeps valueOf from throwing on an unmapped name.
    brands.contains(brandString) -> Card.Brand.valueOf(brandString)
    // These spellings differ from their Card.Brand names, e.g. "UNION_PAY" becomes
    // CHINA_UNION_PAY.
    brandString == "MASTERCARD" -> Card.Brand.MASTER_CARD
    brandString == "UNION_PAY" -> Card.Brand.CHINA_UNION_PAY
    else -> Card.Brand.UNKNOWN
  }
}
