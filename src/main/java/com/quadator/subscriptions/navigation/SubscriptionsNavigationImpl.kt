/*
 * Implements the subscriptions navigation API by building explicit intents for the plan selection
 * and value props activities, or by showing the exit nudge bottom sheet. Both plan selection entry
 * points open the same activity and differ only in the FLOW_TYPE extra, SKU_TYPE or COMBO_TYPE,
 * plus the extras that flow needs. The companion constants are the extra keys and values, so the
 * receiving screens must read the same strings.
 */
package com.quadator.subscriptions.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.quadator.subscriptions.api.SubscriptionsNavigation
import com.quadator.subscriptions.ui.activity.SubscriptionPlanSelection
import com.quadator.subscriptions.ui.activity.SubscriptionValueProps
import com.quadator.subscriptions.ui.bottomSheets.SubscriptionExitNudgeBs
import com.quadator.web.api.EntityType

class SubscriptionsNavigationImpl : SubscriptionsNavigation {

    override fun gotoSubscriptionPlanSelectionLandingScreen(
        context: Context,
        goalUid: String,
        referralCode: String?,
    ) {
        val intent = Intent(context, SubscriptionPlanSelection::class.java)
        intent.putExtra(GOAL_UID, goalUid)
        // The activity reads FLOW_TYPE to tell this single-plan flow from the combo flow, which
        // also carries the two SKU extras.
        intent.putExtra(FLOW_TYPE, SKU_TYPE)
        // A null referral code leaves the extra absent instead of storing it.
        referralCode?.let {
            intent.putExtra(REFERRAL_CODE, it)
        }
        context.startActivity(intent)
    }

    override fun gotoComboSelectionScreen(
        context: Context,
        goalUid: String,
        primarySkuUid: String,
        addOnSkuUid: String,
    ) {
        val intent = Intent(context, SubscriptionPlanSelection::class.java)
        intent.putExtra(GOAL_UID, goalUid)
        intent.putExtra(FLOW_TYPE, COMBO_TYPE)
        intent.putExtra(COMBO_PRIMARY_SKU_UID, primarySkuUid)
        intent.putExtra(COMBO_ADD_ON_SKU_UID, addOnSkuUid)
        context.startActivity(intent)
    }

    override fun openExitNudgeBs(
        context: Context,
        goalUid: String,
        goalName: String,
        type: EntityType?,
        subscriptionUid: String,
        referralCode: String?,
        couponCode: String?,
        onSkipClicked: (() -> Unit)?,
        onSubmitClicked: (() -> Unit)?,
        fragmentManager: FragmentManager,
    ) {
        // Arguments are positional, with subscriptionUid second and goalName third, unlike this
        // method's own parameter order.
        val bs = SubscriptionExitNudgeBs.make(
            goalUid, subscriptionUid, goalName, type, referralCode, couponCode,
        )
        // Both callbacks are set before show, so they are in place before the sheet is displayed.
        bs.onAfterSkipClicked = onSkipClicked
        bs.onAfterSubmitClicked = onSubmitClicked
        bs.show(fragmentManager, "SUBSCRIPTION_EXIT_NUDGE_BS")
    }

    override fun gotoSubscriptionValueProps(
        context: Context,
        goalUid: String,
        referralCode: String?,
    ) {
        val intent = Intent(context, SubscriptionValueProps::class.java)
        intent.putExtra(GOAL_UID, goalUid)
        // Unlike the plan selection path, the REFERRAL_CODE key is written even when referralCode
        // is null.
        intent.putExtra(REFERRAL_CODE, referralCode)
        context.startActivity(intent)
    }

    /**
     * Shared intent extra keys and flow type values.
     */
    companion object {
        const val COMBO_PRIMARY_SKU_UID = "primary_sku_uid"
        const val COMBO_ADD_ON_SKU_UID = "combo_add_on_sku_uid"
        const val GOAL_UID = "goal_uid"
        const val IS_UPGRADE = "is_upgrade"
        const val FLOW_TYPE = "flow_type"
        const val SKU_TYPE = "sku_type"
        const val COMBO_TYPE = "combo_type"
        const val REFERRAL_CODE = "referral_code"
    }

}
