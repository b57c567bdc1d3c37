/*
 * Converts integer codes into play icon sizes through fromValue, with a fallback for unmatched
 * input.
 */
package com.quadator.designsystem.platform.widget

import androidx.annotation.Keep

@Keep
enum class UnPlayIconSize(val value: Int) {
    SMALL(0),
    LARGE(1);

    companion object {
        fun fromValue(
            value: Int?,
            default: UnPlayIconSize = LARGE
        ): UnPlayIconSize {
            // A null code or any code other than 0 or 1 gives default, which is LARGE unless
            // overridden.
            return values().firstOrNull { value != null && it.value == value }
                ?: default
        }
    }
}
