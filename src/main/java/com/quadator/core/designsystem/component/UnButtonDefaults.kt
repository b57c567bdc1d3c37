/*
 * Supplies the sizes, corner shapes, paddings, text styles, borders and color sets that a button
 * picks from by its ButtonSize and ButtonType. Each function is an independent lookup over those
 * values, plus a checked flag for borders and a focused flag for colors, so callers can resolve
 * the styling pieces in any order. The color functions are composable because they read
 * BlendiarmusTheme.colors, while text style and border take typography or colors as parameters.
 * Focus swaps the resting container color for a focus color, which in every set except the link
 * one is also the disabled container color.
 */
package com.quadator.core.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusColors
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.core.designsystem.theme.BlendiarmusTypography
import com.quadator.core.designsystem.theme.LightTextTertiary as lightTextTertiary

object UnButtonDefaults {
    val IconSize: Dp = 24.dp
    val IconLinkChevronSize: Dp = 16.dp

    val RegularButtonWidth: Dp = 328.dp
    val RegularButtonHeight: Dp = 48.dp

    val SmallButtonWidth: Dp = 156.dp
    /**
     * Small buttons reuse the regular height, so only their width differs from regular buttons.
     */
    val SmallButtonHeight: Dp = RegularButtonHeight

    val PillButtonWidth: Dp = 120.dp
    val PillButtonHeight: Dp = 32.dp

    val LinkButtonHeight: Dp = 32.dp

    /**
     * Used by every button that is neither a link nor pill-sized.
     */
    private val defaultHorizontalPadding = 24.dp
    private val defaultVerticalPadding = 8.dp

    private val pillHorizontalPadding = 16.dp
    private val pillVerticalPadding = 4.dp

    private val linkButtonHorizontalPadding = 8.dp
    private val linkButtonVerticalPadding = 6.dp

    /**
     * Shared by pill-sized buttons and by links of any size.
     */
    private val pillButtonCornerRadius = 4.dp
    private val defaultButtonCornerRadius = 8.dp
    private val defaultBorderStrokeWidth = 1.dp

    /**
     * Pill size or Link type wins over anything else, so a Regular Link gets 4dp corners while a
     * Small Primary gets 8dp.
     */
    fun buttonShape(size: ButtonSize, type: ButtonType): Shape {
        return when {
            size == ButtonSize.Pill || type == ButtonType.Link -> {
                RoundedCornerShape(pillButtonCornerRadius)
            }
            else -> RoundedCornerShape(defaultButtonCornerRadius)
        }
    }

    /**
     * Uses the same condition as buttonShape, so the compact buttons with 4dp corners are exactly
     * the ones set in button12.
     */
    fun buttonTextStyle(size: ButtonSize, type: ButtonType, typography: BlendiarmusTypography): TextStyle {
        return when {
            size == ButtonSize.Pill || type == ButtonType.Link -> {
                typography.button12
            }
            else -> typography.button14
        }
    }

    /**
     * Type is tested before size, so a Pill-sized Link gets the 8dp by 6dp link padding rather
     * than the 16dp by 4dp pill padding.
     */
    fun buttonContentPadding(size: ButtonSize, type: ButtonType): PaddingValues {
        return when {
            type == ButtonType.Link -> {
                // The two-argument form applies the horizontal value to both sides and the
                // vertical value to top and bottom.
                PaddingValues(linkButtonHorizontalPadding, linkButtonVerticalPadding)
            }
            size == ButtonSize.Pill -> {
                PaddingValues(
                    start = pillHorizontalPadding,
                    top = pillVerticalPadding,
                    end = pillHorizontalPadding,
                    bottom = pillVerticalPadding
                )
            }
            else -> {
                PaddingValues(
                    start = defaultHorizontalPadding,
                    top = defaultVerticalPadding,
                    end = defaultHorizontalPadding,
                    bottom = defaultVerticalPadding
                )
            }
        }
    }

