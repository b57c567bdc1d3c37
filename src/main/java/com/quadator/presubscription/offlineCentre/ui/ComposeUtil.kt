/*
 * Builds an AnnotatedString from the receiver text with the first occurrence of the highlight
 * substring drawn in the given color.
 */
package com.quadator.presubscription.offlineCentre.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

object ComposeUtil {

    @Composable
    fun String.highlightAnnotatedString(highlight: String?, color: Color): AnnotatedString {
        return AnnotatedString.Builder().apply {
            val position = this@highlightAnnotatedString.indexOf(highlight ?: "")
            // End is exclusive, so highlighting "lo" in "hello" gives 3 to 5; a null highlight
            // counts as empty and matches at 0 with a zero-length span.
            val end = if (position >= 0) position + (highlight ?: "").length else -1

            append(this@highlightAnnotatedString)
            addStyle(SpanStyle(color = color), position, end)
        }.toAnnotatedString()
    }
}
