/*
 * Wraps a single nullable planner item detail for the free trial card.
 */
package com.quadator.selfstudy.ui

import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails

data class SelfStudySubscriptionFreeTrialData(
    val plannerItemDetail: PlannerItemDetails?
)
