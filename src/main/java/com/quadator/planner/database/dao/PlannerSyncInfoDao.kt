/*
 * Declares the Room queries for per-user sync info with the same shape as the population info DAO:
 * a replacing insert, a nullable lookup by userId, and deletes.
 */
package com.quadator.planner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadator.planner.api.data.local.PlannerSyncInfo

@Dao
interface PlannerSyncInfoDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlannerSyncInfo(item: PlannerSyncInfo): Long

    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * FROM PlannerSyncInfo WHERE userId = :userId")
    suspend fun getPlannerSyncInfo(userId: String): PlannerSyncInfo?

    @Query("DELETE FROM PlannerSyncInfo WHERE userId = :userId")
    suspend fun deleteInfo(userId: String): Int

    /**
     * Removes every user's row, and since it is not suspend, callers must run it on a background
     * thread.
     */
    @Query("DELETE FROM PlannerSyncInfo")
    fun nukeTable(): Int
}
