/*
 * Declares navigation to the icons screen, noting whether settings opened it.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.app.Activity

interface IconsNavigationInterface {
    fun gotoIcons(activity: Activity, isFromSettings: Boolean)
}
