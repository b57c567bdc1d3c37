package com.quadator.checkout.custommodels

import com.quadator.checkout.data.remote.referralData.SubscriptionData

/**
 * Data class to hold plan data into a common model.
 *
 * @property iconicData Subscription data for the iconic plan.
 * @property plusData Subscription data for the plus plan.
 */
data class PlanListItem(
    var iconicData: SubscriptionData?,
    var plusData: SubscriptionData?
)
