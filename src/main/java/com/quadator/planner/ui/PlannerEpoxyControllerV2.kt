package com.quadator.planner.ui

/**
 * Examples: 0 gives " today", 1 gives " tomorrow", 5 gives " in 5".
 */
fun getDaysRemaining(integer: Int?): String {
    return when (integer) {
        0 -> " today"
        1 -> " tomorrow"
        else -> " in $integer"
    }
}
