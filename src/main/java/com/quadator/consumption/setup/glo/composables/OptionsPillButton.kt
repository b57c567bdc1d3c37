/*
 * Draws one rounded, outlined pill for a single option tag. It treats the tag as selected when the
 * shared list contains it, which switches the border colour and the text style. A click only
 * invokes the callback and never changes the list, so the caller must update optionsSelected for
 * the pill to change its look.
 */
package com.quadator.consumption.setup.glo.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun OptionsPillButton(
    tag: String,
    optionsSelected: SnapshotStateList<String>,
    updateOptionsSelection : () -> Unit
) {
    // The 46dp corner clip gives the pill shape, and wrapContentSize sizes the button to its label
    // and centres it.
    OutlinedButton(
        onClick = {
            updateOptionsSelection.invoke()
        },
        modifier = Modifier
            .wrapContentSize(Alignment.Center)
            .clip(RoundedCornerShape(46.dp)),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = BlendiarmusTheme.colors.base1,
            contentColor = BlendiarmusTheme.colors.textPrimary,
        ),
        border = if (optionsSelected.contains(tag))
            BorderStroke(1.dp, BlendiarmusTheme.colors.textPrimary)
        else
            BorderStroke(1.dp, BlendiarmusTheme.colors.divider)
    ) {
        // A selected tag uses the title style and an unselected one the small style. maxLines = 1
        // keeps the pill on one line either way.
        if (optionsSelected.contains(tag))
            UnTextTitle6(text = tag, maxLines = 1)
        else
            UnTextSmall14(text = tag, maxLines = 1)
    }
}
