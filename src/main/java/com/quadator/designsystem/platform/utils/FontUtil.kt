/*
 * Builds a span that sets one typeface for both measuring and drawing, so measured widths match
 * the drawn text.
 */
package com.quadator.designsystem.platform.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

fun getTypefaceSpan(typeface: Typeface?): MetricAffectingSpan {
    return object : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint?) {
            paint?.typeface = typeface
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.typeface = typeface
        }
    }
}
