package com.squareup.mcomm.internal.validation

/**
 * Based on the current state of the proposed text input, this interface is used to determine which
 * characters from the proposed text should be kept and displayed
 *
 * See [ScrubbingTextWatcher] for more details
 */
interface Scrubber {

  /**
   * @param[current] the current string in the view
   * @param[proposed] the new string entered by the user
   *
   * @return the string that should be displayed
   */
  fun scrub(current: String, proposed: String): String
}
