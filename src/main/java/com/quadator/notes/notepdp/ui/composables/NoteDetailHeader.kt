/*
 * Draws the note detail top bar: a back chevron at the start edge and a share icon at the end
 * edge, each forwarding taps to the caller's lambda, plus a progress bar along the bottom while
 * isPageLoading is true. Both lambdas default to no-ops, so a caller may leave out either handler.
 * Only the caller's flag and callbacks drive it, and it keeps no state of its own apart from the
 * remembered interaction sources.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.notes.R

@Composable
fun NoteDetailHeader(
    isPageLoading: Boolean,
    onBackHeaderArrowClick: () -> Unit = {},
    onShareButtonClick: () -> Unit = {}
) {
    // The padding comes before background, so the base1 fill covers only the area inside the
    // vertical spacing8 insets; the total height spacing56 includes those insets. TopStart applies
    // only to children that do not call align themselves.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(BlendiarmusTheme.dimensions.spacing56)
            .padding(
                horizontal = 0.dp,
                vertical = BlendiarmusTheme.dimensions.spacing8
            )
            .background(
                color = BlendiarmusTheme.colors.base1
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The outer padding keeps the icon off the bar edge, then size fixes a 40dp box, and the
        // inner padding shrinks what follows. Because clickable comes last, the tap area is that
        // inner region, and the unbounded ripple may draw past it.
        Icon(
            modifier = Modifier
                .padding(horizontal = BlendiarmusTheme.dimensions.spacing8, vertical = 0.dp)
                .size(40.dp)
                .padding(BlendiarmusTheme.dimensions.spacing8)
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false
                    ),
                    onClick = onBackHeaderArrowClick
                ),
            painter = painterResource(R.drawable.ic_left_chevron_24),
            contentDescription = stringResource(R.string.back_button),
            tint = BlendiarmusTheme.colors.iconPrimary
        )

        // This icon uses the same modifier chain as the back icon, mirrored to the end edge, and
        // gets its own remembered interaction source.
        Icon(
            modifier = Modifier
                .padding(horizontal = BlendiarmusTheme.dimensions.spacing8, vertical = 0.dp)
                .size(40.dp)
                .padding(BlendiarmusTheme.dimensions.spacing8)
                .align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false
                    ),
                    onClick = onShareButtonClick
                ),
            painter = painterResource(R.drawable.ic_share_24),
            contentDescription = stringResource(R.string.share_button),
            tint = BlendiarmusTheme.colors.iconPrimary
        )

        // The Box stacks its children, so the bar overlays the bottom of the padded content area
        // rather than pushing the icons up.
        if (isPageLoading) {
            HorizontalProgressComposable(modifier = Modifier.align(Alignment.BottomCenter))
        }

    }
}
