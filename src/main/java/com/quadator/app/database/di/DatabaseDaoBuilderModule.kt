/*
 * Puts the app's single Room database and its DAOs into Hilt's singleton graph. The database
 * provider goes through DatabaseBuilder.getDbInstance, so injected code and any direct caller of
 * that method share one instance. Each DAO provider takes that database as a parameter and returns
 * the matching property, so Hilt must resolve the database before any DAO. The Singleton scope
 * caches each result, so every DAO is read from the database once per component.
 */
package com.quadator.app.database.di

import android.app.Application
import com.quadator.app.database.ApplicationDatabase
import com.quadator.app.database.DatabaseBuilder
import com.quadator.consumption.databaseModule.dao.GoalItemDao
import com.quadator.consumption.databaseModule.dao.ResponseCacheDao
import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao
import com.quadator.documentreader.db.BooksDao
import com.quadator.planner.database.dao.GenericPlannerItemDao
import com.quadator.planner.database.dao.ItemPopulationInfoDao
import com.quadator.planner.database.dao.PlannerSyncInfoDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseDaoBuilderModule {

    @Provides
    @Singleton
    fun providesDatabaseInstance(application: Application): ApplicationDatabase {
        // The Application is passed in as the Context, and the builder takes its
        // applicationContext, so the database never holds a shorter-lived context.
        return DatabaseBuilder.getDbInstance(application)
    }

    /**
     * Each provider below depends on the ApplicationDatabase binding above, so every DAO comes
     * from the one cached database.
     */
    @Provides
    @Singleton
    fun providesResponseCacheDao(database: ApplicationDatabase): ResponseCacheDao = database.responseCacheDao

    @Provides
    @Singleton
    fun providesUserSubscriptionsDao(database: ApplicationDatabase): UserSubscriptionsDao = database.userSubscriptionDao

    @Provides
    @Singleton
    fun providesGoalItemDao(database: ApplicationDatabase): GoalItemDao = database.goalItemDao

    @Provides
    @Singleton
    fun providesGenericPlannerDao(database: ApplicationDatabase): GenericPlannerItemDao = database.genericPlannerItemDao

    @Provides
    @Singleton
    fun providesPlannerSyncInfoDao(database: ApplicationDatabase): PlannerSyncInfoDao = database.plannerSyncInfoDao

    @Provides
    @Singleton
    fun providesItemPopulationInfoDao(database: ApplicationDatabase): ItemPopulationInfoDao = database.itemPopulationInfoDao

    @Provides
    @Singleton
    fun provideBooksDao(database: ApplicationDatabase): BooksDao = database.booksDao
}
