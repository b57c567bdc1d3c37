package com.quadator.core.designsystem.component.una.quiz

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadator.core.designsystem.component.una.common.LoadingSpinner
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import kotlin.math.abs

/**
 * Quiz Loading Screen with cycling text
 *
 * Displays a loading spinner above a vertically scrolling list of loading phrases
 * that cycle through smoothly and endlessly.
 *
 * Usage:
 * ```kotlin
 * QuizLoadingScreen()
 * ```
 *
 * @param modifier Modifier for the composable
 * @param onLoadingComplete Callback for when loading completes (currently not invoked)
 */
@Composable
fun QuizLoadingScreen(
  modifier: Modifier = Modifier,
  onLoadingComplete: () -> Unit = {},
) {
  val colors = BlendiarmusTheme.colors
  val textPrimary = colors.textPrimary
  val textSecond = colors.textSecondary
  val textTertiary = colors.textSecondary
  val loadingTexts = listOf(
    "Curating your questions...",
    "Calibrating the difficulty...",
    "Cranking up the challenge...",
    "Count down with me... 3, 2, 1...",
    "Game on!"
  )

  // Infinite scroll animation
  val infiniteTransition = rememberInfiniteTransition(label = "")
  // Rises linearly from 0 to the phrase count over one second per phrase, then restarts at 0.
  // Since 5 wraps to 0 under modulo, the restart causes no visible jump.
  val scrollState by infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = loadingTexts.size.toFloat(),
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = loadingTexts.size * 1000,
        easing = LinearEasing
      ),
      repeatMode = RepeatMode.Restart
    ),
    label = ""
  )

  Column(
    modifier = modifier
      .fillMaxSize()
      .background(colors.divider),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    LoadingSpinner(
      modifier = Modifier.size(60.dp),
      color = textPrimary,
    )
    Spacer(modifier = Modifier.height(32.dp))
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(120.dp),
      contentAlignment = Alignment.Center
    ) {
      // Every phrase is drawn centred in the same Box and placed only by offset. The Box does not
      // clip, so phrases may draw past its 120dp height.
      loadingTexts.forEachIndexed { index, text ->
        // Calculate offset for infinite scroll
        var offsetFromCenter = (index - scrollState)

        // Wrap around for infinite scroll
        if (offsetFromCenter > loadingTexts.size / 2) {
          // Integer division makes the bound 2 for five phrases. Offsets stay within about [-2.5,
          // 2.5]. Example: index 0 at scrollState 4.5 gives -4.5, which wraps to 0.5, just below
          // centre.
          offsetFromCenter -= loadingTexts.size
        } else if (offsetFromCenter < -loadingTexts.size / 2) {
          offsetFromCenter += loadingTexts.size
        }

        // Calculate vertical position (spacing between items)
        val verticalOffset = offsetFromCenter * 32f

        // Calculate alpha based on distance from center (fade out gradient)
        val alpha = 1f - (abs(offsetFromCenter) * 0.4f)  // 100%, 60%, 20% for items at distance 0, 1, 2

        // Calculate scale (slightly smaller for distant items)
        val scale = 1f - (abs(offsetFromCenter) * 0.15f)

        // Font size - slightly smaller for distant items
        val fontSize = if (abs(offsetFromCenter) < 0.5f) {
          18  // Center item
        } else {
          16  // Outer items
        }

        // Font weight - medium for center, normal for others
        val fontWeight = if (abs(offsetFromCenter) < 0.5f) {
          FontWeight.Medium
        } else {
          FontWeight.Normal
        }
        // The double modulo keeps the value in [0, size) even if scrollState were negative.
        val adjustedScrollState = ((scrollState % loadingTexts.size) + loadingTexts.size) % loadingTexts.size
        // Truncation makes phrase i the primary colour while scrollState is in [i, i+1), as it
        // moves from centre up one slot.
        val centerIndex = adjustedScrollState.toInt()
        // Adding size first keeps the index non-negative. A centre of 0 gives a top index of 4.
        val topIndex = (centerIndex - 1 + loadingTexts.size) % loadingTexts.size
        val bottomIndex = (centerIndex + 1) % loadingTexts.size

        val itemColor = when (index) {
          centerIndex -> textPrimary // Current text
          bottomIndex, topIndex -> textSecond // Adjacent items
          else -> textTertiary // Far items
        }
        // At distance 2.5 the offset is 80dp, the alpha is 0 and the scale is 0.625. The clamp
        // keeps alpha from going negative.
        Text(
          text = text,
          modifier = Modifier
            .offset(y = verticalOffset.dp)
            .alpha(alpha.coerceIn(0f, 1f))
            .graphicsLayer {
              // Scaling in graphicsLayer happens at draw time, so layout size and offset stay
              // unscaled.
              this.scaleX = scale
              this.scaleY = scale
            },
          color = itemColor,
          fontSize = fontSize.sp,
          fontWeight = fontWeight,
          textAlign = TextAlign.Center,
        )
      }
    }
  }
}
