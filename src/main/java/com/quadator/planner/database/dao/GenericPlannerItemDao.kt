/*
 * Declares the Room queries over the planner item table, and every SQL statement except
 * nukeTable's filters on user_id. Reads take three forms: inclusive date windows, one-sided pages
 * ordered by timestamp and capped by a limit, and COUNT or EXISTS probes. Writes insert with
 * replacement on conflict and delete by uid, card id, date window or side of a date. The sync
 * method wraps one delete and two inserts in a single transaction.
 */
package com.quadator.planner.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadator.planner.api.data.local.GenericPlannerItem
import java.util.Date

@Dao
interface GenericPlannerItemDao {

    @Transaction
    @Query("SELECT * FROM GenericPlannerItem WHERE uuid = :id AND user_id = :userId")
    suspend fun getGenericPlannerItem(id: String, userId: String): GenericPlannerItem

    /**
     * LIMIT 1 after ORDER BY timestamp ASC makes the list hold at most the single earliest item
     * among the given types.
     */
    @Transaction
    @Query("SELECT * FROM GenericPlannerItem WHERE user_id = :userId AND mplannerType IN (:types) ORDER BY timestamp ASC LIMIT 1")
    suspend fun getGenericPlannerItemByType(
        types: List<Int>,
        userId: String
    ): List<GenericPlannerItem>

    /**
     * Both bounds are inclusive, so an item stamped exactly at startDate or endDate is returned.
     * The next query runs identical SQL.
     */
    @Query("SELECT * FROM GenericPlannerItem WHERE timestamp >= :startDate AND timestamp <= :endDate AND user_id = :userId")
    suspend fun getPlannerItemsInDate(
        startDate: Date,
        endDate: Date,
        userId: String
    ): List<GenericPlannerItem>

    @Query("SELECT * FROM GenericPlannerItem WHERE timestamp >= :startDate AND timestamp <= :endDate AND user_id = :userId")
    suspend fun getPlannerItemsInRange(
        startDate: Date,
        endDate: Date,
        userId: String
    ): List<GenericPlannerItem>

    /**
     * The comparison is strict, so an item stamped exactly at date is not counted, the same as in
     * itemExistsAfterDate.
     */
    @Query("SELECT COUNT(*) FROM GenericPlannerItem WHERE timestamp > :date AND user_id = :userId")
    suspend fun getItemCountAfterDate(
        date: Date,
        userId: String
    ): Int

    /**
     * This is also strict, so an item stamped exactly at date falls in neither this count nor
     * getItemCountAfterDate.
     */
    @Query("SELECT COUNT(*) FROM GenericPlannerItem WHERE timestamp < :date AND user_id = :userId")
    suspend fun getItemCountBeforeDate(
        date: Date,
        userId: String
    ): Int

