/*
 * Holds the named text styles that the theme returns from its typography property.
 */
package com.quadator.core.designsystem.theme

import androidx.compose.ui.text.TextStyle

data class BlendiarmusTypography(
    val title1: TextStyle,
    private val title2: TextStyle,
    private val title3: TextStyle,
    val title4: TextStyle,
    val title5: TextStyle,
    val title6: TextStyle,
    val title7: TextStyle,
    val title14: TextStyle,
    val title8: TextStyle,
    val small15: TextStyle,
    val small14: TextStyle,
    val small12: TextStyle,
    val mini: TextStyle,
    val micro: TextStyle,
    val button14: TextStyle,
    val button12: TextStyle,
    private val button13: TextStyle,
    val button15: TextStyle,
)
