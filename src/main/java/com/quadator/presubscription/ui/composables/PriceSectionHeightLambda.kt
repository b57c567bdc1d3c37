/*
 * Provides one shared function object that maps a measured layout to its measured height in
 * pixels.
 */
package com.quadator.presubscription.ui.composables

import androidx.compose.ui.layout.Measured

internal object PriceSectionHeightLambda : Function1<@ParameterName(name = "it") Measured, Int> {
    override fun invoke(measured: Measured): Int {
        return measured.measuredHeight
    }
}
