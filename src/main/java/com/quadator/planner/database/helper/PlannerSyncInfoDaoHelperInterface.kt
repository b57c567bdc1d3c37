/*
 * Declares a per-user get, insert and delete of PlannerSyncInfo, plus nukeTable, the only method
 * here that is not suspend.
 */
package com.quadator.planner.database.helper

import com.quadator.planner.api.data.local.PlannerSyncInfo

interface PlannerSyncInfoDaoHelperInterface {
    suspend fun getPlannerSyncInfo(userId: String): PlannerSyncInfo?
    suspend fun insertPlannerSyncInfo(plannerSyncInfo: PlannerSyncInfo): @JvmSuppressWildcards Long
    fun nukeTable(): Int
    suspend fun deleteInfo(userId: String): Int

}
