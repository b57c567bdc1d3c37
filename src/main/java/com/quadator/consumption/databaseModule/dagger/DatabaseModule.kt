/*
 * Dagger module that wires the persistence layer. One SharedPreferenceSingleton, built from
 * Application and Moshi, is exposed as both AccessTokenDao and PrivateUserDao. The Room
 * ApplicationDatabase comes from DatabaseBuilder.getDbInstance. Its DAOs are wrapped in helper
 * classes bound to their helper interfaces, all singleton-scoped. Helpers built from one DAO
 * (GoalItemDao, UserSubscriptionsDao, ResponseCacheDao) depend on bindings from outside this
 * module, while the others take the whole ApplicationDatabase.
 */
package com.quadator.consumption.databaseModule.dagger

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.squareup.moshi.Moshi
import com.quadator.consumption.databaseModule.AccessTokenDao
import com.quadator.consumption.databaseModule.ApplicationDatabase
import com.quadator.consumption.databaseModule.DatabaseBuilder
import com.quadator.consumption.databaseModule.PrivateUserDao
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.dao.GenericPlannerItemDao
import com.quadator.consumption.databaseModule.dao.GoalItemDao
import com.quadator.consumption.databaseModule.dao.PlannerSyncInfoDao
import com.quadator.consumption.databaseModule.dao.ResponseCacheDao
import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelper
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelper
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelper
import com.quadator.consumption.databaseModule.dbWrapper.ItemPopulationInfoDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelper
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelper
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelperInterface
import com.quadator.consumption.databaseModule.impl.ResponseCacheItemsDaoHelper
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule{
    /**
     * Singleton scope matters here because accessTokenDao and privateUserDao both hand out this
     * instance, so both interfaces share one object and its state.
     */
    @Singleton
    @Provides
    fun getSharedPreferenceSingleton(application: Application, moshi: Moshi): SharedPreferenceSingleton {
        return SharedPreferenceSingleton(application, moshi)
    }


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
     * Returns the shared singleton itself, which compiles only because SharedPreferenceSingleton
     * implements AccessTokenDao.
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

    /**
     * Providers that build the Room database here from the Application (one shared instance
     * through DatabaseBuilder) and hand out its DAOs and their helpers.
     */
    @Singleton
    @Provides
    fun getDatabaseInstance(application: Application): ApplicationDatabase {
        return DatabaseBuilder.getDbInstance(application)
    }

    @Singleton
    @Provides
    fun getGenericPlannerDao(application: Application): GenericPlannerItemDao {
        // Calls DatabaseBuilder directly instead of depending on the ApplicationDatabase binding,
        // so it relies on getDbInstance returning that same database.
        return DatabaseBuilder.getDbInstance(application).genericPlannerItemDao
    }

    @Singleton
    @Provides
    fun getPlannerSyncInfoDao(application: Application): PlannerSyncInfoDao {
        // Uses the getPlannerSyncInfoDao() method where the planner DAO above uses a property, but
        // both come from the same database object.
        return DatabaseBuilder.getDbInstance(application).getPlannerSyncInfoDao()
    }

    @Singleton
    @Provides
    @JvmName("getGenericPlannerItemDaoHelperInterface")
    internal fun getGenericPlannerItemDaoHelperInterface(applicationDatabase: ApplicationDatabase): GenericPlannerItemDaoHelperInterface {
        return GenericPlannerItemDaoHelper(applicationDatabase)
    }

    // Not a binding: providesGoalItemDaoHelper binds GoalItemDaoHelperInterface.
    fun getGoalItemDaoHelper(applicationDatabase: ApplicationDatabase): GoalItemDaoHelperInterface {
        return GoalItemDaoHelper(applicationDatabase.goalItemDao)
    }

    @Singleton
    @Provides
    @JvmName("getItemPopulationInfoDaoHelper")
    internal fun getItemPopulationInfoDaoHelper(applicationDatabase: ApplicationDatabase): ItemPopulationInfoDaoHelperInterface {
        // Receives the ApplicationDatabase binding rather than a single DAO.
        return ItemPopulationInfoDaoHelper(applicationDatabase)
    }

    @Singleton
    @Provides
    @JvmName("getPlannerSyncInfoDaoHelper")
    internal fun getPlannerSyncInfoDaoHelper(applicationDatabase: ApplicationDatabase): PlannerSyncInfoDaoHelperInterface {
        return PlannerSyncInfoDaoHelper(applicationDatabase)
    }

    /**
     * The app's default shared preferences.
     */
    @Singleton
    @Provides
    fun getApplicationSharedPref(application: Application): ApplicationSharedPrefProvider {
        // Returns a provider rather than the preferences, so each getAppSharedPref call looks up
        // the default preferences from the Application when it is made.
        return object : ApplicationSharedPrefProvider {
            override fun getAppSharedPref(): SharedPreferences? =
                PreferenceManager.getDefaultSharedPreferences(application)
        }
    }

}
