/*
 * Maps an after-text-change event to its view's text with leading and trailing whitespace trimmed,
 * so blank input yields an empty string.
 */
package com.quadator.consumption.unacademyapp

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

import io.reactivex.functions.Function

object MobileNumberUpdateTextExtractor : Function<TextViewAfterTextChangeEvent, String> {
    @Throws(Exception::class)
    override fun apply(t: TextViewAfterTextChangeEvent): String {
        return t.view().text.toString().trim()
    }
}
