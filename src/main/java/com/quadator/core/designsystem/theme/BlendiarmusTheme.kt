/*
 * Groups the theme's colors, typography and dimensions behind composition-local reads.
 */
package com.quadator.core.designsystem.theme

import androidx.compose.runtime.Composable

object BlendiarmusTheme {
    val colors: BlendiarmusColors
        /**
         * The getter is composable, so it can be read only during composition and returns the
         * nearest provided value.
         */
        @Composable
        get() = LocalCustomColors.current

    val typography: BlendiarmusTypography
        @Composable
        get() = LocalExtendedTypography.current

    val dimensions: Dimensions
        @Composable
        get() = LocalDimensions.current
}
