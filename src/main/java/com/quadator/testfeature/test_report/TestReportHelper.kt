/*
 * Null defaults and number-to-text helpers for report values, plus threshold constants.
 */
package com.quadator.testfeature.test_report

fun Double?.orZero(): Double = this ?: 0.0

fun Int?.orOne(): Int = this ?: 1

fun Double.format(): String {
    // Whole values lose their fraction: 3.0 gives "3", while 2.5 gives "2.50".
    return if (this % 1 == 0.0) {
        this.toInt().toString()
    } else {
        "%.2f".format(this)
    }
}

fun Double.formatMarks(): String {
    // Only exactly 1.0 is singular: "1 mark", but "0 marks".
    return "${this.format()} mark${if (this == 1.0) "" else "s"}"
}

const val ACCURACY_LIMIT_1 = 70
const val ACCURACY_LIMIT_2 = 50
const val PERCENTILE_LIMIT = 90.0
