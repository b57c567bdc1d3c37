package com.quadator.core.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Provides the Blendiarmus colours (dark or light), typography and dimensions to content, so that
 * BlendiarmusTheme.colors and the other getters read them. By default it follows the system's
 * dark mode.
 */
@Composable
fun BlendiarmusTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalCustomColors provides if (darkTheme) darkBlendiarmusCustomColors else lightBlendiarmusCustomColors,
        LocalExtendedTypography provides BlendiarmusCustomTypography,
        LocalDimensions provides Dimensions(),
        content = content
    )
}
