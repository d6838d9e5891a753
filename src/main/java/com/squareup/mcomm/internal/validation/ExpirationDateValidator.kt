package com.squareup.mcomm.internal.validation

import com.squareup.mcomm.internal.stripNonDigits
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Judges partial MMyy input as it is typed. A prefix that could still become a valid date counts
 * as valid.
 */
internal class ExpirationDateValidator : InputValidator {

  private lateinit var beginningOfTheMonth: Calendar

  private val simpleDateFormat = SimpleDateFormat("MMyy", Locale.US)

  override fun isComplete(text: String): Boolean {
    return text.stripNonDigits().length == 4
  }

  override fun isValid(text: String): Boolean {
    val expirationNumber = text.stripNonDigits()
    // Start of the current month in local time, rebuilt on each call so the checks follow the
    // present date.
    val calendar = Calendar.getInstance().apply {
      set(Calendar.DATE, 1)
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
      set(Calendar.MILLISECOND, 0)
    }
    // Must be set before validDecade or isThisMonthOrLater read it, otherwise the lateinit access
    // throws.
    beginningOfTheMonth = calendar

    // Empty input is not flagged as invalid
    if (expirationNumber.isEmpty()) {
      return true
    }

    // If we're still typing the month --> check the month
    if (expirationNumber.length == 1 || expirationNumber.length == 2) {
      return monthValid(expirationNumber)
    }

    // If we've got the month and the decade digit, but not the last year digit
    if (expirationNumber.length == 3) {
      // Check the month and the decade
      return monthValid(expirationNumber.substring(0..1)) && validDecade(expirationNumber[2])
    }

    // Too many digits
    if (expirationNumber.length != 4) {
      // More than four digits is invalid.
      return false
    }

    // else --> check everything
    return monthValid(expirationNumber.substring(0..1)) &&
        validDecade(expirationNumber[2]) &&
        isThisMonthOrLater(expirationNumber)
  }

  /**
   * Accepts partial months: "0" and "1" pass, "00", "13" and any leading 2-9 fail.
   */
  private fun monthValid(monthDigits: String): Boolean {
    // The first character must be 0 or 1.
    val firstDigit = monthDigits[0]
    when (firstDigit) {
      '0' -> {
        // If the second character has been entered, the '0' month cannot be '00'
        if (1 != monthDigits.length && '0'.toInt() == monthDigits[1].toInt()) {
          return false
        }
      }
      '1' -> {
        if (1 != monthDigits.length) {
          // The second digit of the month cannot be higher than 2
          val secondDigit = monthDigits[1].toInt() - '0'.toInt()
          if (secondDigit < 0 || secondDigit > 2) {
            return false
          }
        }
      }
      else -> return false
    }
    return true
  }

  private fun validDecade(decadeChar: Char): Boolean {
    val decadeInt = decadeChar.toInt() - '0'.toInt()
    val year = beginningOfTheMonth.get(Calendar.YEAR)
    // Tens digit of the year: 2031 gives (31 - 1) / 10 = 3, so the digits 3 to 5 are allowed.
    val currentDecade = (year % 100 - year % 10) / 10

    return decadeInt >= currentDecade && decadeInt <= currentDecade + 2
  }

  private fun isThisMonthOrLater(monthText: String): Boolean {
    try {
      // The parsed date is the first of that month at midnight, so it compares directly with
      // beginningOfTheMonth.
      val parsedDate = simpleDateFormat.parse(monthText)
      // The current month itself counts as valid.
      return parsedDate.time >= beginningOfTheMonth.time.time
    } catch (e: ParseException) {
      return false
    }
  }
}
