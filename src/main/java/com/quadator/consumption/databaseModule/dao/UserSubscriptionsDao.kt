/*
 * Room DAO for user_subscription_items, offering blocking and suspending batch inserts that skip
 * conflicting rows, lookups by entityUID, a full listing and a full clear.
 */
package com.quadator.consumption.databaseModule.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity

@Dao
interface UserSubscriptionsDao {
    /**
     * Blocking variant, and Room by default rejects such calls on the main thread, so call it from
     * a background thread.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUserSubscriptionItemsSync(userSubscriptionsItems : List<UserSubscriptionItemEntity>): List<Long>

    /**
     * Returns one id per item in input order, with -1 for each item skipped by IGNORE.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertUserSubscriptionItems(userSubscriptionsItems : List<UserSubscriptionItemEntity>) : List<Long>


    @Query("Select * from user_subscription_items where entityUID = :uid")
    suspend fun getUserSubscriptionsForUid(uid: String): UserSubscriptionItemEntity?

    @Query("Select * from user_subscription_items")
    suspend fun getAllUserSubscriptions(): List<UserSubscriptionItemEntity>

    /**
     * Not suspending, so it blocks its caller; it returns the deleted row count.
     */
    @Query("delete from user_subscription_items")
    fun nukeTable(): Int
}
