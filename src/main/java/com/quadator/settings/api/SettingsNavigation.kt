/*
 * Opens the settings screen, the theme bottom sheet and the logout confirmation, passing along the
 * current goal, which may be null.
 */
package com.quadator.settings.api

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.quadator.settings.api.data.SettingsCurrentGoal

interface SettingsNavigation {
    fun goToSettingsScreen(context: Context)
    fun openThemeBottomSheet(
        context: Context,
        supportFragmentManager: FragmentManager,
        goal: SettingsCurrentGoal?,
        onThemeBSDismiss: (() -> Unit)? = null
    )
    fun showLogoutConfirmationBottomSheet(activity: Activity, childFragmentManager: FragmentManager, goal: SettingsCurrentGoal?)
}
