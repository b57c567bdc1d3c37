package com.quadator.discover.flashcards.details

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.TypedValue
import com.quadator.designsystem.platform.utils.dpToPx

/**
 * Dimension of this many dp in pixels of the given context.
 */
fun Float.dpToPx(context: Context): Int = context.dpToPx(this)

/**
 * Dimension of this many sp in pixels of the given context (the font scale included), unrounded.
 */
fun Float.spToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics)

/**
 * The answer's points, one a line, each with a bullet of the text colour: bulletRadius and
 * gapWidth in pixels.
 */
fun List<String>.getSpannedString(textColor: Int, bulletRadius: Int, gapWidth: Int): Spanned {
    val builder = SpannableStringBuilder()
    forEachIndexed { index, point ->
        val start = builder.length
        builder.append(point)
        if (index < lastIndex) builder.append("\n")
        builder.setSpan(BulletSpan(gapWidth, textColor, bulletRadius), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
