/*
 * Holds pixel sizes for a fixed set of dp amounts, from 0 to 80. Each is computed once by
 * ConversionHelper.dpToPxConverted when the object is built. The Context is only a constructor
 * parameter and is not stored.
 */
package com.quadator.presubscription.api.helper

import android.content.Context

class DpToPx(context: Context) {
    val dp0: Int = ConversionHelper.dpToPxConverted(context, 0f)
    val dp6: Int = ConversionHelper.dpToPxConverted(context, 6f)
    val dp8: Int = ConversionHelper.dpToPxConverted(context, 8f)
    val dp12: Int = ConversionHelper.dpToPxConverted(context, 12f)
    val dp16: Int = ConversionHelper.dpToPxConverted(context, 16f)
    val dp24: Int = ConversionHelper.dpToPxConverted(context, 24f)
    val dp32: Int = ConversionHelper.dpToPxConverted(context, 32f)
    val dp40: Int = ConversionHelper.dpToPxConverted(context, 40f)
    val dp80: Int = ConversionHelper.dpToPxConverted(context, 80f)

}
