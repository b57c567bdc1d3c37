/*
 * Declares suspend queries over planner items. They count items before or between dates, check
 * whether items exist, fetch the last item or items of a numeric type, and delete or clear items,
 * keyed by date, type string or uid.
 */
package com.quadator.planner.api.database

import com.quadator.planner.api.data.local.GenericPlannerItem
import java.util.Date

interface GenericPlannerItemDaoHelperApi {
    suspend fun getItemCountBeforeDate(date: Date, type: String): Int
    suspend fun getItemCountBetweenDates(fromDate: Date, toDate: Date, type: String): Int
    suspend fun itemExistsAfterDate(date: Date, type: String): Boolean
    suspend fun itemsExist(uid: String): Boolean
    suspend fun getLastItem(uid: String): GenericPlannerItem?
    suspend fun getPlannerItemWithType(uid: String, itemType: Int): List<GenericPlannerItem>
    suspend fun deleteGenericPlannerItem(uid: String,type: String):Int
    suspend fun clearGoalData(uid: String)
}
