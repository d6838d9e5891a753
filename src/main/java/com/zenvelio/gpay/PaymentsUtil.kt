package com.zenvelio.gpay

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BigDecimal(Double) keeps the exact binary value, so rounding happens only at setScale.
 */
fun Double.centsToString(): String {
    return BigDecimal(this)
        .multiply(PaymentsUtil.CENTS)
        .setScale(2, RoundingMode.HALF_EVEN)
        .toString()
}

object PaymentsUtil {
    /** The amounts passed in are already in dollars, so the factor is one. */
    val CENTS: BigDecimal = BigDecimal.ONE
}
