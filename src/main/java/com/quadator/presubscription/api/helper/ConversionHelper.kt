package com.quadator.presubscription.api.helper

import android.content.Context

/**
 * Dp to pixel conversion for the pre-subscription cards, for sizes given as Float or as whole dp.
 * Both round the way basestylemodule's ConversionHelper does.
 */
object ConversionHelper {
    fun dpToPxConverted(context: Context, dp: Float): Int =
        com.quadator.consumption.basestylemodule.utils.ConversionHelper.dpToPxConverted(context, dp)

    fun dpToPxConverted(context: Context, dp: Int): Int = dpToPxConverted(context, dp.toFloat())
}
