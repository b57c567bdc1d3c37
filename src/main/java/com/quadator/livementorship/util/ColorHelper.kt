/*
 * Turns a color string into a color int; if parsing throws, the fallback is parsed instead, and
 * that second parse is not caught.
 */
package com.quadator.livementorship.util

import android.graphics.Color

object ColorHelper {
    fun parse(color: String?, fallbackColor: String = "#AAAAAA"): Int {
        return try {
            Color.parseColor(color)
        } catch (err: Exception) {
            Color.parseColor(fallbackColor)
        }
    }
}
