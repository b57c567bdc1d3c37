/*
 * Provides two loading indicators built on Compose animation: LoadingDots, whose three dots share
 * one infinite transition, and LoadingSpinner, a thin wrapper over the Material 3 circular
 * indicator.
 */
package com.quadator.core.designsystem.component.una.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Three dots of the given size that fade in turn, for buttons that are waiting.
 */
@Composable
fun LoadingDots(
    modifier: Modifier = Modifier,
    size: Dp = 4.dp,
    color: Color = Color.White
) {
    // One transition drives all three dot animations, so they run on the same clock for as long as
    // the dots are composed.
    val transition = rememberInfiniteTransition(label = "loadingDots")
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each dot fades its alpha from 0.3 to 1 over 600 ms and back again. Its tween is delayed
        // by index times 200 ms, giving 0, 200 and 400 ms, so the dots do not peak together.
        repeat(3) { index ->
            val alpha by transition.animateFloat(
                initialValue = 0.3f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 600, delayMillis = index * 200, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "loadingDot$index"
            )
            // Each dot is a circle of the given size. Alpha comes before background in the chain,
            // so the filled colour fades.
            Box(
                modifier = Modifier
                    .size(size)
                    .alpha(alpha)
                    .background(color, CircleShape)
            )
        }
    }
}

/**
 * An endless circular spinner in the given color; the modifier sets its size.
 */
@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    color: Color = Color.White
) {
    CircularProgressIndicator(modifier = modifier, color = color)
}
