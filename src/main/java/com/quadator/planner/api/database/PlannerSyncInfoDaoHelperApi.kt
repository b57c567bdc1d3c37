/*
 * Fetches sync info for a uid, and returns null when none exists.
 */
package com.quadator.planner.api.database

import com.quadator.planner.api.data.local.PlannerSyncInfo

interface PlannerSyncInfoDaoHelperApi {
    suspend fun getPlannerSyncInfo(uid:String):PlannerSyncInfo?
}
