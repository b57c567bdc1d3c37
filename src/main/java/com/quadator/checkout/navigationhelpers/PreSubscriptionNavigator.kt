package com.quadator.checkout.navigationhelpers

import android.content.Context
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.specialclass.navigation.SpecialClassNavigation

class PreSubscriptionNavigator(
    private val context: Context,
    private val navigator: NavigationInterface,
    private val specialClassNavigation: SpecialClassNavigation,
) {

    /**
     * Uses the stored context, not the caller's. goalPlan defaults to false.
     */
    fun gotoPlanSelectionScreen(uid: String, goalPlan: Boolean = false) {
        navigator.reactNativeNavigation.goToPlanSelectionScreen(
            context,
            uid,
            goalPlan
        )
    }
}
