/*
 * Draws one or two progress rings around a shared centre, with an optional tinted icon in the
 * middle. A Box sized to outerSize dp stacks the icon under a full-size Canvas, which draws each
 * ring as a background circle with a coloured progress arc painted over it. The outer ring is
 * always drawn; the inner ring is drawn only when showInnerRing is true.
 */
package com.quadator.profile.api.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Sizes and stroke width are plain ints read as dp, and both percents default to 0, so by default
 * only the background rings in bgRingColor show.
 */
@Composable
fun ConcentricArcs(
    modifier: Modifier = Modifier,
    outerSize: Int = 80,
    innerSize: Int = 48,
    strokeWidth: Int = 6,
    outerRingColor: Color = Color(0xFF34A4FF),
    innerRingColor: Color = Color(0xFFFFB54E),
    bgRingColor: Color = BlendiarmusTheme.colors.divider,
    outerRingPercent: Float = 0.0f,
    innerRingPercent: Float = 0.0f,
    image: ImageVector? = null,
    showInnerRing: Boolean = false
) {
    Box(
        modifier = modifier.size(outerSize.dp),
        contentAlignment = Alignment.Center
    ) {
        image?.let {
            // The icon's side is half the inner ring's diameter: (48 - 6) / 2 = 21 dp by default,
            // tinted with the outer ring colour.
            Image(
                modifier = Modifier.size((innerSize - strokeWidth).dp / 2),
                imageVector = it,
                contentDescription = null,
                colorFilter = ColorFilter.tint(outerRingColor),
            )
        }
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The centre is half of outerSize, matching the Box size set above.
            val c = Offset(outerSize.dp.toPx() / 2, outerSize.dp.toPx() / 2)
            // Each radius is inset by half the stroke so the stroke stays within its size; with
            // the defaults, the outer radius is (80 - 6) / 2 = 37 dp and its stroke reaches 40 dp,
            // while the inner radius is 21 dp.
            val radius1 = (outerSize - strokeWidth).dp.toPx() / 2
            val radius2 = (innerSize - strokeWidth).dp.toPx() / 2
            val width = strokeWidth.dp.toPx()

            // outer ring
            drawCircle(
                color = bgRingColor,
                center = c,
                radius = radius1,
                style = Stroke(
                    width = width,
                    cap = StrokeCap.Round
                )
            )
            // Progress starts at 270 degrees (twelve o'clock) and runs clockwise; the percent is a
            // 0 to 1 fraction, so 0.25 sweeps 90 degrees and 1.0 closes the circle, and values are
            // not clamped.
            drawArc(
                color = outerRingColor,
                startAngle = 270f,
                sweepAngle = 360 * outerRingPercent,
                useCenter = false,
                topLeft = Offset(c.x - radius1, c.y - radius1),
                size = Size(radius1 * 2, radius1 * 2),
                style = Stroke(
                    width = width,
                    cap = StrokeCap.Round
                )
            )

            if (showInnerRing) {
                // inner ring
                drawCircle(
                    color = bgRingColor,
                    center = c,
                    radius = radius2,
                    style = Stroke(
                        width = width,
                        cap = StrokeCap.Round
                    )
                )
                // Uses the same bounds as the inner background circle so the arc lies exactly on
                // it.
                drawArc(
                    color = innerRingColor,
                    startAngle = 270f,
                    sweepAngle = innerRingPercent * 360,
                    useCenter = false,
                    topLeft = Offset(c.x - radius2, c.y - radius2),
                    size = Size(radius2 * 2, radius2 * 2),
                    style = Stroke(
                        width = width,
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}
