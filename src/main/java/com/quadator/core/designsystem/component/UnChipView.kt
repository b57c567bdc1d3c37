package com.quadator.core.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 *
 * UnChipView is a Composable that displays a chip view with custom styling.
 * The text style changes to title6 if isHighlighted is true, otherwise it uses small14.
 * The chip view is styled using BlendiarmusTheme and supports click handling.
 *
 * @param text The text to be displayed in the chip view.
 * @param isHighlighted Determines if the text should be highlighted (changes its style).
 * @param onChipClick A lambda function to handle the click events on the chip view.
 */
@Composable
fun UnChipView(
    text: String,
    isHighlighted: Boolean,
    onChipClick: () -> Unit = { /* Default empty implementation */ }
) {
    // The clip uses the same dp46 radius as the button shape, so anything the button draws stays
    // inside the rounded border.
    OutlinedButton(
        onClick = onChipClick,
        modifier = Modifier
            .clip(RoundedCornerShape(BlendiarmusTheme.dimensions.dp46))
            .wrapContentSize(),
        shape = RoundedCornerShape(BlendiarmusTheme.dimensions.dp46),
        colors = ButtonDefaults.buttonColors(
            containerColor = BlendiarmusTheme.colors.base1,
            contentColor = BlendiarmusTheme.colors.textPrimary
        ),
        border = BorderStroke(
            BlendiarmusTheme.dimensions.dp1,
            if (isHighlighted) {
                // A highlighted chip swaps the divider border for baseFill, alongside the title6
                // text style below.
                BlendiarmusTheme.colors.baseFill
            } else {
                BlendiarmusTheme.colors.divider
            }
        ),
        contentPadding = PaddingValues(
            horizontal = BlendiarmusTheme.dimensions.spacing16,
            vertical = BlendiarmusTheme.dimensions.spacing8
        )
    ) {
        // Both branches cap the text at one line, so the chip keeps a single row height and the
        // chevron stays beside the text.
        when (isHighlighted) {
            true -> {
                UnTextTitle6(
                    text = text,
                    maxLines = 1
                )
            }

            false -> {
                UnTextSmall14(
                    text = text,
                    maxLines = 1
                )
            }
        }

        // The chevron is drawn in both states. Its description comes from resources so screen
        // readers announce the dropdown arrow.
        Icon(
            painter = painterResource(id = R.drawable.ic_compose_down_chevron_24),
            contentDescription = stringResource(id = R.string.filter_chip_dropdown_arrow_desc),
            modifier = Modifier
                .padding(start = BlendiarmusTheme.dimensions.spacing6)
                .size(BlendiarmusTheme.dimensions.dp16),
        )
    }
}
