/*
 * Converts stored integer codes into input area types through fromValue, which returns default
 * when no code matches.
 */
package com.quadator.designsystem.platform.widget

import androidx.annotation.Keep

@Keep
enum class TextInputAreaType(val value: Int) {
    REGULAR(0),
    LARGE(1);

    companion object {
        fun fromValue(
            value: Int?,
            default: TextInputAreaType = REGULAR
        ): TextInputAreaType {
            return values().firstOrNull { value != null && it.value == value }
                ?: default
        }
    }
}
