package com.quadator.compete.utils

import android.widget.TextView

/**
 * this method is applied to the textview that displays number and
 * adds ordinals after the number. Eg: "1 st", "12 th", "77 th" etc.
 * @param rank - The number to be formatted.
 * @param textSizeRatioToNormalFont - The ratio of the ordinal text size to the base text size.
 *
 */
fun TextView.setAsOrdinalNumber(rank: Int, textSizeRatioToNormalFont: Float = 0.5f) {
    // Text must be set first, because the formatter works on the text already in the view.
    this.text = getOrdinalNumberFromInt(rank)
    OrdinalTextViewFormatter().format(this, textSizeRatioToNormalFont)
}

fun getOrdinalNumberFromInt(rank: Int): String {
    val ordinals = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
    return when (rank % 100) {
        // 11, 12 and 13 take "th" even though they end in 1 to 3, so 112 gives "112 th" but 101
        // gives "101 st".
        11, 12, 13 -> "${rank} th"
        else -> "${rank} ${ordinals[rank % 10]}"
    }
}
