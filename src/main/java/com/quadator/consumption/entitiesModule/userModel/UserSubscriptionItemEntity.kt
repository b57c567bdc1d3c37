package com.quadator.consumption.entitiesModule.userModel

/**
 * entityUid is non-null here, and the timeline is one item, not a list.
 */
data class UserSubscriptionItemEntity(
    val businessPlatform: String?,
    val entityTitle: String?,
    val entityType: String?,
    val entityUid: String,
    val goal: UserSubscriptionItemGoalEntity?,
    val userSubscriptionTimelineList: UserSubscriptionTimeLineItemEntity?,
)
