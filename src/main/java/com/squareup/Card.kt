package com.squareup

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
   * Card brands/schemes that can be returned by the SDK, with their number lengths, CVV length,
   * whether the number carries a Luhn check digit, and the number prefixes that identify them.
   * */
  enum class Brand(
    internal val numberLengths: IntRange,
    private val cvv: Int,
    private val luhn: Boolean,
    private vararg val prefixes: ClosedRange<String>
  ) {
    AMERICAN_EXPRESS(15..15, 4, true, "34".."34", "37".."37"),
    CHINA_UNION_PAY(16..19, 3, true, "62".."62"),
    DISCOVER(16..16, 3, true, "6011".."6011", "644".."649", "65".."65"),
    DISCOVER_DINERS(14..14, 3, true, "300".."305", "36".."36", "38".."39"),
    JCB(16..16, 3, true, "3528".."3589"),
    MASTER_CARD(16..16, 3, true, "51".."55", "2221".."2720"),
    SQUARE_GIFT_CARD_V2(16..16, 3, false),
    VISA(16..16, 3, true, "4".."4"),
    /**
     * Catch-all for brands without their own constant; code that branches on brand should handle
     * it.
     */
    UNKNOWN(12..19, 3, true);

    fun cvvLength() = cvv

    fun isValidNumberLength(length: Int) = length in numberLengths

    fun validateLuhnIfRequired(number: String): Boolean {
      if (!luhn) return true
      val sum = number.reversed().mapIndexed { index, char ->
        val digit = char - '0'
        if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
      }.sum()
      return sum % 10 == 0
    }

    internal fun matches(number: String) =
      prefixes.any { number.length >= it.start.length && number.take(it.start.length) in it }
  }

  companion object {
    /** The brand whose number prefixes start [number] (digits only), else [Brand.UNKNOWN]. */
    @JvmStatic
    fun guessBrand(number: String) = Brand.values().firstOrNull { it.matches(number) } ?: Brand.UNKNOWN
  }
}
