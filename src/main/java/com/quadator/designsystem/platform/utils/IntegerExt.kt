/*
 * Shortens counts into rounded strings with a K, M, B or T suffix, stepping down by 1000 once per
 * recursive call.
 */
package com.quadator.designsystem.platform.utils

import kotlin.math.roundToInt

fun Int.abbreviateNumber(): String = this.toDouble().abbreviateNumber()

fun Long.abbreviateNumber(): String = this.toDouble().abbreviateNumber()

fun Double.abbreviateNumber(c: Int = 0): String {
    return if (this.roundToInt() < 1000) {
        "${this.roundToInt()}"
    } else {
        val en = charArrayOf('K', 'M', 'B', 'T')
        val d: Double = this / 1000
        // c indexes the suffix, so 1,500,000 gives d=1500, recurses with c=1, then 1.5 rounds to
        // "2M"; at T recursion stops and larger values keep T. Negative values always take the
        // first branch and print unabbreviated.
        if (d.roundToInt() < 1000 || c == en.lastIndex) {
            "${d.roundToInt()}${en[c]}"
        } else {
            d.abbreviateNumber(c + 1)
        }
    }
}
