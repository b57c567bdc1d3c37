/*
 * Contract for opening the dev settings screen and gating that navigation.
 */
package com.quadator.app.legacy.api

import android.app.Activity

interface DevSettingsNavigation {
    fun goToDevSettingsScreen(activity: Activity, requestCode: Int)

    fun isDevSettingNavigationAllowed() : Boolean
}
