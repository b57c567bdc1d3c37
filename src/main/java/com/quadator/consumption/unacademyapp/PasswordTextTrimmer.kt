/*
 * Maps an after-text-change event to its view's current text as a String with leading and trailing
 * whitespace trimmed.
 */
package com.quadator.consumption.unacademyapp

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

private object PasswordTextTrimmer : (TextViewAfterTextChangeEvent) -> String {
    override fun invoke(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent) = textViewAfterTextChangeEvent.view().text.toString().trim()
}
