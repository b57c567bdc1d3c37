/*
 * Reads, writes and deletes ItemPopulationInfo rows by goal_id, offering a one-shot suspend read
 * and a LiveData read that re-emits when the table changes. nukeTable clears every goal at once.
 */
package com.quadator.consumption.databaseModule.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo

@Dao
interface ItemPopulationInfoDao {

    /**
     * REPLACE overwrites a row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItemPopulationInfo(itemPopulationInfo: ItemPopulationInfo?): Long

    /**
     * Returns null when no row has this goal_id.
     */
    @Query("SELECT * FROM ItemPopulationInfo Where goal_id = :goalId")
    suspend fun getItemPopulationInfo(goalId: String): ItemPopulationInfo?

    @Query("SELECT * FROM ItemPopulationInfo Where goal_id = :goalId")
    fun getItemPopulationInfoLiveData(goalId: String): LiveData<ItemPopulationInfo?>

    @Query("Delete from ItemPopulationInfo where goal_id = :goalId")
    suspend fun deleteInfo(goalId: String): Int

    /**
     * Blocking, and it clears all goals.
     */
    @Query("Delete from ItemPopulationInfo")
    fun nukeTable(): Int
}
