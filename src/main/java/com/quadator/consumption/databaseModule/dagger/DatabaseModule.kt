package com.quadator.consumption.databaseModule.dagger

import android.app.Application

import com.squareup.moshi.Moshi
import com.quadator.consumption.databaseModule.AccessTokenDao
import com.quadator.consumption.databaseModule.PrivateUserDao
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.dao.GoalItemDao
import com.quadator.consumption.databaseModule.dao.ResponseCacheDao
import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelper
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelper
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelperInterface
import com.quadator.consumption.databaseModule.impl.ResponseCacheItemsDaoHelper
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule{
    @Singleton
    @Provides
    fun getSharedPreferenceSingleton(application: Application, moshi: Moshi): SharedPreferenceSingleton {
        return SharedPreferenceSingleton(application, moshi)
    }


    /**
     * Each helper wraps a Room DAO that Dagger must supply from another module, and is bound to
     * its interface so callers depend only on that.
     */
    @Singleton
    @Provides
    fun providesGoalItemDaoHelper(goalItemDao: GoalItemDao): GoalItemDaoHelperInterface {
        return GoalItemDaoHelper(goalItemDao)
    }

    @Singleton
    @Provides
    fun providesUserSubscriptionsDaoHelper(userSubscriptionsDao: UserSubscriptionsDao): UserPurchaseItemsDaoHelperInterface {
        return UserPurchaseItemsDaoHelper(userSubscriptionsDao)
    }


    @Singleton
    @Provides
    fun providesResponseCacheItemsDaoHelper(responseCacheDao: ResponseCacheDao): ResponseCacheItemsDaoHelperInterface {
        return ResponseCacheItemsDaoHelper(responseCacheDao)
    }

    /**
     * The same SharedPreferenceSingleton serves as AccessTokenDao and PrivateUserDao; changing one
     * binding does not change the other.
     */
    @Singleton
    @Provides
    fun accessTokenDao(sharedPrefSingleton: SharedPreferenceSingleton): AccessTokenDao {
        return sharedPrefSingleton
    }

    @Singleton
    @Provides
    fun privateUserDao(sharedPrefSingleton: SharedPreferenceSingleton): PrivateUserDao {
        return sharedPrefSingleton
    }

}
