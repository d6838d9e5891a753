/*
 * Gives each TextWatcher callback an empty body, so subclasses such as ScrubbingTextWatcher
 * override only the callbacks they need.
 */
package com.squareup.mcomm.internal.validation

import android.text.Editable
import android.text.TextWatcher

/**
 * Straightforward empty implementations of [TextWatcher]
 */
abstract class EmptyTextWatcher : TextWatcher {

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(editable: Editable) {
  }
}
