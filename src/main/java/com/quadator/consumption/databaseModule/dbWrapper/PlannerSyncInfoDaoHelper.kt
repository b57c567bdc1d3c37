/*
 * Passes per-goal PlannerSyncInfo reads, inserts and deletes straight through to the DAO from
 * ApplicationDatabase, fetching that DAO on each call and keeping no state of its own.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import com.quadator.consumption.databaseModule.ApplicationDatabase
import com.quadator.consumption.entitiesModule.plannerModel.PlannerSyncInfo
import javax.inject.Inject

internal class PlannerSyncInfoDaoHelper @Inject constructor(
        private val applicationDatabase: ApplicationDatabase)
    : PlannerSyncInfoDaoHelperInterface {

    override suspend fun getPlannerSyncInfo(goalId: String): PlannerSyncInfo? {
        return applicationDatabase.getPlannerSyncInfoDao().getPlannerSyncInfo(goalId)
    }

    override suspend fun insertPlannerSyncInfo(plannerSyncInfo: PlannerSyncInfo): Long {
        return applicationDatabase.getPlannerSyncInfoDao().insertPlannerSyncInfo(plannerSyncInfo)
    }

    override fun nukeTable(): Int {
        return applicationDatabase.getPlannerSyncInfoDao().nukeTable()
    }

    override suspend fun deleteInfo(goalId: String): Int {
        return applicationDatabase.getPlannerSyncInfoDao().deleteInfo(goalId)
    }

}
