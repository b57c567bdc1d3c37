/*
 * Holds two nullable, reassignable SubscriptionData slots, iconicData and plusData, so either may
 * be absent or replaced later.
 */
package com.quadator.unacademyhome.checkout.customModels

import com.quadator.consumption.entitiesModule.referralData.SubscriptionData

data class PlanListItem(
    var iconicData: SubscriptionData?,
    var plusData: SubscriptionData?
)
