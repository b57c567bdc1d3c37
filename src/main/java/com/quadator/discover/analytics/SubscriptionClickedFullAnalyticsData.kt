/*
 * Builds a new, fuller property map for a subscription click each time it is invoked. Besides the
 * goal's uid and name, it asks the private user for the purchase type of the current goal and adds
 * the upgrade flag, source section and session type. It then merges in the common checkout
 * properties from CheckoutHelper.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

internal class SubscriptionClickedFullAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val privateUser: PrivateUser?,
    private val isUpgrade: Boolean,
    private val lastPrimarySourceSection: String?,
    private val sessionType: String?
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("goal_uid", currentGoal?.uid.sanitized())
        put("goal_name", currentGoal?.name.sanitized())
        put(
            "purchase_type",
            privateUser?.getPurchaseType(currentGoal?.uid).sanitized()
        )
        // The non-null Boolean flag is passed through sanitized() like the string values.
        put("is_upgrade", isUpgrade.sanitized())
        put("last_primary_source_section", lastPrimarySourceSection.sanitized())
        put("session_type", sessionType.sanitized())
        // This merge runs after all the puts above, so any key the helper shares with them takes
        // the helper's value.
        putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
    }
}
