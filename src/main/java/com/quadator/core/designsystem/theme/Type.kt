/*
 * Defines one font family from three bundled font files and builds a set of text styles from it,
 * passed by name into BlendiarmusTypography. Each style fixes the family, weight, font size and
 * line height. The family is private, so other code reaches it only through these styles. Changing
 * a style here changes it wherever the public value is read.
 */
package com.quadator.core.designsystem.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quadator.core.designsystem.R

/**
 * Each Font pairs a resource with a weight, and a style's fontWeight chooses which file is drawn.
 * Every style below asks for Normal, SemiBold or Bold, so each one lands on a declared file.
 * Adding a style with any other weight would leave no exact match.
 */
private val Averta = FontFamily(
    Font(R.font.averta_regular, FontWeight.Normal),
    Font(R.font.averta_bold, FontWeight.Bold),
    Font(R.font.averta_semibold, FontWeight.SemiBold),
)

val BlendiarmusCustomTypography = BlendiarmusTypography(
    title1 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.SemiBold,
        fontSize = 32.sp,
        lineHeight = 38.sp
    ),
    title2 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.SemiBold,
        fontSize = 28.sp,
        lineHeight = 36.sp
    ),
    title3 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp,
        lineHeight = 30.sp
    ),
    title4 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 24.sp
    ),
    title5 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
    ),
    title6 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 18.sp,
    ),
    title7 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 30.sp
    ),
    title14 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 20.sp
    ),
    title8 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 22.sp
    ),
    small15 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 23.sp
    ),
    small14 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 18.sp,
    ),
    small12 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    ),
    mini = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    ),
    micro = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Bold,
        fontSize = 10.sp,
        lineHeight = 12.sp,
    ),
    button12 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    ),
    button14 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 18.sp,
    ),
    button13 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
        lineHeight = 18.sp,
    ),
    button15 = TextStyle(
        fontFamily = Averta,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 18.sp,
    )
)
