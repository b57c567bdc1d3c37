/*
 * Holds twelve goal properties, all nullable, so an instance can be built from partial data; as a
 * data class it gets value equality, hashing and copy.
 */
package com.quadator.consumption.entitiesModule.userModel

data class UserSubscriptionItemGoalEntity(
    val goalUid: String?,
    val isGoalOnBoardingAvailable: Boolean?,
    val iconUrl: String?,
    val permalink: String?,
    val isBundleTopology: Boolean?,
    val goalName: String?,
    val isPracticeSession: Boolean?,
    val title: String?,
    val description: String?,
    val isIconicAvailable: Boolean?,
    val priceHikeText: String?,
    val relativeLink: String?
)