    /**
     * Only Secondary, Danger and Toggle get a 1dp outline, and null means no border for the rest;
     * for Toggle, a checked value of null counts the same as false and picks baseFill, and only
     * true picks divider.
     */
    fun buttonBorderStroke(type: ButtonType, colors: BlendiarmusColors, checked: Boolean?): BorderStroke? {
        return when (type) {
            ButtonType.Secondary -> {
                BorderStroke(defaultBorderStrokeWidth, colors.divider)
            }
            ButtonType.Danger -> {
                BorderStroke(defaultBorderStrokeWidth, colors.red)
            }
            ButtonType.Toggle -> {
                BorderStroke(
                    defaultBorderStrokeWidth,
                    if (checked == true) colors.divider else colors.baseFill
                )
            }
            else -> null
        }
    }

    @Composable
    fun buttonColors(type: ButtonType, focused: Boolean): ButtonColors {
        // The when has no else branch, so adding a ButtonType value stops this from compiling
        // until it gets its own color set.
        return when (type) {
            ButtonType.Primary -> primaryButtonColors(focused)
            ButtonType.PreSub -> preSubButtonColors(focused)
            ButtonType.Secondary -> secondaryButtonColors(focused)
            ButtonType.Danger -> dangerButtonColors(focused)
            ButtonType.DangerFilled -> dangerFilledButtonColors(focused)
            ButtonType.Link -> linkButtonColors(focused)
            ButtonType.Toggle -> toggleButtonColors(focused)
        }
    }

    @Composable
    fun preSubButtonColors(focused: Boolean): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = if (focused) BlendiarmusTheme.colors.greenFocus else BlendiarmusTheme.colors.green,
            contentColor = lightTextTertiary,
            disabledContainerColor = BlendiarmusTheme.colors.greenFocus,
            disabledContentColor = lightTextTertiary,
        )
    }

    @Composable
    fun toggleButtonColors(focused: Boolean): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = if (focused) BlendiarmusTheme.colors.divider else BlendiarmusTheme.colors.base1,
            contentColor = BlendiarmusTheme.colors.textPrimary,
            disabledContainerColor = BlendiarmusTheme.colors.divider,
            disabledContentColor = BlendiarmusTheme.colors.textPrimary,
        )
    }

    @Composable
    fun primaryButtonColors(focused: Boolean): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = if (focused) BlendiarmusTheme.colors.primaryFocus else BlendiarmusTheme.colors.baseFill,
            contentColor = BlendiarmusTheme.colors.textTertiary,
            disabledContainerColor = BlendiarmusTheme.colors.primaryFocus,
            disabledContentColor = BlendiarmusTheme.colors.textTertiary,
        )
    }

    @Composable
    fun secondaryButtonColors(focused: Boolean): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = if (focused) BlendiarmusTheme.colors.divider else BlendiarmusTheme.colors.base1,
            contentColor = BlendiarmusTheme.colors.textPrimary,
            disabledContainerColor = BlendiarmusTheme.colors.divider,
            disabledContentColor = BlendiarmusTheme.colors.textPrimary,
        )
    }

    @Composable
    fun dangerButtonColors(focused: Boolean): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = if (focused) BlendiarmusTheme.colors.redBorderFocus else BlendiarmusTheme.colors.base1,
            contentColor = BlendiarmusTheme.colors.red,
            disabledContainerColor = BlendiarmusTheme.colors.redBorderFocus,
            disabledContentColor = BlendiarmusTheme.colors.red,
        )
    }

    @Composable
    fun dangerFilledButtonColors(focused: Boolean): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = if (focused) BlendiarmusTheme.colors.redFillFocus else BlendiarmusTheme.colors.red,
            contentColor = lightTextTertiary,
            disabledContainerColor = BlendiarmusTheme.colors.redFillFocus,
            disabledContentColor = lightTextTertiary,
        )
    }

    @Composable
    fun linkButtonColors(focused: Boolean): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = if (focused) BlendiarmusTheme.colors.divider else Color.Transparent,
            contentColor = BlendiarmusTheme.colors.textPrimary,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = BlendiarmusTheme.colors.textPrimary,
        )
    }
}
