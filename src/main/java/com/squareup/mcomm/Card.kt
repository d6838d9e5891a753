package com.squareup.mcomm

/**
 * Card brand and information needed by an application to identify a particular payment card.
 */
data class Card(
  val brand: Brand,
  val lastFourDigits: String,
  val expirationMonth: Int,
  val expirationYear: Int,
  val postalCode: String
) {
  /**
   * Card brands/schemes that can be returned by the SDK.
   * */
  enum class Brand {
    AMERICAN_EXPRESS,
    CHINA_UNION_PAY,
    DISCOVER,
    DISCOVER_DINERS,
    JCB,
    MASTERCARD,
    VISA,
    /**
     * Catch-all for brands without their own constant; code that branches on brand should handle
     * it.
     */
    OTHER
  }
}
