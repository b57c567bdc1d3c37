/*
 * Gives the first case-insensitive match of each given string in a TextView a background taken
 * from the theme's search highlight colour.
 */
package com.quadator.search.helper

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import com.quadator.search.R

fun TextView.highlightWords(stringList: List<String>?) {
    if (stringList.isNullOrEmpty()) return

    val spannable = SpannableString(text)
    for (pattern in stringList) {
        // Only the first occurrence of each pattern is marked. A pattern that is not found yields
        // -1, so it is skipped.
        var startIndexOfTrie = text.indexOf(pattern, 0, true)
        val endIndexOfTrie = startIndexOfTrie + pattern.length

        if (startIndexOfTrie < 0)  continue

        spannable.setSpan(
            BackgroundColorSpan(
                MaterialColors.getColor(this, R.attr.colorGoalSearchHighlight)
            ),
            startIndexOfTrie,
            endIndexOfTrie,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Assigning the text inside the loop keeps the characters unchanged, so later indexOf
        // searches still match the same positions.
        text = spannable
    }
}
