/*
 * Defines the stored form of a subscription and converts parsed JSON items into it, dropping items
 * without a usable uid and keeping one timeline entry each. Query helpers over the stored list
 * treat a subscription as active when its timeline's timeRemaining is above zero, with a missing
 * timeline counted as zero.
 */
package com.quadator.consumption.entitiesModule.userModel


data class UserSubscriptionItemEntity(
    val businessPlatform: String?,
    val entityTitle: String?,
    val entityType: String?,
    val entityUid: String,
    val goal: UserSubscriptionItemGoalEntity?,
    val userSubscriptionTimelineList: UserSubscriptionTimeLineItemEntity?,
)

/**
 * Goal matching is plain equality, so a null goalUid argument also selects items with no goal;
 * timeRemaining 0 or -5 is excluded, 1 is kept.
 */
fun List<UserSubscriptionItemEntity>.getActiveSubscription(goalUid: String?): List<UserSubscriptionItemEntity> {
    return filter {
        it.goal?.goalUid == goalUid && (it.userSubscriptionTimelineList?.timeRemaining ?: 0L) > 0
    }
}

fun List<UserSubscriptionItemEntity>.hasActiveSubscription(goalUid: String?): Boolean {
    return getActiveSubscription(goalUid).isNotEmpty()
}

/**
 * Ignores goals when choosing: returns the first active item's goal uid in list order, or null if
 * none is active or that item has no goal.
 */
fun List<UserSubscriptionItemEntity>.getActiveSubscriptionGoalId(): String? {
    return firstOrNull { (it.userSubscriptionTimelineList?.timeRemaining ?: 0L) > 0 }?.goal?.goalUid
}

fun List<UserSubscriptionItem>.convert() = mapNotNull { it.toDatabaseEntity() }
fun UserSubscriptionItem.toDatabaseEntity(): UserSubscriptionItemEntity? {
    // Blank uids are rejected along with null, so convert drops them and entityUid can be
    // non-null.
    if (entityUid.isNullOrBlank()) return null

    return UserSubscriptionItemEntity(
        businessPlatform = businessPlatform,
        entityTitle = entityTitle,
        entityType = entityType,
        entityUid = entityUid,
        goal = goal?.toDatabaseEntity(),
        // only the first timeline item is stored
        userSubscriptionTimelineList = userSubscriptionTimelineList?.firstOrNull()?.toDatabaseEntity()
    )
}

fun UserSubscriptionItemGoal.toDatabaseEntity() = UserSubscriptionItemGoalEntity(
    goalUid = goalUid,
    isGoalOnBoardingAvailable = isGoalOnBoardingAvailable,
    iconUrl = iconUrl,
    permalink = permalink,
    isBundleTopology = isBundleTopology,
    goalName = goalName,
    isPracticeSession = isPracticeSession,
    title = title,
    description = description,
    isIconicAvailable = isIconicAvailable,
    priceHikeText = priceHikeText,
    relativeLink = relativeLink
)

fun UserSubscriptionTimeLineItem.toDatabaseEntity() = UserSubscriptionTimeLineItemEntity(
    timeRemaining = timeRemaining,
    expiredAt = expiredAt,
    startedAt = startedAt,
    state = state,
    subscriptionType = subscriptionType
)
