package com.quadator.specialclass.helper

import android.content.Context
import android.util.TypedValue

object ConversionHelper {

    /** dp in whole pixels for this context's screen density (truncated). */
    fun dpToPxConverted(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /** Whole dp, as the epoxy models pass it. */
    fun dpToPxConverted(context: Context, dp: Int): Int {
        return dpToPxConverted(context, dp.toFloat())
    }
}
