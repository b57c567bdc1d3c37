package com.quadator.presubscription.api.helper

import android.content.Context

class DpToPx(context: Context) {
    /**
     * Every size is converted once, here, and stored as an Int. The getters never recompute, so
     * values always reflect the context passed at construction.
     */
    private val dp0: Int = ConversionHelper.dpToPxConverted(context, 0f)
    private val dp6: Int = ConversionHelper.dpToPxConverted(context, 6f)
    private val dp8: Int = ConversionHelper.dpToPxConverted(context, 8f)
    private val dp12: Int = ConversionHelper.dpToPxConverted(context, 12f)
    private val dp16: Int = ConversionHelper.dpToPxConverted(context, 16f)
    private val dp24: Int = ConversionHelper.dpToPxConverted(context, 24f)
    private val dp32: Int = ConversionHelper.dpToPxConverted(context, 32f)
    private val dp40: Int = ConversionHelper.dpToPxConverted(context, 40f)
    private val dp80: Int = ConversionHelper.dpToPxConverted(context, 80f)


    fun getDp0(): Int = dp0
    fun getDp8(): Int = dp8
    fun getDp12(): Int = dp12
    fun getDp16(): Int = dp16
    fun getDp32(): Int = dp32
    fun getDp80(): Int = dp80
}
