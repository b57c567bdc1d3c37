/*
 * Draws a thin bar with rounded top corners and square bottom corners, for use as a tab indicator.
 * By default it is 2dp tall and uses the theme's base fill colour.
 */
package com.quadator.educatorprofile.v2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun RoundedCornerTabIndicator(
    modifier: Modifier = Modifier,
    color: Color = BlendiarmusTheme.colors.baseFill,
    height: Dp = 2.dp,
    cornerRadius: Dp = 8.dp
) {
    // Padding comes before clip and background, so the coloured bar is inset 16dp from each side.
    // Clipping before background makes the fill follow the rounded top corners.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .clip(
                RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(color)
            .height(height)
    )
}
