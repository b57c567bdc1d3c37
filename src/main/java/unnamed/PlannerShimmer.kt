/*
 * Draws a loading placeholder: ShimmerList measures its own height and fills it with enough
 * ShimmerContainer rows, each made of a small left block and a tall right block painted with an
 * animated diagonal gradient. Within each row, the gradient's end point moves from the origin to
 * (1000, 1000) pixels over 1200 ms and then restarts, so the highlight sweeps across the blocks.
 * The dark or light custom palette is chosen from the system theme and passed down to every row.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusColors
import com.quadator.core.designsystem.theme.darkBlendiarmusCustomColors
import com.quadator.core.designsystem.theme.lightBlendiarmusCustomColors

@Composable
fun ShimmerContainer(
    blendiarmusColors: BlendiarmusColors
) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // shimmerOffset rises linearly from 0 to 1000 and then jumps back to 0, and each new value
    // recomposes this function, so the brush below is rebuilt every frame.
    val shimmerOffset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer"
    )

    val gradientColors = remember {
        // The gradient runs from base0 at 60% alpha to the divider color and back again.
        listOf(
            blendiarmusColors.base0.copy(alpha = 0.6f),
            blendiarmusColors.divider,
            blendiarmusColors.base0.copy(alpha = 0.6f)
        )
    }

    // Offsets are in pixels relative to each Box, so the gradient runs diagonally from its
    // top-left corner, and past the end point the last color is held.
    val brush = Brush.linearGradient(
        colors = gradientColors,
        start = Offset.Zero,
        end = Offset(shimmerOffset, shimmerOffset)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .padding(end = 16.dp, start = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left shimmer block
        Box(
            modifier = Modifier
                .width(44.dp)
                .height(50.dp)
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush)
        )

        Spacer(modifier = Modifier.width(24.dp))

        // Right content shimmer block
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(138.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(brush)
        )
    }
}

@Composable
fun ShimmerList() {
    // This palette serves both as the Column background and as the source of each row's gradient
    // colors.
    val blendiarmusColors = if (isSystemInDarkTheme()) darkBlendiarmusCustomColors else lightBlendiarmusCustomColors

    // Track container height
    var containerHeight by remember { mutableStateOf(0) }

    // Estimate the height of one shimmer container
    val shimmerItemHeightPx = with(LocalDensity.current) { 96.dp.toPx() }
    // For example, at density 2, 96.dp is 192 px, so a 1000 px height gives 1000 / 192 = 5.2,
    // truncated to 5, plus 1 for the partial remainder, which makes 6 rows; the count stays 0
    // until the first measurement.
    val shimmerCount = if (containerHeight > 0) (containerHeight / shimmerItemHeightPx).toInt() + 1 else 0

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(blendiarmusColors.base0)
            .onSizeChanged { size ->
                containerHeight = size.height
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(shimmerCount) {
            ShimmerContainer(blendiarmusColors)
        }
    }
}
