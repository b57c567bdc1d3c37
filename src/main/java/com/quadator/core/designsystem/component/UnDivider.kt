/*
 * Draws an empty vertical gap sized by the theme's spacing8 dimension and takes an optional caller
 * modifier.
 */
package com.quadator.core.designsystem.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun UnSpacer(
    modifier: Modifier = Modifier
) {
    // A height already set in the caller's modifier is applied first, so it overrides this
    // spacing8 height.
    Spacer(
        modifier = modifier.height(BlendiarmusTheme.dimensions.spacing8)
    )
}
