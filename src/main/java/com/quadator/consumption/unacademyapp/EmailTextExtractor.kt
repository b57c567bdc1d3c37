/*
 * Maps an after-text-change event to its view's text with outer whitespace trimmed, so blank input
 * becomes an empty string.
 */
package com.quadator.consumption.unacademyapp

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

import io.reactivex.functions.Function

object EmailTextExtractor : Function<TextViewAfterTextChangeEvent, String> {
    @Throws(Exception::class)
    override fun apply(t: TextViewAfterTextChangeEvent): String {
        return t.view().text.toString().trim()
    }
}
