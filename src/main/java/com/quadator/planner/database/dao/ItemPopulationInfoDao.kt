/*
 * Declares the Room queries for per-user population info: a replacing insert, a nullable lookup by
 * userId, and deletes for one user or for the whole table.
 */
package com.quadator.planner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadator.planner.api.data.local.ItemPopulationInfo

@Dao
interface ItemPopulationInfoDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItemPopulationInfo(item: ItemPopulationInfo): Long

    @Query("SELECT * FROM ItemPopulationInfo WHERE userId = :userId")
    suspend fun getItemPopulationInfo(userId: String): ItemPopulationInfo?

    @Query("DELETE FROM ItemPopulationInfo WHERE userId = :userId")
    suspend fun deleteInfo(userId: String): Int

    /**
     * This delete is not suspend and has no filter, so it removes every user's row and must run
     * off the main thread.
     */
    @Query("DELETE FROM ItemPopulationInfo")
    fun nukeTable(): Int
}
