/*
 * Maps each header navigation icon choice to its drawable resource.
 */
package com.quadator.designsystem.platform.widget.header

import androidx.annotation.DrawableRes
import com.quadator.designsystem.platform.R

enum class NavigationIconType(@DrawableRes val drawable: Int) {
    BACK(R.drawable.ic_left_chevron_24),
    CROSS(R.drawable.ic_close_24);

    companion object {
        /**
         * Looks up by ordinal and falls back to BACK, so 1 gives CROSS while 5 or -1 gives BACK.
         */
        fun fromValue(value: Int) = values().firstOrNull { it.ordinal == value } ?: BACK
    }
}
