/*
 * Small string helpers that extract a file extension, attach a click handler and optional style to
 * a range of a SpannableString, and format a list as quoted items.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorInt

fun String?.getFileExtension(): String? {
    // Returns the text after the last dot, or an empty string when there is none. For example,
    // "report.final.pdf" gives "pdf", "README" gives "", and null or "" gives null.
    val result = if (this?.isNotEmpty() == true) this?.substringAfterLast('.', "")
    else null
    return result
}

inline fun SpannableString.withClickableSpanAndDrawStateColor(crossinline onCLick: () -> Unit, @ColorInt color: Int, start: Int, end: Int, span: StyleSpan? = null, isUnderlineText: Boolean = true): SpannableString{
    val clickableSpan = object: ClickableSpan(){
        override fun onClick(widget: View) { onCLick.invoke() }
        override fun updateDrawState(ds: TextPaint) {
            ds.color= color
            ds.isUnderlineText = isUnderlineText
        }
    }
    span?.let {
        setSpan( it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
    }
    setSpan( clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
    return this
}


fun List<String>?.stringifyList(): String? {
   // Each item is wrapped in double quotes and List.toString joins them, so [a, b] becomes ["a",
   // "b"]. A null or empty list yields null.
   return  this?.takeIf { it.isNotEmpty() }?.map { "\"$it\"" }?.toString()
}
