package com.quadator.designsystem.platform.utils

import android.content.Context
import android.graphics.Color
import android.util.Log

import androidx.annotation.ColorRes

import com.quadator.designsystem.platform.R

import kotlin.math.roundToLong

/**
 * The 26 letters cycle through 12 colors, so a, m and y all map to letter_color_1.
 */
private val colorMap = mapOf(
    "a" to R.color.letter_color_1,
    "b" to R.color.letter_color_2,
    "c" to R.color.letter_color_3,
    "d" to R.color.letter_color_4,
    "e" to R.color.letter_color_5,
    "f" to R.color.letter_color_6,
    "g" to R.color.letter_color_7,
    "h" to R.color.letter_color_8,
    "i" to R.color.letter_color_9,
    "j" to R.color.letter_color_10,
    "k" to R.color.letter_color_11,
    "l" to R.color.letter_color_12,
    "m" to R.color.letter_color_1,
    "n" to R.color.letter_color_2,
    "o" to R.color.letter_color_3,
    "p" to R.color.letter_color_4,
    "q" to R.color.letter_color_5,
    "r" to R.color.letter_color_6,
    "s" to R.color.letter_color_7,
    "t" to R.color.letter_color_8,
    "u" to R.color.letter_color_9,
    "v" to R.color.letter_color_10,
    "w" to R.color.letter_color_11,
    "x" to R.color.letter_color_12,
    "y" to R.color.letter_color_1,
    "z" to R.color.letter_color_2
)

/**
 * Any key that is not in colorMap falls back to light_text_primary.
 */
@ColorRes
fun getColorForText(value: String): Int = colorMap[getCharacterKey(value)]
    ?: R.color.light_text_primary

/**
 * The same colour as getColorForText(this), for callers that hold the text.
 */
@ColorRes
@JvmName("getColorForTextOf")
fun String.getColorForText(): Int = getColorForText(this)

/**
 * Provides [alpha] to this color & returns it as a hex string.
 * @param alpha a float value between a range of 0 (completely transparent) and 1 (completely opaque).
 */
fun ColorSource.getColorWithAlpha(context: Context, alpha: Double): ColorSource.Hex {
    // alpha must lie in 0..1 for this to give at most two hex digits. For example, 0.2 gives 51,
    // which is "33", and 0.05 gives 13, which is "d" before padding.
    val hexAlpha = java.lang.Long.toHexString((alpha * 255).roundToLong())
    // Alpha must take two hex digits
    val opacity = if (hexAlpha.length == 1) "0$hexAlpha" else hexAlpha
    // Masking drops the source alpha and keeps only RGB, so 0x80FF0000 becomes "#FF0000".
    val colorWithoutAlpha = String.format("#%06X", (0xFFFFFF and getColor(context)))
    // Puts the opacity right after '#' to form #AARRGGBB. With alpha 0.2 and red, the result is
    // "#33FF0000".
    val colorWithAlpha = colorWithoutAlpha.replace("#", "#$opacity")
    return ColorSource.Hex(colorWithAlpha)
}

fun ColorSource.getColorAt20PercentAlpha(context: Context) = this.getColorWithAlpha(context, 0.2)

/**
 * amount is in tenths, and each channel becomes amount * channel / 10 with truncation. With amount
 * 7, a channel of 200 becomes 140.
 */
fun getColorDarkerShade(colorSrc: String, amount: Int): Int {
    // If parsing fails, the input is treated as white.
    var backgroundColor = Color.WHITE
    try {
        backgroundColor = Color.parseColor(colorSrc);
    } catch (exception: Exception) {
        Log.e("Parse Error", "Invalid input color,taking white")
    }
    var red: Int = Color.red(backgroundColor)
    var blue: Int = Color.blue(backgroundColor)
    var green: Int = Color.green(backgroundColor)
    red = amount * red / 10
    green = amount * green / 10
    blue = amount * blue / 10
    return Color.rgb(red, green, blue);
}

/**
 * Returns lighter shade of the color specified by [amount]
 * @param colorSrc source color to calculate lighter shade
 * @param amount how much lighter the shade is with respect to [colorSrc]
 */
fun getColorLighterShade(colorSrc: String, amount: Float): Int {
    var backgroundColor = Color.WHITE
    try {
        backgroundColor = Color.parseColor(colorSrc)
    } catch (exception: Exception) {
        Log.e("Parse Error", "Invalid input color,taking white")
    }
    // Each channel is scaled by (10 + amount) / 10. With amount 2, a channel of 100 becomes 120,
    // and 250 becomes 300, which is capped to 255.
    var red: Int = Color.red(backgroundColor)
    var blue: Int = Color.blue(backgroundColor)
    var green: Int = Color.green(backgroundColor)

    // Components are capped so they don't overflow into the neighbouring channel
    red = ((red * (10 + amount)) / 10).toInt().coerceAtMost(255)
    green = ((green * (10 + amount)) / 10).toInt().coerceAtMost(255)
    blue = ((blue * (10 + amount)) / 10).toInt().coerceAtMost(255)
    return Color.rgb(red, green, blue);
}
