/*
 * Reports dark mode by masking the night bits of the current uiMode.
 */
package com.quadator.livementorship.util

import android.content.Context
import android.content.res.Configuration

object ThemeHelper {
    fun isNightModeActive(context: Context): Boolean {
        return when (context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> true // Dark Mode
            Configuration.UI_MODE_NIGHT_NO -> false // Light Mode
            else -> false
        }
    }

}