    @Query("SELECT COUNT(*) FROM GenericPlannerItem WHERE timestamp >= :startDate AND timestamp <= :endDate AND user_id = :userId")
    suspend fun getItemCountBetweenDates(
        startDate: Date,
        endDate: Date,
        userId: String
    ): Int

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true, and it can stop at the first
     * matching row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM GenericPlannerItem WHERE timestamp > :date AND user_id = :userId)")
    suspend fun itemExistsAfterDate(
        date: Date,
        userId: String
    ): Boolean

    @Query("SELECT EXISTS(SELECT 1 FROM GenericPlannerItem WHERE user_id = :userId)")
    suspend fun itemsExist(userId: String): Boolean

    /**
     * Returns a count rather than items, using the same inclusive window as
     * getItemCountBetweenDates.
     */
    @Query("SELECT COUNT(*) FROM GenericPlannerItem WHERE timestamp >= :startDate AND timestamp <= :endDate AND user_id = :userId")
    suspend fun getPlannerItemsForToday(
        startDate: Date,
        endDate: Date,
        userId: String
    ): Int

    /**
     * Pages forward from startDate and excludes both items stamped exactly at it and all sticky
     * items. The ASC order makes the limit keep the earliest ones.
     */
    @Query("SELECT * FROM GenericPlannerItem WHERE timestamp > :startDate AND user_id = :userId AND isSticky = 0 ORDER BY timestamp ASC LIMIT :limit")
    suspend fun getPlannerItemsAfter(
        startDate: Date,
        limit: Int,
        userId: String
    ): List<GenericPlannerItem>

    /**
     * Differs from getPlannerItemsAfter only in using >=, so an item stamped exactly at startDate
     * is included.
     */
    @Query("SELECT * FROM GenericPlannerItem WHERE timestamp >= :startDate AND user_id = :userId AND isSticky = 0 ORDER BY timestamp ASC LIMIT :limit")
    suspend fun getPlannerItemsAfterForUpdateCheck(
        startDate: Date,
        limit: Int,
        userId: String
    ): List<GenericPlannerItem>

    /**
     * DESC order makes the limit keep the items nearest to startDate, so the list runs backwards
     * in time.
     */
    @Query("SELECT * FROM GenericPlannerItem WHERE timestamp < :startDate AND user_id = :userId AND isSticky = 0 ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getPlannerItemsBefore(
        startDate: Date,
        limit: Int,
        userId: String
    ): List<GenericPlannerItem>

    @Query("SELECT * FROM GenericPlannerItem WHERE timestamp < :startDate AND user_id = :userId AND isSticky = 0 ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getPlannerItemsBeforeForUpdateCheck(
        startDate: Date,
        limit: Int,
        userId: String
    ): List<GenericPlannerItem>

    @Query("SELECT * FROM GenericPlannerItem WHERE user_id = :userId ORDER BY timestamp DESC LIMIT 1 ")
    suspend fun getLastItem(userId: String): GenericPlannerItem

    /**
     * REPLACE deletes any row that conflicts on a key or unique constraint before inserting, and
     * the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGenericPlannerItem(item: GenericPlannerItem): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGenericPlannerItems(item: List<GenericPlannerItem>): List<Long>

    /**
     * The transaction makes the delete and both inserts commit together or not at all. Deletes run
     * first, so a uid that is both deleted and reinserted ends up present. Because inserts
     * replace, an item in both newItems and remainingItems ends up as its remainingItems version.
     */
    @Transaction
    suspend fun performSyncDbAlteration(idsToDelete: List<String>, remainingItems: List<GenericPlannerItem>,
    newItems: List<GenericPlannerItem>, userId: String,
    ) {
        deleteGenericPlannerItems(idsToDelete, userId)
        insertGenericPlannerItems(newItems)
        insertGenericPlannerItems(remainingItems)
    }

    @Transaction
    @Query("DELETE FROM GenericPlannerItem WHERE uuid = :id AND user_id = :userId")
    suspend fun deleteGenericPlannerItem(
        id: String,
        userId: String
    ): Int

    /**
     * Each uid becomes a bound parameter, so a long list can exceed SQLite's parameter limit.
     * clearGoalData batches its calls for this reason.
     */
    @Transaction
    @Query("DELETE FROM GenericPlannerItem WHERE uuid IN (:ids) AND user_id = :userId")
    suspend fun deleteGenericPlannerItems(
        ids: List<String>,
        userId: String
    ): Int

    @Transaction
    @Query("DELETE FROM GenericPlannerItem WHERE genericCardId in (:cardIds) AND user_id = :userId AND genericCardId is not null")
    suspend fun deleteGenericCards(cardIds: List<Int>, userId: String): Int

    /**
     * Both date bounds are inclusive, and rows whose source is 0 are kept.
     */
    @Transaction
    @Query("DELETE FROM GenericPlannerItem WHERE timestamp >= :startDate AND timestamp <= :endDate AND user_id = :userId AND source != 0")
    suspend fun deleteNonOriginalItemsInRangeExclusive(startDate: Date, endDate: Date, userId: String): Int

    /**
     * Sticky items survive, and an item stamped exactly at date is kept because the comparison is
     * strict.
     */
    @Transaction
    @Query("DELETE FROM GenericPlannerItem WHERE timestamp < :date AND user_id = :userId AND isSticky = 0")
    suspend fun deletePlannerItemsBefore(date: Date, userId: String): Int

    @Transaction
    @Query("DELETE FROM GenericPlannerItem WHERE timestamp > :date AND user_id = :userId AND isSticky = 0")
    suspend fun deletePlannerItemsAfter(date: Date, userId: String): Int

    /**
     * Clears rows for every user. The method is not suspend, so Room rejects it on the main thread
     * unless main-thread queries are allowed.
     */
    @Query("DELETE FROM GenericPlannerItem")
    fun nukeTable(): Int
}
