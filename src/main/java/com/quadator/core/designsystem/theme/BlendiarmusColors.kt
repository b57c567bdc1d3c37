/*
 * Holds the theme's colour slots. The constructor takes colours under their design names, and the
 * class body republishes most of them under role names, some under several. Parameters marked val
 * are read directly; the rest are reachable only through the aliases below.
 */
package com.quadator.core.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The custom color set of the design system. The light and dark sets in Color.kt pass each slot by
 * its design name (fg1, supportingDivider, ...); screens read the slots by role (base1, divider,
 * ...). The accent colors (pureWhite, blue, green, ...) are the same in both sets.
 */
@Immutable
class BlendiarmusColors(
    fg1: Color,
    fg0: Color,
    fgFill: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    supportingDivider: Color,
    val supportingOverlay: Color,
    supportingPrimaryFocus: Color,
    supportingGreenFocus: Color,
    val supportingBlueFocus: Color,
    supportingRedBorderFocus: Color,
    supportingRedFillFocus: Color,
    val supportingSearchFocus: Color,
    iconColor1: Color,
    iconColor2: Color,
    val textClose: Color,
    textErrorRed: Color,
    textToastBgColor: Color,
    textToast: Color,
    backArrow: Color,
    bannerBackground: Color,
    dropShadowStart: Color,
    tabBackgroundColor: Color,
    lightblueColor: Color,
    bgColor: Color,
    bottombgColor: Color,
    headingColor: Color,
    directorytextcolor: Color,
    UnaHomeGradientLow: Color,
    val backIconForHome: Color,
    quizheader: Color,
    val grayTransparent: Color,
    laiveBrdColor: Color,
) {
    /**
     * Aliases are plain vals fixed at construction; the constructor argument itself is not kept as
     * a property.
     */
    val base1 = fg1
    val base0 = fg0
    val baseFill = fgFill
    val divider = supportingDivider
    val primaryFocus = supportingPrimaryFocus
    val greenFocus = supportingGreenFocus
    val redBorderFocus = supportingRedBorderFocus
    val redFillFocus = supportingRedFillFocus
    val iconPrimary = iconColor1
    val iconSecondary = iconColor2
    /**
     * red and error are the same textErrorRed colour, so the two can differ only by changing how
     * they are assigned here.
     */
    val red = textErrorRed
    val error = textErrorRed
    val toastBackground = textToastBgColor
    val toastText = textToast
    val lightGreyEEE = backArrow
    val lightBlue = bannerBackground
    val mediumGray = dropShadowStart
    val backgroundPrimary = tabBackgroundColor
    val transParentBlue = lightblueColor
    val lavenderMist = bgColor
    val aliceBlue = bottombgColor
    val softBlue = headingColor
    val shadowLow = directorytextcolor
    val unaHomeGradientLow = UnaHomeGradientLow
    /**
     * Three aliases read the same quizheader slot, so all three always match.
     */
    val lightGrayColor = quizheader
    val lightGreyCCC = quizheader
    val lightGrey = quizheader
    val cyanBlue = laiveBrdColor

    /**
     * These are not passed in: they read top-level colour constants, and cursorColor and test both
     * alias AccentBlue.
     */
    val pureWhite = White
    val white = White
    val blue = AccentBlue
    val green = AccentGreen
    val cursorColor = AccentBlue
    val test = AccentBlue
    val greyVariant6 = GreyVariant6
    /**
     * Opaque literal colours written in place rather than taken from a parameter.
     */
    val lightGreen = Color(0xFFE6F8F2)
    val lightBlack = Color(0xFF1E2429)
}
