/*
 * Declares the DAO accessors of the app's Room database, for which Room generates the
 * implementation. DatabaseBuilder creates the single instance from which the Dagger module hands
 * out each DAO listed here.
 */
package com.quadator.consumption.unacademyapp.database

import androidx.room.RoomDatabase
import com.quadator.consumption.databaseModule.dao.GoalItemDao
import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao
import com.quadator.documentreader.db.BooksDao
import com.quadator.planner.database.dao.GenericPlannerItemDao
import com.quadator.planner.database.dao.ItemPopulationInfoDao
import com.quadator.planner.database.dao.PlannerSyncInfoDao

abstract class ApplicationDatabase : RoomDatabase() {

    abstract fun getGoalItemDao(): GoalItemDao

    abstract fun getUserSubscriptionDao(): UserSubscriptionsDao

    abstract fun getGenericPlannerItemDao(): GenericPlannerItemDao

    abstract fun getPlannerSyncInfoDao(): PlannerSyncInfoDao

    abstract fun getItemPopulationInfoDao(): ItemPopulationInfoDao

    abstract fun getBooksDao(): BooksDao

}
