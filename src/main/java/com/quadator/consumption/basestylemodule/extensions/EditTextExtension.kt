/*
 * Attaches a TextWatcher that hands only the final text after each edit to a callback.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

// Listen for EditText change
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit): TextWatcher {
  val textWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      // Also runs for programmatic changes such as setText.
      afterTextChanged.invoke(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
  }
  this.addTextChangedListener(textWatcher)
  // The watcher is returned so the caller can later pass it to removeTextChangedListener.
  return textWatcher
}
