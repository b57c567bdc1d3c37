/*
 * Stores, reads and deletes PlannerSyncInfo rows by goal_id. nukeTable empties the table for all
 * goals.
 */
package com.quadator.consumption.databaseModule.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadator.consumption.entitiesModule.plannerModel.PlannerSyncInfo

@Dao
interface PlannerSyncInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlannerSyncInfo(plannerSyncInfo: PlannerSyncInfo): Long

    /**
     * Returns null when no row matches. If several rows share goal_id, limit 1 returns one without
     * a stated order.
     */
    @Query("SELECT * FROM plannersyncinfo WHERE goal_id = :goalId limit 1")
    suspend fun getPlannerSyncInfo(goalId: String): PlannerSyncInfo?

    @Query("Delete from plannersyncinfo where goal_id = :goalId")
    suspend fun deleteInfo(goalId: String): Int

    @Query("Delete from plannersyncinfo")
    fun nukeTable(): Int
}
