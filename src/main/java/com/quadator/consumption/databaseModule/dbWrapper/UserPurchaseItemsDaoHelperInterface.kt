/*
 * Declares the subscription store operations; the two members that do not suspend run
 * synchronously on the calling thread.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity

interface UserPurchaseItemsDaoHelperInterface {

    /**
     * Despite its name, this takes user subscription entities, not goal items.
     */
    fun insertGoalItemsSync(subscriptions: List<UserSubscriptionItemEntity>): List<Long>

    suspend fun insertGoalItems(subscriptions: List<UserSubscriptionItemEntity>): List<Long>

    fun nukeTable(): Int

    suspend fun getAllUserSubscriptions(): List<UserSubscriptionItemEntity>?

    suspend fun getUserSubscriptionsForUid(uid: String): UserSubscriptionItemEntity?
}
