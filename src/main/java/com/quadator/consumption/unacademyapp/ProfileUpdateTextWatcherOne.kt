/*
 * Text watcher bound to one UaEditText that, after every edit, resets the field's error message
 * and removes all UnderlineSpan marks from the text; the before and on-change callbacks are empty.
 */
package com.quadator.consumption.unacademyapp

import android.text.Editable
import android.text.TextWatcher
import android.text.style.UnderlineSpan

import com.quadator.consumption.basestylemodule.UaEditText

private class ProfileUpdateTextWatcherOne(private val uaEditText: UaEditText) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Runs first, so the error is cleared even when editable is null.
        uaEditText.errorMessage = null

        if (editable != null) {
            // Collects the spans across the whole text, from 0 to its length.
            val links = editable.getSpans(0, editable.length, UnderlineSpan::class.java)

            for (i in links.indices) {
                editable.removeSpan(links[i])
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
