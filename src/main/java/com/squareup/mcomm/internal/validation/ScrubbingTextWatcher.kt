package com.squareup.mcomm.internal.validation

import android.text.Editable
import android.widget.TextView

/**
 * [TextWatcher] implementation that uses a [Scrubber] to format the text entered into the view as
 * well as control what text is valid
 *
 * @param[scrubber] the scrubber used to format input
 * @param[view] the view with content being formatted
 */
internal class ScrubbingTextWatcher(
  private val scrubber: Scrubber,
  val view: TextView
) : EmptyTextWatcher() {

  private var formatting: Boolean = false
  private var current: String = ""

  override fun afterTextChanged(editable: Editable) {
    // editable.replace triggers afterTextChanged again. This flag makes that nested call return
    // without scrubbing.
    if (formatting) {
      return
    }
    formatting = true

    current = scrubber.scrub(current, editable.toString())

    // Only update the editable if the text is actually different, then take the view's
    // resulting text as the current value.
    if (editable.toString() != current) {
      editable.replace(0, editable.length, current)
    }
    // Takes what the view actually holds as current, so the next scrub compares against the
    // displayed text.
    current = view.text.toString()
    formatting = false
  }
}
