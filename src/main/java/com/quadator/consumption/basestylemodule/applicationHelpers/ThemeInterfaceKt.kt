/*
 * Decides whether dark mode is in effect: an app-wide AppCompat night mode of YES or NO wins
 * outright, and any other mode defers to the night bits of the context's current configuration.
 */
@file:JvmName("ThemeInterfaceKt")

package com.quadator.consumption.basestylemodule.applicationHelpers

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

fun isDarkModeOn(context: Context): Boolean {
    return when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_NO -> {
            return false
        }
        AppCompatDelegate.MODE_NIGHT_YES -> true
        else -> {
            // Covers follow-system and other non-forced modes; UI_MODE_NIGHT_UNDEFINED falls to
            // the else branch and counts as light.
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> true
                Configuration.UI_MODE_NIGHT_NO -> false
                else -> false
            }
        }
    }
}
