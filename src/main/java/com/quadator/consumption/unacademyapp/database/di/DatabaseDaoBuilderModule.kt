/*
 * Exposes the Room database and its DAOs to the Dagger graph. The database comes from
 * DatabaseBuilder's cached instance. Each of the six DAO providers takes that database as its
 * input, so all DAOs come from one database object and each is created once per component.
 */
package com.quadator.consumption.unacademyapp.database.di

import android.app.Application
import com.quadator.consumption.databaseModule.dao.GoalItemDao
import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao
import com.quadator.consumption.unacademyapp.database.ApplicationDatabase
import com.quadator.consumption.unacademyapp.database.DatabaseBuilder
import com.quadator.documentreader.db.BooksDao
import com.quadator.planner.database.dao.GenericPlannerItemDao
import com.quadator.planner.database.dao.ItemPopulationInfoDao
import com.quadator.planner.database.dao.PlannerSyncInfoDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseDaoBuilderModule {

    @Singleton
    @Provides
    fun providesGenericPlannerDao(database: ApplicationDatabase): GenericPlannerItemDao {
        return database.getGenericPlannerItemDao()
    }

    @Singleton
    @Provides
    fun providesGoalItemDao(database: ApplicationDatabase): GoalItemDao {
        return database.getGoalItemDao()
    }

    @Singleton
    @Provides
    fun providesUserSubscriptionsDao(database: ApplicationDatabase): UserSubscriptionsDao {
        return database.getUserSubscriptionDao()
    }

    @Singleton
    @Provides
    fun providesPlannerSyncInfoDao(database: ApplicationDatabase): PlannerSyncInfoDao {
        return database.getPlannerSyncInfoDao()
    }

    @Singleton
    @Provides
    fun providesItemPopulationInfoDao(database: ApplicationDatabase): ItemPopulationInfoDao {
        return database.getItemPopulationInfoDao()
    }

    @Singleton
    @Provides
    fun providesDatabaseInstance(
        application: Application
    ): ApplicationDatabase {
        // This delegates to the process-wide cache instead of building a database here. Code that
        // calls DatabaseBuilder directly and code injected by Dagger therefore get the same
        // database object.
        return DatabaseBuilder.getDbInstance(
            application
        )
    }

    @Singleton
    @Provides
    fun provideBooksDao(database: ApplicationDatabase): BooksDao {
        return database.getBooksDao()
    }
}
