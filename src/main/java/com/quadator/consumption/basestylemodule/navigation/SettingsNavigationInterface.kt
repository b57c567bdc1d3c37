package com.quadator.consumption.basestylemodule.navigation

import android.content.Context

/** Opens the settings and profile screens. */
interface SettingsNavigationInterface {
    fun goToSettingsScreen(context: Context)

    fun gotoProfileScreen(context: Context)
}
