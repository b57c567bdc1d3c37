/*
 * Lists three navigation button states, which are looked up from an integer by ordinal.
 */
package com.quadator.practice.utils

enum class NavigationButtonState {
    DISABLED,
    ENABLED,
    ENABLED_WITH_BACKGROUND_FILLED;

    companion object {
        /**
         * Reordering the entries changes this mapping; out-of-range values such as 3 or -1 fall
         * back to DISABLED.
         */
        fun fromValue(value: Int): NavigationButtonState =
            NavigationButtonState.values().find { it.ordinal == value } ?: DISABLED
    }
}
