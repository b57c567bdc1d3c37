/*
 * Builds the checkout-started property map from the goal's uid and name, the purchase type, and
 * the primary source section, then merges in the shared checkout properties from CheckoutHelper.
 * getSubscriptionType derives the purchase type from the goal uid and the private user.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

import java.util.HashMap

class LMEventsCheckoutStartedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val privateUser: PrivateUser?,
    private val primarySourceSection: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        val finalHashMap = HashMap<String, Any?>()

        finalHashMap["goal_uid"] = currentGoal?.uid.sanitized()
        finalHashMap["goal_name"] = currentGoal?.name.sanitized()
        finalHashMap["purchase_type"] =
            getSubscriptionType(currentGoal?.uid, privateUser).sanitized()
        finalHashMap["last_primary_source_section"] =
            primarySourceSection.sanitized()

        // Merged last, so any key the helper also returns replaces the value set above.
        finalHashMap.putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())

        return finalHashMap
    }
}
