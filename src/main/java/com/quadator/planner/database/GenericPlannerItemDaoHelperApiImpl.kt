/*
 * Adapts the planner-item helper interface to the public helper API by forwarding each call with
 * its arguments unchanged and returning the helper's result. Two methods add behaviour: the
 * typed-item lookup turns a null list into an empty one, and clearing goal data first reads all of
 * the user's items, then deletes their uids in fixed-size batches. The class holds no state beyond
 * the injected helper.
 */
package com.quadator.planner.database

import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import java.util.Date

class GenericPlannerItemDaoHelperApiImpl (
    private val genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface
) :
    GenericPlannerItemDaoHelperApi {

    override suspend fun getItemCountBetweenDates(
        startDate: Date,
        endDate: Date,
        userId: String
    ): Int {
        return genericPlannerItemDaoHelperInterface.getItemCountBetweenDates(
            startDate,
            endDate,
            userId
        )
    }

    override suspend fun deleteGenericPlannerItem(id: String, userId: String): Int {
        return genericPlannerItemDaoHelperInterface.deleteGenericPlannerItem(id, userId)
    }

    override suspend fun getPlannerItemWithType(
        userId: String,
        type: Int
    ): List<GenericPlannerItem> {
        // orEmpty turns a null result into an empty list, so callers of the API never receive null
        // from this method.
        return genericPlannerItemDaoHelperInterface.getPlannerItemWithType(userId, type).orEmpty()
    }

    override suspend fun getLastItem(userId: String): GenericPlannerItem {
        return genericPlannerItemDaoHelperInterface.getLastItem(userId)
    }

    override suspend fun itemExistsAfterDate(date: Date, userId: String): Boolean {
        return genericPlannerItemDaoHelperInterface.itemExistsAfterDate(date, userId)
    }

    override suspend fun itemsExist(userId: String): Boolean {
        return genericPlannerItemDaoHelperInterface.itemsExist(userId)
    }

    override suspend fun getItemCountBeforeDate(
        date: Date,
        userId: String
    ): Int {
        return genericPlannerItemDaoHelperInterface.getItemCountBeforeDate(date, userId)
    }

    /**
     * Deletes every planner item stored for the goal, sticky ones included, in batches that stay
     * under SQLite's limit on bound parameters.
     */
    override suspend fun clearGoalData(userId: String) {
        // The bounds Long.MIN_VALUE and Long.MAX_VALUE cover every possible Date, so the range
        // filters out no timestamp. With 1,234 items, the uids split into chunks of 500, 500 and
        // 234, which gives three delete calls.
        genericPlannerItemDaoHelperInterface.getPlannerItemsInRange(Date(Long.MIN_VALUE), Date(Long.MAX_VALUE), userId)
            .map { it.itemUid }
            .chunked(500)
            .forEach { genericPlannerItemDaoHelperInterface.deleteGenericPlannerItems(it, userId) }
    }
}
