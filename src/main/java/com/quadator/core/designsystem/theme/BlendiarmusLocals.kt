package com.quadator.core.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Read by BlendiarmusTheme. Without a provider they give the light colors, the custom typography
 * and the default dimensions.
 */
val LocalCustomColors = staticCompositionLocalOf { lightBlendiarmusCustomColors }

val LocalExtendedTypography = staticCompositionLocalOf { BlendiarmusCustomTypography }

val LocalDimensions = staticCompositionLocalOf { Dimensions() }
