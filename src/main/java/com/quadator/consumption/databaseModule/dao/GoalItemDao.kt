/*
 * Room DAO that inserts goal items and reads one back by its quadatorUID.
 */
package com.quadator.consumption.databaseModule.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadator.consumption.entitiesModule.goalModel.GoalItem

@Dao
interface GoalItemDao {
    /**
     * IGNORE keeps the stored row on conflict and returns -1 instead of a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertGoalItem(goalItem: GoalItem): Long

    /**
     * limit 1 yields the first matching row, or null when there is no match.
     */
    @Query("Select * from goal_item where quadatorUID = :key limit 1")
    suspend fun getGoalItem(key: String): GoalItem?


}
