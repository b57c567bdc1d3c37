/*
 * Draws an animated ripple of three half-discs that grow out from the middle of the top or bottom
 * edge of a square canvas while isActive is true. One infinite transition drives three 0-to-1
 * progress values. The composable turns each value into a radius and a fading alpha, and the
 * private helper builds and fills a closed half-circle path for each layer.
 */
package com.quadator.core.designsystem.component.una.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun SpeakingRippleEffect(
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
    direction: SpeakingDirection = SpeakingDirection.TOP
) {
    // The transition and all three values are set up before the isActive check, so they exist
    // whether or not anything is drawn.
    val infiniteTransition = rememberInfiniteTransition()
    val rippleColor = BlendiarmusTheme.colors.blue.copy(alpha = 0.5f)

    // Animation configurations for 3 layers
    val ripple1 by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // The delay is part of every repeated tween, so each cycle of this layer lasts 2500 ms and
    // holds at 0 for the first 500 ms. It therefore does not stay a fixed half second behind layer
    // 1.
    val ripple2 by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, delayMillis = 500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // Each cycle here lasts 3000 ms, and for the first 1000 ms the radius is 0, so nothing is
    // drawn.
    val ripple3 by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, delayMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    if (isActive) {
        Box(
            modifier = modifier,
            contentAlignment = if (direction == SpeakingDirection.TOP) {
                Alignment.TopCenter
            } else {
                Alignment.BottomCenter
            }
        ) {
            // Single canvas for all inverted semicircles with outward-only expansion
            Canvas(
                modifier = Modifier
                    .size(800.dp)
                    .offset(x = 0.dp, y = 0.dp)
            ) {
                val centerX = size.width / 2f
                val startY = if (direction == SpeakingDirection.TOP) 0f else size.height
                // Half the width, so a fully grown layer touches the left and right edges. For
                // example, at ripple1 = 0.5 the radius is a quarter of the width and alpha is 0.8
                // - 0.3 = 0.5. Every layer's alpha ends at 0.2.
                val maxRadius = size.width / 2f
                
                // Layer 1 (fades out as it expands)
                drawInvertedSemicircleRipple(
                    centerX = centerX,
                    centerY = startY,
                    radius = maxRadius * ripple1,
                    alpha = 0.8f - ripple1 * 0.6f,
                    direction = direction,
                    color = rippleColor
                )
                // Layer 2
                drawInvertedSemicircleRipple(
                    centerX = centerX,
                    centerY = startY,
                    radius = maxRadius * ripple2,
                    alpha = 0.6f - ripple2 * 0.4f,
                    direction = direction,
                    color = rippleColor
                )
                // Layer 3
                drawInvertedSemicircleRipple(
                    centerX = centerX,
                    centerY = startY,
                    radius = maxRadius * ripple3,
                    alpha = 0.4f - ripple3 * 0.2f,
                    direction = direction,
                    color = rippleColor
                )
            }
        }
    }
}

// Draws an inverted semicircle that starts as a line and expands outward
private fun DrawScope.drawInvertedSemicircleRipple(
    centerX: Float,
    centerY: Float,
    radius: Float,
    alpha: Float,
    direction: SpeakingDirection,
    color: Color
) {
    // A zero radius, at the start of each cycle and throughout any delay, draws nothing.
    if (radius > 0) {
        val path = Path()
        val leftX = centerX - radius
        
        if (direction == SpeakingDirection.TOP) {
            // Lower half of the circle, below the center line
            path.moveTo(leftX, centerY)
            // Angles run clockwise from 3 o'clock with y pointing down, so 0 to 180 degrees passes
            // through the bottom. Because forceMoveTo is false, a straight edge first runs along
            // the centre line from the left point to the arc's start at the right point.
            path.arcTo(
                rect = Rect(leftX, centerY - radius, centerX + radius, centerY + radius),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 180f,
                forceMoveTo = false
            )
            path.close()
        } else {
            // Upper half of the circle, above the center line
            path.moveTo(leftX, centerY)
            // Starting at 180 degrees, the arc begins at the moveTo point and sweeps over the top.
            // Close then draws the flat edge back.
            path.arcTo(
                rect = Rect(leftX, centerY - radius, centerX + radius, centerY + radius),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 180f,
                forceMoveTo = false
            )
            path.close()
        }
        
        // The alpha argument multiplies the colour's own 0.5 alpha, so layer 1 fills at 0.4 down
        // to 0.1.
        drawPath(
            path = path,
            color = color,
            alpha = alpha
        )
    }
}
