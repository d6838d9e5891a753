package com.squareup.mcomm.internal.validation

import com.squareup.mcomm.internal.stripNonDigits

internal class ExpirationDateScrubber : Scrubber {

  override fun scrub(current: String, proposed: String): String {
    // We need to pass the current value into the scrubber, since we need to
    // know if the presented text is being edited.
    // Also check to see if the presented date is one character deleted, if so,
    // we will also delete the last character from the proposed date.
    val presentedIsOneCharDeleted = current.startsWith(proposed) &&
        proposed.length == current.length - 1

    var proposedText = proposed.stripNonDigits()
    if (proposedText.isEmpty()) {
      return ""
    }
    // Truncates the extra input.
    if (proposedText.length > 4) {
      proposedText = proposedText.substring(0, 4)
    }
    // If one char deleted, apply the same deletion to the proposed text.
    if (presentedIsOneCharDeleted && !Character.isDigit(current[current.length - 1])) {
      // This lets backspace remove the slash. With current "12/" and proposed "12", the digits
      // become "1", so no slash is added back.
      proposedText = proposedText.substring(0, proposedText.length - 1)
    }

    val formattedBuilder = StringBuilder()
    proposedText.toCharArray().forEach { inputCharacter ->
      if (formattedBuilder.isEmpty()) {
        // A leading 2-9 can only be a one-digit month, so it is padded: "5" becomes "05/".
        if (inputCharacter == '0' || inputCharacter == '1') {
          formattedBuilder.append(inputCharacter)
        } else {
          formattedBuilder.append('0')
          formattedBuilder.append(inputCharacter)
        }
      } else if (formattedBuilder.length < 4) {
        // Caps the result at four digits after padding: "5123" becomes "05/12".
        formattedBuilder.append(inputCharacter)
      }
    }
    // The slash appears only once the month has two digits: "1" stays "1", and "12" becomes "12/".
    if (formattedBuilder.length >= 2) {
      formattedBuilder.insert(2, '/')
    }
    return formattedBuilder.toString()
  }
}
