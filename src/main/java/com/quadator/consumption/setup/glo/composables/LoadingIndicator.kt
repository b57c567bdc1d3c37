/*
 * Draws an indeterminate Material 3 spinner only while isLoading is true, and takes no space
 * otherwise.
 */
package com.quadator.consumption.setup.glo.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A small spinner drawn while isLoading is true; nothing is drawn otherwise.
 */
@Composable
fun LoadingIndicator(
    isLoading: Boolean,
    color: Color,
    strokeWidth: Dp,
    modifier: Modifier = Modifier
) {
    if (isLoading) {
        // size is chained after the caller's modifier, so a size already set there takes
        // precedence over 24 dp.
        CircularProgressIndicator(
            modifier = modifier.size(24.dp),
            color = color,
            strokeWidth = strokeWidth
        )
    }
}
