/*
 * Declares per-goal get, insert, delete and observe operations for ItemPopulationInfo, plus a
 * goal-independent nukeTable; the LiveData and nukeTable members are plain functions, the rest
 * suspend.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import androidx.lifecycle.LiveData
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo

internal interface ItemPopulationInfoDaoHelperInterface {

    suspend fun getItemPopulationInfo(goalId: String): ItemPopulationInfo?

    suspend fun insertItemPopulationInfo(itemPopulationInfo: ItemPopulationInfo): Long

    fun nukeTable(): Int

    suspend fun deleteInfo(goalId: String): Int

    fun getItemPopulationInfoLiveData(goalId: String): LiveData<ItemPopulationInfo?>

}
