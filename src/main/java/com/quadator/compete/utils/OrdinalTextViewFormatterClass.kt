package com.quadator.compete.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.widget.TextView

/**
 * Shrinks the ordinal suffix ("st", "nd", "rd", "th") after the number already set on a TextView
 * and raises it, e.g. "12th" shows the "th" at textSizeRatioToNormalFont of the text size.
 */
class OrdinalTextViewFormatter {
    fun format(textView: TextView, textSizeRatioToNormalFont: Float) {
        val text = textView.text?.toString() ?: return
        val suffixStart = text.indexOfLast { it.isDigit() } + 1
        if (suffixStart <= 0 || suffixStart >= text.length) {
            return
        }
        val spannable = SpannableString(text)
        spannable.setSpan(RelativeSizeSpan(textSizeRatioToNormalFont), suffixStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(SuperscriptSpan(), suffixStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }
}
