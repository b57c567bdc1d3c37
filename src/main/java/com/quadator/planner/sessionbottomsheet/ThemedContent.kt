/*
 * Composable that draws TouchPointContent inside BlendiarmusTheme, so the touch point picks up
 * that theme's styling.
 */
package com.quadator.planner.sessionbottomsheet

import androidx.compose.runtime.Composable
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
internal fun ThemedContent(fragment: SessionBottomSheetFragment) {
    BlendiarmusTheme {
        TouchPointContent(fragment)
    }
}
