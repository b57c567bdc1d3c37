/*
 * Turns a fixed set of dp sizes into whole pixels once, at construction, using the given context.
 * Only the 0, 8 and 32 dp values can be read from outside.
 */
package com.quadator.recorded.util

import android.content.Context
import com.quadator.consumption.basestylemodule.utils.ConversionHelper

class DpToPx(context: Context) {
    val dp0: Int = ConversionHelper.dpToPxConverted(context, 0f)
    private val dp6: Int = ConversionHelper.dpToPxConverted(context, 6f)
    val dp8: Int = ConversionHelper.dpToPxConverted(context, 8f)
    private val dp12: Int = ConversionHelper.dpToPxConverted(context, 12f)
    private val dp16: Int = ConversionHelper.dpToPxConverted(context, 16f)
    private val dp24: Int = ConversionHelper.dpToPxConverted(context, 24f)
    val dp32: Int = ConversionHelper.dpToPxConverted(context, 32f)
    private val dp40: Int = ConversionHelper.dpToPxConverted(context, 40f)
}
