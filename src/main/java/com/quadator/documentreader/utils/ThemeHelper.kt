/*
 * Reports whether the context's configuration has night mode switched on.
 */
package com.quadator.documentreader.utils

import android.content.Context
import android.content.res.Configuration

object ThemeHelper {
    fun isNightModeActive(context: Context): Boolean {
        // Missing resources or configuration give null, which yields false.
        return context.resources?.configuration?.uiMode
            ?.and(Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }
}
