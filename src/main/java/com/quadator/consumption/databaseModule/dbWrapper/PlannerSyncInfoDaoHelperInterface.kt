/*
 * Declares per-goal get, insert and delete operations for PlannerSyncInfo, plus nukeTable, which
 * takes no goal and does not suspend.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import com.quadator.consumption.entitiesModule.plannerModel.PlannerSyncInfo

internal interface PlannerSyncInfoDaoHelperInterface {

    suspend fun getPlannerSyncInfo(goalId: String): PlannerSyncInfo?

    suspend fun insertPlannerSyncInfo(plannerSyncInfo: PlannerSyncInfo): Long

    fun nukeTable(): Int

    suspend fun deleteInfo(goalId: String): Int

}
