/*
 * Builds a new renewal checkout property map for a subscription click each time it is invoked. It
 * holds the goal's uid and name, the fixed purchase type "Renewal" and the source section, then
 * merges in the common checkout properties from CheckoutHelper.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class SubscriptionClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val lastPrimarySourceSection: String?
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("goal_uid", currentGoal?.uid.sanitized())
        put("goal_name", currentGoal?.name.sanitized())
        put("purchase_type", "Renewal")
        put("last_primary_source_section", lastPrimarySourceSection.sanitized())
        // putAll runs last, so any key that the helper also returns replaces the value written
        // above.
        putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
    }
}
