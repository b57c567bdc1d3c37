/*
 * Implements PlannerSyncInfoDaoHelperInterface by passing every call straight to
 * PlannerSyncInfoDao, with the same shape as the item-population helper.
 */
package com.quadator.planner.database.helper

import com.quadator.planner.api.data.local.PlannerSyncInfo
import com.quadator.planner.database.dao.PlannerSyncInfoDao

class PlannerSyncInfoDaoHelper(private val plannerSyncInfoDao: PlannerSyncInfoDao) : PlannerSyncInfoDaoHelperInterface {
    /**
     * Passes the DAO's nullable result through, so callers must handle null.
     */
    override suspend fun getPlannerSyncInfo(userId: String): PlannerSyncInfo? {
        return plannerSyncInfoDao.getPlannerSyncInfo(userId)
    }
    override suspend fun insertPlannerSyncInfo(plannerSyncInfo: PlannerSyncInfo): Long {
        return plannerSyncInfoDao.insertPlannerSyncInfo(plannerSyncInfo)
    }
    override fun nukeTable(): Int {
        return plannerSyncInfoDao.nukeTable()
    }
    override suspend fun deleteInfo(userId: String): Int {
        return plannerSyncInfoDao.deleteInfo(userId)
    }

}
