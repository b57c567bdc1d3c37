/*
 * Builds the pill-shaped and circular buttons of a bottom bar in Jetpack Compose.
 * UnaBottomBarButton and UnaBottomBarRoundedButton each wrap a clickable Card that has a bounded
 * ripple, 16dp elevation and a 1dp pureWhite border. The named buttons below only set a default
 * label, icon or flag and forward everything to one of those two. The isLoading flag both disables
 * clicks and swaps the normal content for LoadingDots. Each button remembers its own interaction
 * source, so no press state is shared between buttons.
 */
package com.quadator.core.designsystem.component.una.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Lays out the content slot before the text in a row spaced 4dp apart, so any icon passed in sits
 * to the left of the label.
 */
@Composable
fun UnaBottomBarButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 48.dp,
    fontSize: TextUnit = 14.sp,
    text: String,
    cornerRadius: Dp = 20.dp,
    backgroundColor: Color = BlendiarmusTheme.colors.base0,
    textColor: Color = BlendiarmusTheme.colors.textPrimary,
    fontWeight: FontWeight = FontWeight.Medium,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // Remembered so the same source, and with it the pressed state that drives the ripple,
    // survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Bounded keeps the ripple inside the button, and its radius reuses cornerRadius, 20dp by
    // default.
    val rippleIndication = ripple(bounded = true, radius = cornerRadius)

    // The 12dp padding comes before clickable and the Card, so it acts as an outer margin that is
    // neither drawn nor tappable, while the height includes it.
    val sizeModifier = modifier
        .height(height)
        .padding(horizontal = 12.dp, vertical = 0.dp)

    val rippleShape = RoundedCornerShape(cornerRadius)
    // With enabled set to !isLoading, taps are ignored for as long as the loading dots are shown.
    Card(
        modifier = sizeModifier.clickable(
            interactionSource = interactionSource,
            indication = rippleIndication,
            onClick = onClick,
            enabled = !isLoading
        ),
        shape = rippleShape,
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 16.dp
        ),
        border = BorderStroke(1.dp, BlendiarmusTheme.colors.pureWhite)
    ) {
        // The card's width follows this box, which wraps its content. While loading, 31dp per side
        // instead of 12dp keeps the card wider than the small dots alone would make it.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = if (isLoading) 31.dp else 12.dp,
                    vertical = 0.dp
                )
                .wrapContentWidth()
                .height(height),
            contentAlignment = Alignment.Center
        ) {
            // While loading, neither the content slot nor the text is composed, so only the dots
            // remain.
            if (isLoading) {
                LoadingDots(
                    size = 4.dp,
                    color = textColor
                )
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    content()
                    Text(
                        text = text,
                        color = textColor,
                        style = MaterialTheme.typography.bodyMedium
                            .copy(
                                fontSize = fontSize,
                                fontWeight = fontWeight
                            )
                    )
                }
            }
        }
    }
}

/**
 * A circle: size sets both width and height, and the corner radius is half of it, so the default
 * 48dp gives 24dp corners.
 */
@Composable
fun UnaBottomBarRoundedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    backgroundColor: Color = BlendiarmusTheme.colors.base0,
    isLoading: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple radius matches the corner radius, size / 2, which is 24dp at the default size.
    val rippleIndication = ripple(bounded = true, radius = size / 2)

    val sizeModifier = modifier
        .size(size)

    val rippleShape = RoundedCornerShape(size / 2)
    Card(
        modifier = sizeModifier.clickable(
            interactionSource = interactionSource,
            indication = rippleIndication,
            onClick = onClick,
            enabled = !isLoading
        ),
        shape = rippleShape,
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 16.dp
        ),
        border = BorderStroke(1.dp, BlendiarmusTheme.colors.pureWhite)
    ) {
        // Filling the whole card centres the content within the circle.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Unlike UnaBottomBarButton, this variant never shows dots by itself, so callers must
            // handle isLoading inside content.
            content()
        }
    }
}

@Composable
fun ExplainButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "Explain",
    isLoading: Boolean = false,
) {
    // Passes an empty content slot, so only the text or the loading dots appear.
    UnaBottomBarButton(
        onClick = onClick,
        modifier = modifier,
        text = text,
        isLoading = isLoading,
        content = {}
    )
}

@Composable
fun EndQuizButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "End quiz",
    isLoading: Boolean = false,
) {
    // Differs from ExplainButton only in its default label.
    UnaBottomBarButton(
        onClick = onClick,
        modifier = modifier,
        text = text,
        isLoading = isLoading,
        content = {}
    )
}

@Composable
fun HintButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "Hint",
    isLoading: Boolean = false,
) {
    // Differs from ExplainButton only in its default label.
    UnaBottomBarButton(
        onClick = onClick,
        modifier = modifier,
        text = text,
        isLoading = isLoading,
        content = {}
    )
}

@Composable
fun NextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "Next",
    isLoading: Boolean = false,
) {
    // Differs from ExplainButton only in its default label.
    UnaBottomBarButton(
        onClick = onClick,
        modifier = modifier,
        text = text,
        isLoading = isLoading,
        content = {}
    )
}

@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Draws an empty circle with no icon, and because isLoading keeps its false default, the
    // button is always clickable.
    UnaBottomBarRoundedButton(
        onClick = onClick,
        modifier = modifier,
        content = {}
    )
}

@Composable
fun MuteButton(
    isMuted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    // The same isLoading value both disables the circle and picks the dots inside content, because
    // the rounded variant does not swap content by itself.
    UnaBottomBarRoundedButton(
        onClick = onClick,
        modifier = modifier,
        isLoading = isLoading,
        content = {
            if (isLoading) {
                LoadingDots(
                    size = 4.dp,
                    color = BlendiarmusTheme.colors.iconPrimary
                )
            } else {
                // The icon and its description show the action a tap would take: when not muted,
                // it shows mute_icon and reads "Mute".
                Image(
                    painter = if (!isMuted) {
                        painterResource(R.drawable.mute_icon)
                    } else {
                        painterResource(R.drawable.unmite_icon)
                    },
                    contentDescription = if (isMuted) "Unmute" else "Mute",
                    modifier = Modifier
                        .size(24.dp),
                    contentScale = ContentScale.Fit

                )
            }
        }
    )
}
