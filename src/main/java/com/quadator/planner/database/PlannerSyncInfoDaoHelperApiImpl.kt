/*
 * Exposes sync info lookups through the public API by forwarding the user id to the injected
 * helper and returning its nullable result unchanged.
 */
package com.quadator.planner.database

import com.quadator.planner.api.data.local.PlannerSyncInfo
import com.quadator.planner.api.database.PlannerSyncInfoDaoHelperApi
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface

class PlannerSyncInfoDaoHelperApiImpl (
    private val plannerSyncInfoDaoHelperInterface: PlannerSyncInfoDaoHelperInterface
) :
    PlannerSyncInfoDaoHelperApi {
    override suspend fun getPlannerSyncInfo(userId: String): PlannerSyncInfo? {
        return plannerSyncInfoDaoHelperInterface.getPlannerSyncInfo(userId)
    }
}
