/*
 * Declares the abstract Room database that DatabaseBuilder builds, exposing four DAOs: the
 * planner-item and goal DAOs as abstract properties, and the population-info and sync-info DAOs as
 * abstract getter functions.
 */
package com.quadator.consumption.databaseModule

import androidx.room.RoomDatabase
import com.quadator.consumption.databaseModule.dao.GenericPlannerItemDao
import com.quadator.consumption.databaseModule.dao.GoalItemDao
import com.quadator.consumption.databaseModule.dao.ItemPopulationInfoDao
import com.quadator.consumption.databaseModule.dao.PlannerSyncInfoDao

abstract class ApplicationDatabase : RoomDatabase() {
    abstract val genericPlannerItemDao: GenericPlannerItemDao
    abstract fun getItemPopulationInfoDao(): ItemPopulationInfoDao
    abstract fun getPlannerSyncInfoDao(): PlannerSyncInfoDao
    abstract val goalItemDao: GoalItemDao
}
