/*
 * Draws a 45dp header row with a tappable back chevron followed by one line of heading text, on
 * the theme's base1 background. The back control is a clipped 40dp circle that is clickable, with
 * the chevron icon stacked on top of it in a centered Box. Its ripple takes the divider color and
 * full alpha from NoAlphaRippleTheme through LocalRippleConfiguration. A tap calls onBackPress
 * when it is given; when it is null, the circle still ripples but does nothing.
 */
package com.quadator.loans.composableUi.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.R

/**
 * The opt-in covers the experimental Material3 ripple-configuration API used below. Because
 * heading has no default and follows modifier, callers must pass it by name or pass a modifier
 * first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicToolbar(
    modifier: Modifier = Modifier,
    heading: String,
    onBackPress: (() -> Unit)? = null,
) {
    // The start padding (8dp) plus the 8dp inset of the 24dp chevron inside the 40dp circle places
    // the chevron 16dp from the edge, matching the 16dp end padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(BlendiarmusTheme.colors.base1)
            .padding(start = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The provider scopes the custom ripple configuration to the back control only; the
        // heading text lies outside it.
        CompositionLocalProvider(LocalRippleConfiguration provides NoAlphaRippleTheme.configuration()) {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                // Circular touch target drawn behind the back chevron
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp)
                        .clickable(
                            interactionSource = remember {
                                // Remembering the source keeps one instance across recompositions.
                                // The 20dp ripple radius is half the 40dp size, so the ripple
                                // fills exactly the clipped circle.
                                MutableInteractionSource()
                            },
                            indication = ripple(radius = 20.dp),
                            onClick = {
                                onBackPress?.invoke()
                            }
                        )
                )
                // The icon comes later in the Box, so it is drawn over the circle. Its null
                // contentDescription marks it as decorative.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_left_chevron_24),
                    modifier = Modifier.size(24.dp),
                    tint = BlendiarmusTheme.colors.iconPrimary,
                    contentDescription = null
                )
            }
        }

        // The heading starts 56dp from the row's edge (8 + 40 + 8), and long text ends in an
        // ellipsis.
        UnTextTitle5(
            modifier = Modifier
                .padding(start = 8.dp),
            text = heading,
            overflow = TextOverflow.Ellipsis
        )
    }
}
