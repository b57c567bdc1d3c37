/*
 * Defines Room access to GenericPlannerItem rows: inserts that overwrite on conflict, time-window
 * reads and counts, and deletes. Every query except nukeTable filters by goal_id. Some reads keep
 * only rows with is_original_item = 1 while others take every row, and windows are tested either
 * by plain overlap or by a three-clause between test, so queries that look alike can return
 * different sets. performSyncDbAlteration runs the batched uid deletes and two bulk inserts in one
 * transaction.
 */
package com.quadator.consumption.databaseModule.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import java.util.Date
import kotlin.math.ceil

@Dao
interface GenericPlannerItemDao {

    /**
     * Sorted descending with limit 1, so this returns the item with the latest start_date for the
     * goal, or null when it has none.
     */
    @Query("Select * from GenericPlannerItem Where goal_id = :goalId order by start_date desc limit 1")
    suspend fun getLastItem(goalId: String): GenericPlannerItem?

    @Transaction
    suspend fun performSyncDbAlteration(
        itemsToDelete: List<String>,
        itemsToInsertFromApiTransformation: List<GenericPlannerItem>,
        itemsToInsertFromDbTransformation: List<GenericPlannerItem>,
        goalId: String,
    ) {
        // Each batched delete binds at most 800 uids plus goalId, which keeps the statement within
        // SQLite's default cap on bound parameters in older builds (999).
        val sqlLimit = 800
        // Large delete lists are split into batches of sqlLimit uids per query
        if (itemsToDelete.size > sqlLimit) {
            // Index of the last batch. With 1700 uids, ceil(1700 / 800.0) = 3, so end = 2. A list
            // of exactly 800 never reaches here because the check above is strictly greater.
            val end = ceil(itemsToDelete.size / sqlLimit.toDouble()).toInt() - 1
            for (it in 0..end) {
                // Only the last batch ends at the list size. For 1700 uids the ranges are 0..800,
                // 800..1600 and 1600..1700. For 1600 uids end = 1, and the last batch also stops
                // at 1600.
                val endIndex =
                    if (it == end) itemsToDelete.size else (it + 1) * sqlLimit
                // subList is end-exclusive, so consecutive batches neither overlap nor skip a uid.
                val itemsUidsBatch = itemsToDelete.subList(it * sqlLimit, endIndex)
                deleteGenericPlannerItems(itemsUidsBatch, goalId)
            }
        } else {
            deleteGenericPlannerItems(itemsToDelete, goalId)
        }

        // The database-derived rows go in before the API-derived rows. If both lists hold a row
        // with the same primary key, REPLACE leaves the API version. Both inserts follow the
        // deletes, so a uid that is deleted and also inserted ends up present.
        insertGenericPlannerItems(itemsToInsertFromDbTransformation)
        insertGenericPlannerItems(itemsToInsertFromApiTransformation)
    }

    /**
     * On a key conflict REPLACE removes the old row and writes this one. The returned Long is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGenericPlannerItem(genericPlannerItem: GenericPlannerItem): Long

    /**
     * Returns one row id per element, in the order of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGenericPlannerItems(genericPlannerItems: List<GenericPlannerItem>): List<Long>

    /**
     * An item that started before date but ends after it is still returned. Results are earliest
     * start first, cut to limit. A null date makes both comparisons NULL, so no row matches.
     */
    @Query("SELECT * FROM genericplanneritem WHERE is_original_item = 1 AND (start_date > :date OR end_date > :date) and goal_id = :goalId ORDER BY start_date ASC LIMIT :limit")
    suspend fun getPlannerItemsAfter(
        date: Date?,
        limit: Int,
        goalId: String
    ): List<GenericPlannerItem>

    /**
     * Inclusive overlap test that also takes non-original items. An item from 10:00 to 11:00
     * matches a window from 11:00 to 12:00 because end_date >= startDate holds at equality.
     */
    @Query("Select * from GenericPlannerItem where start_date <= :endDate and end_date >= :startDate and goal_id = :goalId")
    suspend fun getPlannerItemsInDate(startDate: Date, endDate: Date, goalId: String): List<GenericPlannerItem>

    /**
     * The three clauses catch items that start inside the window, end inside it, or already span
     * its start. Only original items are returned.
     */
    @Query("Select * from GenericPlannerItem where ((start_date between :startDate and :endDate) or (end_date between :startDate and :endDate) or (:startDate between start_date and end_date)) and is_original_item = 1 and goal_id = :goalId")
    suspend fun getPlannerItemsInRange(
        startDate: Date,
        endDate: Date,
        goalId: String
    ): List<GenericPlannerItem>

    /**
     * Both bounds are inclusive: a non-original item ending exactly at startDate is deleted.
     * Original items are never touched. Returns the number of rows removed.
     */
    @Query("Delete from GenericPlannerItem where goal_id = :goalId and is_original_item = 0 and (start_date <= :endDate and end_date >= :startDate)")
    suspend fun deleteNonOriginalItemsInRangeExclusive(startDate: Date, endDate: Date, goalId: String): Int

    @Query("Select Count(*) from GenericPlannerItem where goal_id = :goalId")
    suspend fun getGenericPlannerItemCount(goalId: String): Long

    @Query("Select * from GenericPlannerItem where goal_id = :goalId")
    suspend fun getGenericPlannerItemList(goalId: String): List<GenericPlannerItem>

    /**
     * Uses the same three-clause window as getPlannerItemsInRange but without the is_original_item
     * filter, so non-original items are counted too.
     */
    @Query("Select Count(*) from GenericPlannerItem where ((start_date between :startDate and :endDate) or (end_date between :startDate and :endDate) or (:startDate between start_date and end_date)) and goal_id = :goalId")
    suspend fun getPlannerItemsForToday(startDate: Date, endDate: Date, goalId: String): Int

