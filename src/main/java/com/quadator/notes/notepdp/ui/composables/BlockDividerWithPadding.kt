/*
 * Wraps caller-supplied column content in a full-width block, optionally preceded by a thin,
 * horizontally inset theme divider.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun BlockDividerWithPadding(
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier applies only to this outer column, so it affects the divider and
    // content together.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // When false, no divider is drawn and the content starts at the block's top edge.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(
                    horizontal = BlendiarmusTheme.dimensions.spacing16
                ),
                thickness = BlendiarmusTheme.dimensions.dp1,
                color = BlendiarmusTheme.colors.divider
            )
        }
        // The spacing16 padding applies on every side of the content only; the divider keeps its
        // own horizontal inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(BlendiarmusTheme.dimensions.spacing16),
            content = content
        )
    }
}
