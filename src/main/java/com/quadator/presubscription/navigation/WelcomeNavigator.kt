/*
 * Sends the welcome flow to plan selection or to "talk to UA" for a goal, each time leaving the
 * other route parameters at their defaults.
 */
package com.quadator.presubscription.navigation

import android.content.Context
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface

class WelcomeNavigator(
    private val context: Context,
    private val navigator: NavigationInterface
) {
    fun gotoPlanSelectionScreen(uid: String) {
        navigator.reactNativeNavigation.goToPlanSelectionScreen(context, uid)
    }

    fun gotoTalkToUA(goalUid: String) {
        navigator.reactNativeNavigation.goToTalkToUA(context, goalUid)
    }
}
