/*
 * Gives welcome screens two routes, plan selection and goToTalkToUA. Each is a single call through
 * the injected navigator's reactNativeNavigation that passes the stored Context and no reinit
 * flag.
 */
package com.quadator.unacademyhome.presubscription.navigation

import android.content.Context

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import javax.inject.Inject

class WelcomeNavigator @Inject constructor(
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
