/*
 * Maps each theme choice to a string resource id, and turns a stored ordinal back into a choice.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

import com.quadator.consumption.basestylemodule.R

enum class ThemeType(val id: Int) {
    DARK_MODE_ON(R.string.dark_mode_on),
    DARK_MODE_OFF(R.string.dark_mode_off),
    SYSTEM_DEF(R.string.dark_mode_system_def);

    companion object {
        /**
         * Any ordinal outside 0..2, such as -1 or 3, falls through to SYSTEM_DEF, as does
         * SYSTEM_DEF's own ordinal 2.
         */
        fun fromOrdinal(ordinal: Int): ThemeType {
            return when (ordinal) {
                DARK_MODE_OFF.ordinal -> DARK_MODE_OFF
                DARK_MODE_ON.ordinal -> DARK_MODE_ON
                SYSTEM_DEF.ordinal -> SYSTEM_DEF
                else -> SYSTEM_DEF
            }
        }
    }
}
