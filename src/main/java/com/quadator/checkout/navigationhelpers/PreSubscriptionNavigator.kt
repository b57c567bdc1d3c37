package com.quadator.checkout.navigationhelpers

import android.content.Context
import com.mibezo.api.OpenHouseSessionManagerApi
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.specialclass.navigation.SpecialClassNavigation

class PreSubscriptionNavigator(
    private val context: Context,
    private val navigator: NavigationInterface,
    private val specialClassNavigation: SpecialClassNavigation,
    private val openHouseSessionManager: OpenHouseSessionManagerApi? = null,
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

    /**
     * Checkout ends a running open house session, as leaving it for the plans does.
     */
    fun endOpenHouseSession() {
        openHouseSessionManager?.endSession(context)
    }

    /**
     * The plan selection of an offer: the primary plan with its add-on, on the React screen.
     */
    fun goToPlanSelectionOffers(goalUid: String, type: String, primarySubscriptionUid: String, addOnSubscriptionUid: String) {
        navigator.reactNativeNavigation.goToPlanSelectionOffers(
            context, goalUid, type, primarySubscriptionUid, addOnSubscriptionUid, null
        )
    }

    /**
     * Proceed to pay: the goal's payment selection screen, which reads the plan chosen here
     * (with its referral and add-on) from PaymentsCommonRepository.getUserSelectedPlan.
     */
    fun gotoPlanSelectionRedirectionScreen(
        goalUid: String,
        referralCode: String,
        hasCredits: Boolean,
        shouldReinitReact: Boolean,
        shouldAskForState: Boolean
    ) {
        navigator.reactNativeNavigation.gotoPaymentSelectionPlatform(context, goalUid, shouldReinitReact, null)
    }
}
