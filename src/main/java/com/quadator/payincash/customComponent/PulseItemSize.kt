/*
 * Integer-coded sizes; fromValue returns the given default, LARGE unless overridden, for null or
 * unknown codes.
 */
package com.quadator.payincash.customComponent

enum class PulseItemSize(val value: Int) {
    SMALL(0), LARGE(1);

    companion object {
        fun fromValue(value: Int?, default: PulseItemSize = LARGE): PulseItemSize =
            values().firstOrNull { it.value == value } ?: default
    }
}
