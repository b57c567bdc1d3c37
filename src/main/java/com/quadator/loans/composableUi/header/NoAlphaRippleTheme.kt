package com.quadator.loans.composableUi.header

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quadator.core.designsystem.theme.BlendiarmusTheme

object NoAlphaRippleTheme {
    /**
     * All four alphas are 1f, so the ripple draws in opaque divider color instead of a translucent
     * tint.
     */
    private val alpha = RippleAlpha(1f, 1f, 1f, 1f)

    /**
     * The ripple color, taken from the theme's divider color.
     */
    @Composable
    fun defaultColor(): Color =
        BlendiarmusTheme.colors.divider

    /**
     * Full alpha for the focused, hovered, dragged and pressed states.
     */
    @Composable
    fun rippleAlpha(): RippleAlpha = alpha

    /**
     * The ripple configuration of this theme, for LocalRippleConfiguration.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun configuration(): RippleConfiguration = RippleConfiguration(defaultColor(), rippleAlpha())
}
