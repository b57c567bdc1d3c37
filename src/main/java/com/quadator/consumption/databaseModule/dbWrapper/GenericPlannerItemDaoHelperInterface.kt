/*
 * Declares the storage contract for planner items, with every member except nukeTable scoped to a
 * goal by its goalId string. Most members are suspend functions for one-shot reads, counts and
 * writes, so callers need a coroutine. Two members return observable or lazy sources instead: a
 * paging DataSource.Factory and a LiveData count, and both are plain functions. Date-bounded
 * members come in before/after pairs, some with a limit on how many items come back.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import java.util.Date

internal interface GenericPlannerItemDaoHelperInterface {

    suspend fun loadPlanerItemsAfter(date: Date, limit: Int, goalId: String): List<GenericPlannerItem>

    suspend fun deletePlannerItemsAfter(date: Date, goalId: String): Int

    suspend fun loadPlannerItemsBefore(date: Date, limit: Int, goalId: String): List<GenericPlannerItem>

    suspend fun deletePlannerItemsBefore(date: Date, goalId: String): Int

    /**
     * Plain function returning a factory, keyed by Int, from which the paging library creates data
     * sources for the goal's items, so it can be called without a coroutine.
     */
    fun getGenericPlannerItemDataSource(goalId: String): DataSource.Factory<Int, GenericPlannerItem>

    suspend fun insertGenericPlannerItem(item: GenericPlannerItem): Long

    suspend fun insertGenericPlannerItems(items: List<GenericPlannerItem>): List<Long>

    suspend fun deleteGenericPlannerItem(item_id: String, goalId: String): Int

    suspend fun deleteGenericPlannerItems(item_ids: List<String>, goalId: String): Int

    suspend fun deleteGenericCards(goalId: String): Int

    suspend fun getGenericPlannerItemCount(goalId: String): Long

    suspend fun getGenericPlannerItemList(goalId: String): List<GenericPlannerItem>

    suspend fun getItemCountAfterDate(date: Date, goalId: String): Int

    suspend fun getPlannerItemsInDate(startDate: Date, endDate: Date, goalId: String): List<GenericPlannerItem>

    suspend fun getItemCountBeforeDate(date: Date, goalId: String): Int

    suspend fun getItemCountBetweenDates(startDate: Date, endDate: Date, goalId: String): Int

    suspend fun getPlannerItemsInRange(startDate: Date, endDate: Date, goalId: String): List<GenericPlannerItem>

    suspend fun deleteNonOriginalItemsInRangeExclusive(startDate: Date, endDate: Date, goalId: String): Int

    suspend fun getLastItem(goalId: String): GenericPlannerItem?

    suspend fun getGenericPlannerItem(id: String, goalId: String): GenericPlannerItem?

    suspend fun deleteTopGenericCards(goalId: String): Int

    suspend fun getTopGenericPlannerItems(goalId: String): List<GenericPlannerItem>

    suspend fun getPlannerItemsForToday(startDate: Date, endDate: Date, goalId: String): Int

    /**
     * Bundles the ids to delete, the items to add and the items to update for one goal into a
     * single call that returns nothing.
     */
    suspend fun performSyncDbAlteration(deleteIds: List<String>, addedList: List<GenericPlannerItem>, updateList: List<GenericPlannerItem>, goalId: String)

    suspend fun getPlannerItemsAfterForUpdateCheck(itemUid: String, date: Date, limit: Int, goalId: String): List<GenericPlannerItem>

    suspend fun getPlannerItemsBeforeForUpdateCheck(itemUid: String, date: Date, limit: Int, goalId: String): List<GenericPlannerItem>

    suspend fun itemExistsAfterDate(date: Date, goalId: String): Boolean

    suspend fun itemsExist(goalId: String): Boolean

    /**
     * Not suspending, so callers observe the returned LiveData for the count rather than waiting
     * for a value.
     */
    fun getPlannerItemsBeforeCountLive(date: Date, goalId: String): LiveData<Int>

    /**
     * Takes no goalId and does not suspend, so it runs on the calling thread.
     */
    fun nukeTable(): Int
}
