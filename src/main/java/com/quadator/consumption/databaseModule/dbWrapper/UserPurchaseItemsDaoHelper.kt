/*
 * Implements UserPurchaseItemsDaoHelperInterface by passing each call and its arguments unchanged
 * to UserSubscriptionsDao. Inserting comes in a blocking form and a suspending form, and both
 * return the DAO's list of Longs.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity

class UserPurchaseItemsDaoHelper(private val userSubscriptionsDao: UserSubscriptionsDao): UserPurchaseItemsDaoHelperInterface {

    /**
     * This method does not suspend, so it runs on the caller's thread and holds that thread until
     * the DAO returns.
     */
    override fun insertGoalItemsSync(subscriptions: List<UserSubscriptionItemEntity>): List<Long> {
        return userSubscriptionsDao.insertUserSubscriptionItemsSync(subscriptions)
    }

    override suspend fun insertGoalItems(subscriptions: List<UserSubscriptionItemEntity>): List<Long> {
        return userSubscriptionsDao.insertUserSubscriptionItems(subscriptions)
    }

    /**
     * This also runs on the calling thread and returns the Int the DAO reports.
     */
    override fun nukeTable(): Int {
        return userSubscriptionsDao.nukeTable()
    }

    override suspend fun getAllUserSubscriptions(): List<UserSubscriptionItemEntity>? {
        return userSubscriptionsDao.getAllUserSubscriptions()
    }

    override suspend fun getUserSubscriptionsForUid(uid: String): UserSubscriptionItemEntity? {
        return userSubscriptionsDao.getUserSubscriptionsForUid(uid)
    }

}
