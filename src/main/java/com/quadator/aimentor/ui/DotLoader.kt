/*
 * Draws three dots that pulse in opacity as a loading indicator. One infinite transition drives
 * three identical alpha animations that differ only in start delay, so the dots brighten and fade
 * out of step.
 */
package com.quadator.aimentor.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun DotLoader() {
    val infiniteTransition = rememberInfiniteTransition()

    // Milliseconds for one direction; with Reverse each alpha goes from 0.2 to 1 and back in 1200
    // ms.
    val animationDuration = 600

    val alpha1 by infiniteTransition.animateFloat(
        initialValue = 0.2f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(animationDuration, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Same curve as alpha1 but held back 200 ms before its first run; alpha3 below waits 400 ms,
    // so the three stay staggered for every later cycle.
    val alpha2 by infiniteTransition.animateFloat(
        initialValue = 0.2f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(animationDuration, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(200)
        )
    )

    val alpha3 by infiniteTransition.animateFloat(
        initialValue = 0.2f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(animationDuration, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(400)
        )
    )
    // Width 38 minus 4 dp padding on each side leaves 30 dp, exactly three 8 dp dots plus two 3 dp
    // gaps.
    Row(
        modifier = Modifier
            .width(38.dp)
            .height(16.dp)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Alpha scales the half-transparent background too, so this dot ranges from 0.1 to 0.5
        // opacity.
        Box(
            modifier = Modifier
                .size(8.dp)
                .alpha(alpha1)
                .background(BlendiarmusTheme.colors.textPrimary.copy(alpha = 0.5f),CircleShape)
        )
        // The middle dot follows the 400 ms-delayed alpha3, not alpha2.
        Box(
            modifier = Modifier
                .size(8.dp)
                .alpha(alpha3)
                .background(BlendiarmusTheme.colors.textPrimary.copy(alpha = 0.5f),CircleShape)
        )
        // The last dot uses alpha2 and the full text color, so it reaches full opacity while the
        // other two top out at half.
        Box(
            modifier = Modifier
                .size(8.dp)
                .alpha(alpha2)
                .background(BlendiarmusTheme.colors.textPrimary,CircleShape)
        )
    }
}
