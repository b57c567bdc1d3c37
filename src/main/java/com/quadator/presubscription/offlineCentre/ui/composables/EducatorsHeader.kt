/*
 * Draws a full-width top bar on the theme's base color with a back chevron followed by a fixed
 * "educators" title. The chevron is the only interactive element, and its click is handed straight
 * to the caller's lambda, so any navigation happens outside this composable.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R

@Composable
fun EducatorsHeader(onBackHeaderArrowClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(BlendiarmusTheme.colors.base1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 8dp padding comes before size and clickable, so the icon sits in a 40dp slot but
        // only the inner 24dp responds to taps. The remembered MutableInteractionSource persists
        // across recompositions, and the unbounded ripple may draw past those 24dp.
        Icon(
            painter = painterResource(id = R.drawable.ic_left_chevron_24),
            contentDescription = stringResource(R.string.back_button),
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onBackHeaderArrowClick
                ),
            tint = BlendiarmusTheme.colors.iconPrimary,
        )
        // The Row aligns children to the top, so the title overrides that with CenterVertically to
        // line up with the 40dp icon slot.
        UnTextTitle5(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.CenterVertically),
            text = stringResource(R.string.educators)
        )
    }
}
