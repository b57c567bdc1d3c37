/*
 * Declares a contract for reading the chosen ThemeType and applying a new one.
 */
package com.quadator.consumption.basestylemodule.applicationHelpers

import android.content.Context

interface ThemeInterface {
    fun getSelectedDarkModeType(): ThemeType
    fun setDarkMode(context: Context, selectedMode:ThemeType)
}
