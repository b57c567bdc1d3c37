/*
 * Shows a quiz hint as a speech bubble with an upward pointer, dismissed by a tap or after a
 * timeout. QuizHintDialog starts the timer, then places SpeechBubble offset from where its parent
 * puts it and raised above siblings. SpeechBubble draws the rounded body and triangle behind
 * padded text. The whole bubble is clickable, so onDismiss may run from the tap or the timer. The
 * timer stops only when the caller removes the dialog from composition.
 */
package com.quadator.core.designsystem.component.una.quiz

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.quadator.core.designsystem.theme.BlendiarmusTheme

import kotlinx.coroutines.delay

/**
 * Wraps SpeechBubble with placement and auto-dismiss. timeoutMillis defaults to 5000, so the hint
 * closes after five seconds unless tapped first.
 */
@Composable
fun QuizHintDialog(
    hint: String,
    onDismiss: () -> Unit,
    timeoutMillis: Long = 5000,
    modifier: Modifier = Modifier
) {
    // Dismiss automatically after the timeout
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once per entry into composition. A later change to
        // timeoutMillis or hint does not restart the wait. Leaving composition cancels the delay
        // before onDismiss.
        delay(timeoutMillis)
        onDismiss()
    }

    // The offset moves the bubble 30dp left and 50dp down. zIndex 25 draws it above siblings with
    // a lower zIndex in the same parent.
    Box(
        modifier = modifier
            .wrapContentSize()
            .offset(x = (-30).dp, y = 50.dp)
            .zIndex(25f),
        contentAlignment = Alignment.TopStart
    ) {
        SpeechBubble(
            text = hint,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun SpeechBubble(
    text: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The fill is the border colour at 95% alpha.
    val bubbleColor = BlendiarmusTheme.colors.textPrimary.copy(alpha = 0.95f)
    val borderColor = BlendiarmusTheme.colors.textPrimary

    // The clickable sits on the outer box, so a tap anywhere on the bubble, pointer included,
    // dismisses it.
    Box(
        modifier = modifier
            .wrapContentSize()
            .clickable { onDismiss() },
        contentAlignment = Alignment.TopStart
    ) {
        // Bubble shape with pointer
        Box(
            modifier = Modifier
                .widthIn(min = 200.dp, max = 280.dp)
                .wrapContentHeight()
                .drawBehind {
                    // drawBehind comes before padding, so size here covers the padded area too.
                    val bubbleRadius = 12.dp.toPx()
                    val pointerOffset = 12.dp.toPx()
                    val pointerWidth = 20.dp.toPx()
                    val borderWidth = 1.5.dp.toPx()

                    // The body starts pointerOffset down and ends at the box bottom, leaving a
                    // 12dp strip on top for the pointer. That is why the top padding is 12dp +
                    // 12dp: the text sits 12dp inside the body.
                    val bubbleRect = Rect(
                        offset = Offset(0f, pointerOffset),
                        size = Size(size.width, size.height - pointerOffset)
                    )

                    // Draw bubble background
                    drawRoundRect(
                        color = bubbleColor,
                        topLeft = bubbleRect.topLeft,
                        size = bubbleRect.size,
                        cornerRadius = CornerRadius(bubbleRadius)
                    )

                    // Draw bubble border as an outline
                    drawRoundRect(
                        color = borderColor,
                        topLeft = bubbleRect.topLeft,
                        size = bubbleRect.size,
                        cornerRadius = CornerRadius(bubbleRadius),
                        style = Stroke(width = borderWidth)
                    )

                    // Draw pointer triangle above the bubble, 30dp from the right edge
                    val pointerPath = Path().apply {
                        // The pointer centre is 30dp from the right edge, with its base 10dp
                        // either side. At 280dp wide, the base runs from 240dp to 260dp and the
                        // tip sits at 250dp, y = 0.
                        moveTo(
                            x = size.width - 30.dp.toPx() - pointerWidth / 2, // Start left base
                            y = bubbleRect.top
                        )
                        lineTo(
                            x = size.width - 30.dp.toPx(), // Tip pointing up
                            y = bubbleRect.top - (pointerOffset)
                        )
                        lineTo(
                            x = size.width - 30.dp.toPx() + pointerWidth / 2, // End right base
                            y = bubbleRect.top
                        )
                        close()
                    }
                    // The pointer is drawn after the body, so its base covers the border stroke
                    // where the two meet.
                    drawPath(pointerPath, color = bubbleColor)
                    drawPath(pointerPath, color = borderColor)
                }
                .padding(start = 16.dp, end = 16.dp, top = 12.dp + 12.dp, bottom = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The width limits and 16dp side padding let the text wrap within 168dp to 248dp.
            Text(
                text = text,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                ),
                color = BlendiarmusTheme.colors.base1,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
