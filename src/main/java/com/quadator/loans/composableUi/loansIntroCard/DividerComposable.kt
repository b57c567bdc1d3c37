/*
 * Draws a full-width band filled with the theme's base0 color, 8 dp tall unless the caller passes
 * another height.
 */
package com.quadator.loans.composableUi.loansIntroCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun DividerComposable(
    modifier: Modifier = Modifier,
    height: Dp = 8.dp
) {
    // The caller's modifier comes first in the chain, so anything it sets is applied before this
    // height, width and background.
    Box(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .background(color = BlendiarmusTheme.colors.base0)
    )
}
