package com.quadator.planner.ui

/**
 * The leading space lets the result append to text; null gives " in null".
 */
fun getDaysRemaining(integer: Int?) : String {
    return when (integer) {
        0 -> {
            " today"
        }
        1 -> {
            " tomorrow"
        }
        else -> {
            " in $integer"
        }
    }
}
