/*
 * Serves as the local store for the user's profile, constants and subscription items. Profile and
 * constants calls go straight to the user DAO. Subscription writes go through the purchase-items
 * helper and then record a sync time on the user DAO, in suspending or blocking form.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.databaseModule.AccessTokenDao
import com.quadator.consumption.databaseModule.PrivateUserDao
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelperInterface
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import javax.inject.Inject

class UserLocalSource @Inject constructor(
    private val userDao: PrivateUserDao,
    private val accessTokenDao: AccessTokenDao,
    private val userPurchaseItemsDaoHelper: UserPurchaseItemsDaoHelperInterface
) {

    fun fetchUser(): PrivateUser? = userDao.getPrivateUser()

    fun updateUser(user: PrivateUser) {
        userDao.setPrivateUser(user)
    }

    fun fetchConstantInfo(): ConstantsInfo? = userDao.getConstantInfo()

    fun updateConstantInfo(constantInfo: ConstantsInfo) {
        userDao.setConstantInfo(constantInfo)
    }

    suspend fun updateUserSubscriptions(list: List<UserSubscriptionItemEntity>) {
        userPurchaseItemsDaoHelper.insertGoalItems(list)
        // Runs after the insert, so if the insert throws, no time is recorded. The value is whole
        // Unix seconds: 1,700,000,000,750 ms becomes 1,700,000,000.
        userDao.setPurchasedItemsSyncTimestamp(System.currentTimeMillis() / 1000)
    }

    /**
     * Blocking twin of updateUserSubscriptions for callers outside a coroutine.
     */
    fun updateUserSubscriptionsSync(list: List<UserSubscriptionItemEntity>) {
        userPurchaseItemsDaoHelper.insertGoalItemsSync(list)
        userDao.setPurchasedItemsSyncTimestamp(System.currentTimeMillis() / 1000)
    }

    suspend fun getAllUserSubscriptions(): List<UserSubscriptionItemEntity> {
        // A null result from the helper becomes an empty list, so callers never see null.
        return userPurchaseItemsDaoHelper.getAllUserSubscriptions().orEmpty()
    }

    suspend fun getUserSubscriptionsForUid(uid: String): UserSubscriptionItemEntity? {
        return userPurchaseItemsDaoHelper.getUserSubscriptionsForUid(uid)
    }
}
