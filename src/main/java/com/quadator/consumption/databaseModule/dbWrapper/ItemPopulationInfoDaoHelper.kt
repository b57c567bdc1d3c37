/*
 * Forwards each call for per-goal ItemPopulationInfo records to the DAO obtained from
 * ApplicationDatabase, passing arguments and results through unchanged. The DAO is fetched again
 * on every call rather than stored, and the class holds no other state.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import androidx.lifecycle.LiveData
import com.quadator.consumption.databaseModule.ApplicationDatabase
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo

internal class ItemPopulationInfoDaoHelper(
        private val applicationDatabase: ApplicationDatabase)
    : ItemPopulationInfoDaoHelperInterface {

    override suspend fun getItemPopulationInfo(goalId: String): ItemPopulationInfo? {
        return applicationDatabase.getItemPopulationInfoDao().getItemPopulationInfo(goalId)
    }

    override suspend fun insertItemPopulationInfo(itemPopulationInfo: ItemPopulationInfo): Long {
        return applicationDatabase.getItemPopulationInfoDao().insertItemPopulationInfo(itemPopulationInfo)
    }

    override fun nukeTable(): Int {
        return applicationDatabase.getItemPopulationInfoDao().nukeTable()
    }

    override suspend fun deleteInfo(goalId: String): Int {
        return applicationDatabase.getItemPopulationInfoDao().deleteInfo(goalId)
    }

    /**
     * Returns the DAO's LiveData directly, so observers see whatever that DAO emits for the goal,
     * including null.
     */
    override fun getItemPopulationInfoLiveData(goalId: String): LiveData<ItemPopulationInfo?> {
        return applicationDatabase.getItemPopulationInfoDao().getItemPopulationInfoLiveData(goalId)
    }

}
