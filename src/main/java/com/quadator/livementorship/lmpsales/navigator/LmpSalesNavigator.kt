package com.quadator.livementorship.lmpsales.navigator

import android.content.Context
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface

/**
 * Opens the screens that the instant connect (LMP sales) flow leaves for. The context is the
 * InstantConnectActivity that LmpActivityModule provides.
 */
class LmpSalesNavigator(
    private val context: Context,
    private val navigator: NavigationInterface
) {

    /** The "talk to Unacademy" call-back screen of the goal; reinits React Native when asked. */
    fun gotoTalkToUA(goalUid: String, shouldReinitReact: Boolean) {
        navigator.reactNativeNavigation.goToTalkToUA(context, goalUid, shouldReinitReact)
    }
}
