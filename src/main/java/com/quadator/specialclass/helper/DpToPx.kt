/*
 * Holds pixel sizes for a fixed set of dp values, each converted once with ConversionHelper from
 * the context given at construction; only some of them are public.
 */
package com.quadator.specialclass.helper

import android.content.Context

class DpToPx(context: Context) {
    val dp0 = ConversionHelper.dpToPxConverted(context, 0f)
    private val dp2 = ConversionHelper.dpToPxConverted(context, 2f)
    val dp8 = ConversionHelper.dpToPxConverted(context, 8f)
    val dp12 = ConversionHelper.dpToPxConverted(context, 12f)
    val dp16 = ConversionHelper.dpToPxConverted(context, 16f)
    private val dp24 = ConversionHelper.dpToPxConverted(context, 24f)
    private val dp32 = ConversionHelper.dpToPxConverted(context, 32f)
}
