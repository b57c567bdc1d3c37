/*
 * Declares the database's DAO accessors, one each for planner items, subscriptions, planner sync
 * and population info, cached responses, goals and books. Callers obtain every table's data access
 * object only through these abstract getters.
 */
package com.quadator.app.database

import androidx.room.RoomDatabase
import com.quadator.consumption.databaseModule.dao.GoalItemDao
import com.quadator.consumption.databaseModule.dao.ResponseCacheDao
import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao
import com.quadator.documentreader.db.BooksDao
import com.quadator.planner.database.dao.GenericPlannerItemDao
import com.quadator.planner.database.dao.ItemPopulationInfoDao
import com.quadator.planner.database.dao.PlannerSyncInfoDao

/**
 * A concrete subclass must implement each getter.
 */
abstract class ApplicationDatabase : RoomDatabase() {
    abstract val genericPlannerItemDao: GenericPlannerItemDao
    abstract val userSubscriptionDao: UserSubscriptionsDao
    abstract val plannerSyncInfoDao: PlannerSyncInfoDao
    abstract val itemPopulationInfoDao: ItemPopulationInfoDao
    abstract val responseCacheDao: ResponseCacheDao
    abstract val goalItemDao: GoalItemDao
    abstract val booksDao: BooksDao
}