    /**
     * There is no ORDER BY, so the paged order is whatever SQLite yields.
     */
    @Query("Select * from GenericPlannerItem where goal_id = :goalId")
    fun getGenericPlannerItemDataSource(goalId: String): DataSource.Factory<Int, GenericPlannerItem>

    /**
     * Each element of cardTypes becomes its own bound parameter. Returns the count of deleted
     * rows.
     */
    @Query("Delete from GenericPlannerItem where card_type in (:cardTypes) and goal_id = :goalId")
    suspend fun deleteGenericCards(cardTypes: List<Int>, goalId: String): Int

    @Query("Delete from GenericPlannerItem where uid = :uid and goal_id = :goalId")
    suspend fun deleteGenericPlannerItem(uid: String, goalId: String): Int

    /**
     * This is a single statement. performSyncDbAlteration is the caller that splits long lists
     * into batches.
     */
    @Query("Delete from GenericPlannerItem where uid in (:genericPlannerItemsUidList) and goal_id = :goalId")
    suspend fun deleteGenericPlannerItems(genericPlannerItemsUidList: List<String>, goalId: String): Int

    @Query(
        "SELECT * FROM genericplanneritem WHERE is_original_item = 1 AND (start_date < :date or end_date < :date) and goal_id = :goalId ORDER BY start_date DESC LIMIT :limit"
    )
    /**
     * Mirror of getPlannerItemsAfter: sorting by start_date descending makes the limit keep the
     * items nearest to date.
     */
    suspend fun getPlannerItemsBefore(
        date: Date?,
        limit: Int,
        goalId: String
    ): List<GenericPlannerItem>

    /**
     * The LiveData re-runs the count whenever Room sees this table change. Only original items are
     * counted.
     */
    @Query("SELECT count(*) FROM genericplanneritem WHERE goal_id = :goalId and is_original_item = 1 AND (start_date < :date or end_date < :date)")
    fun getPlannerItemsBeforeCountLive(date: Date?, goalId: String): LiveData<Int>

    /**
     * Unlike getPlannerItemsBeforeCountLive, this counts non-original items as well.
     */
    @Query("SELECT count(*) FROM genericplanneritem WHERE (start_date < :date or end_date < :date) and goal_id = :goalId")
    suspend fun getItemCountBeforeDate(date: Date?, goalId: String): Int

    /**
     * Tests start_date only, strictly, so an item that began before date and runs past it is not
     * counted.
     */
    @Query("SELECT count(*) FROM genericplanneritem WHERE start_date > :date and goal_id = :goalId")
    suspend fun getItemCountAfterDate(date: Date, goalId: String): Int

    /**
     * Both bounds are inclusive on start_date alone.
     */
    @Query("SELECT count(*) FROM genericplanneritem WHERE start_date >= :startDate and start_date <= :endDate and goal_id = :goalId")
    suspend fun getItemCountBetweenDates(startDate: Date, endDate: Date, goalId: String): Int

    /**
     * count(*) > 0 yields 0 or 1, which Room maps to a Boolean. The condition matches
     * getItemCountAfterDate.
     */
    @Query("SELECT count(*)>0 FROM genericplanneritem WHERE start_date > :date and goal_id = :goalId")
    suspend fun itemExistsAfterDate(date: Date, goalId: String): Boolean

    @Query("SELECT count(*)>0 FROM genericplanneritem WHERE goal_id = :goalId")
    suspend fun itemsExist(goalId: String): Boolean

    /**
     * Same SQL as getPlannerItemsAfter.
     */
    @Query("SELECT * FROM genericplanneritem WHERE is_original_item = 1 AND (start_date > :date OR end_date > :date) and goal_id = :goalId ORDER BY start_date ASC LIMIT :limit")
    suspend fun getPlannerItemsAfterForUpdateCheck(
        date: Date?,
        limit: Int,
        goalId: String
    ): List<GenericPlannerItem>

    /**
     * Same SQL as getPlannerItemsBefore.
     */
    @Query("SELECT * FROM genericplanneritem WHERE is_original_item = 1 AND (start_date < :date or end_date < :date) and goal_id = :goalId ORDER BY start_date DESC LIMIT :limit")
    suspend fun getPlannerItemsBeforeForUpdateCheck(
        date: Date?,
        limit: Int,
        goalId: String
    ): List<GenericPlannerItem>

    /**
     * Removes original and non-original items alike, judged by start_date only. A null goalId or
     * date matches nothing.
     */
    @Query("DELETE FROM GENERICPLANNERITEM WHERE start_date < :date and goal_id = :goalId")
    suspend fun deletePlannerItemsBefore(date: Date?, goalId: String?): Int

    @Query("DELETE FROM GENERICPLANNERITEM WHERE start_date > :date and goal_id = :goalId")
    suspend fun deletePlannerItemsAfter(date: Date, goalId: String?): Int

    /**
     * A row matches only when both uid and goal_id are equal.
     */
    @Query("SELECT * FROM GENERICPLANNERITEM WHERE uid = :uid and goal_id = :goalId")
    suspend fun getGenericPlannerItem(uid: String?, goalId: String?): GenericPlannerItem

    @Query("SELECT * FROM GENERICPLANNERITEM WHERE card_type in (:cardTypes) and goal_id = :goalId")
    suspend fun getGenericPlannerItemByType(cardTypes: List<Int?>, goalId: String?): List<GenericPlannerItem>

    /**
     * Clears rows for every goal. It is not suspend, so it blocks the calling thread.
     */
    @Query("DELETE FROM GENERICPLANNERITEM")
    fun nukeTable(): Int
}
