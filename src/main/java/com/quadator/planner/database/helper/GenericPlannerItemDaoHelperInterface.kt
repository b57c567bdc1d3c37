/*
 * Declares the planner-item storage operations that GenericPlannerItemDaoHelper implements by
 * delegating to its DAO. Every method except nukeTable and the two inserts takes a userId, which
 * is passed down with the call. The reads are paged loads before or after a Date with a limit,
 * date-range and type-filtered queries, existence checks and counts. The writes are inserts,
 * deletes by id, by date or by card type, and one combined sync alteration.
 */
package com.quadator.planner.database.helper

import com.quadator.planner.api.data.local.GenericPlannerItem
import java.util.Date

interface GenericPlannerItemDaoHelperInterface {
    suspend fun itemExistsAfterDate(date: Date, userId: String): Boolean
    /**
     * Nullable returns here and on the next two methods let an implementation return null;
     * GenericPlannerItemDaoHelper narrows all three to non-null.
     */
    suspend fun getPlannerItemWithType(userId: String, type: Int): List<GenericPlannerItem>?
    suspend fun getGenericPlannerItem(id: String, userId: String): GenericPlannerItem?
    suspend fun getTopGenericPlannerItems(userId: String): List<GenericPlannerItem>?
    @SuppressWarnings("unused")
    suspend fun itemsExist(userId: String): Boolean
    suspend fun deletePlannerItemsBefore(date: Date, userId: String): Int
    suspend fun deletePlannerItemsAfter(date: Date, userId: String): Int
    suspend fun insertGenericPlannerItem(item: GenericPlannerItem):  @JvmSuppressWildcards Long
    suspend fun insertGenericPlannerItems(items: List<GenericPlannerItem>): @JvmSuppressWildcards List<Long>
    suspend fun loadPlannerItemsAfter(date: Date, limit: Int, userId: String): List<GenericPlannerItem>
    suspend fun loadPlannerItemsBefore(date: Date, limit: Int, userId: String): List<GenericPlannerItem>
    suspend fun getItemCountBeforeDate(date: Date, userId: String)
            : Int
    suspend fun deleteGenericPlannerItem(id: String, userId: String): @JvmSuppressWildcards Int
    suspend fun deleteGenericPlannerItems(ids: List<String>, userId: String)
            : @JvmSuppressWildcards Int
    @SuppressWarnings("unused")
    suspend fun getPlannerItemsForToday(dbStartTimeStamp: Date, dbNextEndTimeStamp: Date, userId: String): Int
    suspend fun deleteGenericCards(userId: String)
            : @JvmSuppressWildcards Int
    suspend fun deleteTopGenericCards(userId: String)
            : @JvmSuppressWildcards Int
    suspend fun deleteCompeteCards(userId: String)
            : @JvmSuppressWildcards Int
    suspend fun getItemCountAfterDate(endDate: Date, userId: String): Int
    /**
     * sort and loadSize are this interface's parameter names, while the implementation calls them
     * key and limit, and Kotlin resolves named arguments by the static type the call is made
     * through.
     */
    suspend fun getPlannerItemsAfterForUpdateCheck(
        sort: String,
        date: Date,
        loadSize: Int,
        userId: String
    ): List<GenericPlannerItem>

    suspend fun getPlannerItemsBeforeForUpdateCheck(
        sort: String,
        date: Date,
        loadSize: Int,
        userId: String
    ): List<GenericPlannerItem>

    suspend fun getPlannerItemsInRange(startDate: Date, endDate: Date, userId: String): List<GenericPlannerItem>
    suspend fun deleteNonOriginalItemsInRangeExclusive(startDate: Date, endDate: Date, userId: String): Int
    suspend fun getPlannerItemsInDate(startDate: Date, endDate: Date, userId: String): List<GenericPlannerItem>
    /**
     * The only method that is not suspend and takes no userId, so callers invoke it without a
     * coroutine and get its Int directly.
     */
    fun nukeTable(): Int
    /**
     * Takes the deletions, inserts and updates in one call so that an implementation can apply all
     * three together.
     */
    suspend fun performSyncDbAlteration(
        idsToDelete: List<String>,
        itemsToInsert: List<GenericPlannerItem>,
        itemsToUpdate: List<GenericPlannerItem>,
        userId: String
    )
    /**
     * Non-null, unlike getGenericPlannerItem, so an implementation must produce an item or throw.
     */
    suspend fun getLastItem(userId: String): GenericPlannerItem
    suspend fun getItemCountBetweenDates(source: Date, today: Date, userId: String): Int

}
