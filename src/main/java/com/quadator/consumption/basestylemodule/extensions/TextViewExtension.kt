/*
 * TextView helpers that toggle strike-through paint, color the level name in a "level in goal"
 * label, and give matched words a background highlight in a theme color.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.R

fun TextView.strikeThrough(enable: Boolean) {
    if (enable) {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }else{
        // Clears the flag only when it is currently set, and leaves the other paint flags
        // untouched.
        if((paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) > 0)
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

fun TextView.setEducatorLevelTextWithGoal(levelColor: String, levelName: String, goalName: String) {
    val text = SpannableStringBuilder("$levelName in $goalName")
    // Only the first levelName.length characters are colored, so "Gold in Physics" colors "Gold".
    // Color.parseColor throws on a color string it does not recognize.
    text.setSpan(
        ForegroundColorSpan(
            Color.parseColor(levelColor)
        ),
        0,
        levelName.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    this.text = text
}

fun TextView.highlightWords(words: List<String>?) {
    if (words.isNullOrEmpty()) return
    val spannable = SpannableString(text)
    words.forEach {
        // Matching ignores case, and only the first occurrence of each word is highlighted.
        val index = text.indexOf(it,0,true)
        val end = index + it.length
        if (index < 0) return@forEach
        spannable.setSpan(
            BackgroundColorSpan(MaterialColors.getColor(this,R.attr.colorGoalSearchHighlight)),
            index,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This runs on every pass of the loop, but the spans accumulate on the single spannable
        // copied from the original text.
        text = spannable
    }
}
