/*
 * Draws one loading spinner for sheets; the caller's modifier is applied first, and the full width
 * and 32 dp vertical padding are then added after it.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * An indeterminate spinner centred across the full width, shown in place of a sheet's content
 * while it loads.
 */
@Composable
fun CircularLoader(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        // The spinner is fixed at 40 dp and takes the theme's primary text colour, so it follows
        // the BlendiarmusTheme palette it is drawn in.
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = BlendiarmusTheme.colors.textPrimary
        )
    }
}
