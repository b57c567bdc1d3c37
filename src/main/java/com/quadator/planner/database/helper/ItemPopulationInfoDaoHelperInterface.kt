/*
 * Declares a per-user read, insert and delete of ItemPopulationInfo, plus a non-suspend nukeTable.
 * A missing record comes back as null.
 */
package com.quadator.planner.database.helper

import com.quadator.planner.api.data.local.ItemPopulationInfo

interface ItemPopulationInfoDaoHelperInterface {
    suspend fun getItemPopulationInfo(userId: String): ItemPopulationInfo?
    suspend fun insertItemPopulationInfo(plannerSyncInfo: ItemPopulationInfo): @JvmSuppressWildcards Long
    fun nukeTable(): Int
    suspend fun deleteInfo(userId: String): Int

}
