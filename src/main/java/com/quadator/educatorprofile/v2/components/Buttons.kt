/*
 * Draws a rounded, tappable pill that lets the user opt in to notifications. It keeps its own copy
 * of isNotified, so the background, icon and label change as soon as it is tapped. A tap calls
 * onClick first and then flips that copy to notified, which disables the click, so the pill cannot
 * be turned back off from here.
 */
package com.quadator.educatorprofile.v2.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.educatorprofile.R

@Composable
fun NotifyButton(modifier: Modifier = Modifier, isNotified: Boolean, onClick: () -> Unit) {
    // isNotified seeds this state and reseeds it whenever the caller passes a new value; between
    // those changes the shown state changes only through a click.
    var isNotifiedState by remember(isNotified) {
        mutableStateOf(isNotified)
    }
    // Both states use the divider colour; the not-notified state only lowers its alpha to 0.9, so
    // the two backgrounds differ slightly in opacity.
    val backgroundColor =
        if (isNotifiedState) BlendiarmusTheme.colors.divider else BlendiarmusTheme.colors.divider.copy(
            alpha = 0.9f
        )
    val icon =
        if (isNotifiedState) R.drawable.ic_notification_toggle else R.drawable.ic_bell_themeless_24
    // Clicks are enabled only while not notified, so a tap goes false to true once and further
    // taps do nothing. onClick runs before the flip, so if it throws, the state stays unchanged.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = true,
                    color = Color.Black
                ),
                enabled = !isNotifiedState,
                onClickLabel = "",
                onClick = {
                    onClick.invoke()
                    isNotifiedState = !isNotifiedState
                }
            ),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description and is tinted with baseFill whatever the drawable's
        // own colours are. Its 6dp start padding matches the label's 6dp end padding, so the
        // pill's insets are equal.
        Image(
            rememberVectorPainter(ImageVector.vectorResource(id = icon)),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(20.dp),
            colorFilter = ColorFilter.tint(BlendiarmusTheme.colors.baseFill)
        )
        // The label reads the same state as the icon and background, so all three always change
        // together.
        UnTextSmall12(
            modifier = Modifier.padding(start = 4.dp, end = 6.dp),
            text = if (isNotifiedState) "We'll notify you" else "Notify me"
        )
    }
}
