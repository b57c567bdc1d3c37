/*
 * Groups fixed dp sizes into one immutable data class whose fields all have defaults, so
 * Dimensions() yields the full set.
 */
package com.quadator.core.designsystem.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Values overlap, for example spacing16 and dp16 are both 16.dp, yet copy() can change either one
 * alone.
 */
data class Dimensions(
    val spacing2: Dp = 2.dp,
    val spacing4: Dp = 4.dp,
    val spacing6: Dp = 6.dp,
    val spacing8: Dp = 8.dp,
    val spacing10: Dp = 10.dp,
    val spacing12: Dp = 12.dp,
    val spacing16: Dp = 16.dp,
    val spacing24: Dp = 24.dp,
    val spacing32: Dp = 32.dp,
    val spacing40: Dp = 40.dp,
    val spacing48: Dp = 48.dp,
    val spacing56: Dp = 56.dp,
    val spacing64: Dp = 64.dp,

    val dp1: Dp = 1.dp,
    val dp15: Dp = 15.dp,
    val dp16: Dp = 16.dp,
    val dp24: Dp = 24.dp,
    val dp46: Dp = 46.dp,
    val dp48: Dp = 48.dp,
)
