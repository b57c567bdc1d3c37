/*
 * Implements GenericPlannerItemDaoHelperInterface by forwarding each call to the
 * GenericPlannerItemDao held by the injected ApplicationDatabase. Most methods pass their
 * arguments straight through. A few fix which card types to fetch or delete, and several take
 * non-null Date and goalId where the Dao accepts null. Transactions, batching and filtering by
 * is_original_item all happen inside the Dao queries, so choosing between similar methods here
 * decides which rows come back.
 */
package com.quadator.consumption.databaseModule.dbWrapper

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.quadator.consumption.databaseModule.ApplicationDatabase
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import java.util.Date
import javax.inject.Inject

/**
 * Holds no state besides the injected database. The Dao is reached through it on every call.
 */
internal class GenericPlannerItemDaoHelper @Inject constructor(private val applicationDatabase: ApplicationDatabase) :
    GenericPlannerItemDaoHelperInterface {

    override suspend fun getGenericPlannerItemList(goalId: String): List<GenericPlannerItem> {
        return applicationDatabase.genericPlannerItemDao.getGenericPlannerItemList(goalId)
    }

    override suspend fun getGenericPlannerItemCount(goalId: String): Long {
        return applicationDatabase.genericPlannerItemDao.getGenericPlannerItemCount(goalId)
    }

    /**
     * Not suspend: the factory only builds paged sources, and rows are read as pages load, in no
     * stated order.
     */
    override fun getGenericPlannerItemDataSource(goalId: String): DataSource.Factory<Int, GenericPlannerItem> {
        return applicationDatabase.genericPlannerItemDao.getGenericPlannerItemDataSource(goalId)
    }

    /**
     * Compares start_date strictly, so an item starting exactly at date does not count.
     */
    override suspend fun itemExistsAfterDate(date: Date, goalId: String): Boolean {
        return applicationDatabase.genericPlannerItemDao.itemExistsAfterDate(date, goalId)
    }

    override suspend fun itemsExist(goalId: String): Boolean {
        return applicationDatabase.genericPlannerItemDao.itemsExist(goalId)
    }

    /**
     * The Dao's non-null GenericPlannerItem is returned here as nullable.
     */
    override suspend fun getGenericPlannerItem(uid: String, goalId: String): GenericPlannerItem? {
        return applicationDatabase.genericPlannerItemDao.getGenericPlannerItem(uid, goalId)
    }

    /**
     * Passes a one-element card-type list, so only TOP_GENERIC_CARD rows for the goal come back.
     */
    override suspend fun getTopGenericPlannerItems(goalId: String): List<GenericPlannerItem> {
        return applicationDatabase.genericPlannerItemDao.getGenericPlannerItemByType(
            listOf(
                PlannerCardTypes.TOP_GENERIC_CARD.type
            ), goalId
        )
    }


    /**
     * Deletes original and non-original items whose start_date is strictly before startDate. An
     * item starting exactly at startDate is kept.
     */
    override suspend fun deletePlannerItemsBefore(startDate: Date, goalId: String): Int {
        return applicationDatabase.genericPlannerItemDao.deletePlannerItemsBefore(startDate, goalId)
    }

    /**
     * The strict counterpart for later items: an item starting exactly at startDate survives.
     */
    override suspend fun deletePlannerItemsAfter(startDate: Date, goalId: String): Int {
        return applicationDatabase.genericPlannerItemDao.deletePlannerItemsAfter(startDate, goalId)
    }

    /**
     * REPLACE semantics: an existing row with the same key is overwritten, and its new row id is
     * returned.
     */
    override suspend fun insertGenericPlannerItem(genericPlannerItem: GenericPlannerItem): Long {
        return applicationDatabase.genericPlannerItemDao.insertGenericPlannerItem(genericPlannerItem)
    }

    override suspend fun insertGenericPlannerItems(genericPlannerItems: List<GenericPlannerItem>): List<Long> {
        return applicationDatabase.genericPlannerItemDao.insertGenericPlannerItems(
            genericPlannerItems
        )
    }

    /**
     * Returns original items starting or ending after date, earliest start first, at most limit of
     * them.
     */
    override suspend fun loadPlanerItemsAfter(date: Date, limit: Int, goalId: String): List<GenericPlannerItem> {
        return applicationDatabase.genericPlannerItemDao.getPlannerItemsAfter(date, limit, goalId)
    }

    /**
     * Returns original items starting or ending before date, nearest first, so with limit 10 the
     * ten latest starts are kept.
     */
    override suspend fun loadPlannerItemsBefore(date: Date, limit: Int, goalId: String): List<GenericPlannerItem> {
        return applicationDatabase.genericPlannerItemDao.getPlannerItemsBefore(date, limit, goalId)
    }


    /**
     * Observers receive a fresh count of original items before date whenever Room sees the table
     * change.
     */
    override fun getPlannerItemsBeforeCountLive(date: Date, goalId: String): LiveData<Int> {
        return applicationDatabase.genericPlannerItemDao.getPlannerItemsBeforeCountLive(date, goalId)
    }

    /**
     * Counts non-original items too, so it can exceed the value from
     * getPlannerItemsBeforeCountLive for the same date.
     */
    override suspend fun getItemCountBeforeDate(date: Date, goalId: String): Int {
        return applicationDatabase.genericPlannerItemDao.getItemCountBeforeDate(date, goalId)
    }

    override suspend fun deleteGenericPlannerItem(uid: String, goalId: String): Int {
        return applicationDatabase.genericPlannerItemDao.deleteGenericPlannerItem(uid, goalId)
    }

    override suspend fun deleteGenericPlannerItems(uids: List<String>, goalId: String): Int {
        return applicationDatabase.genericPlannerItemDao.deleteGenericPlannerItems(uids, goalId)
    }

    /**
     * Returns a count, not rows. It uses the three-clause window test and includes non-original
     * items.
     */
    override suspend fun getPlannerItemsForToday(startDate: Date, endDate: Date, goalId: String): Int {
        return applicationDatabase.genericPlannerItemDao.getPlannerItemsForToday(
            startDate,
            endDate, goalId
        )
    }

    /**
     * Removes six card types in one statement. TOP_GENERIC_CARD is not among them and is cleared
     * only by deleteTopGenericCards. The result is the total row count across all six types.
     */
    override suspend fun deleteGenericCards(goalId: String): Int {
        val list = listOf(
            PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type,
            PlannerCardTypes.FEEDBACK_CARD.type,
            PlannerCardTypes.MESSAGE_FROM_EDUCATOR_CARD.type,
            PlannerCardTypes.FEATURE_INTRO_CARD.type,
            PlannerCardTypes.FEATURE_GENERIC_CARD.type,
            PlannerCardTypes.FREE_TRIAL_CARD.type
        )
        return applicationDatabase.genericPlannerItemDao.deleteGenericCards(list, goalId)
    }

    /**
     * Targets only TOP_GENERIC_CARD rows, leaving the six types handled by deleteGenericCards in
     * place.
     */
    override suspend fun deleteTopGenericCards(goalId: String): Int {
        val list = listOf(
            PlannerCardTypes.TOP_GENERIC_CARD.type
        )
        return applicationDatabase.genericPlannerItemDao.deleteGenericCards(list, goalId)
    }

    override suspend fun getItemCountAfterDate(date: Date, goalId: String): Int {
        return applicationDatabase.genericPlannerItemDao.getItemCountAfterDate(date, goalId)
    }

    /**
     * The query runs the same SQL as loadPlanerItemsAfter, so for equal date, limit and goalId the
     * rows are the same.
     */
    override suspend fun getPlannerItemsAfterForUpdateCheck(
        itemUid: String,
        date: Date,
        limit: Int, goalId: String
    ): List<GenericPlannerItem> {
        return applicationDatabase.genericPlannerItemDao.getPlannerItemsAfterForUpdateCheck(
            date,
            limit, goalId
        )
    }

    /**
     * The query runs the same SQL as loadPlannerItemsBefore.
     */
    override suspend fun getPlannerItemsBeforeForUpdateCheck(
        itemUid: String,
        date: Date,
        limit: Int, goalId: String
    ): List<GenericPlannerItem> {
        return applicationDatabase.genericPlannerItemDao.getPlannerItemsBeforeForUpdateCheck(
            date,
            limit, goalId
        )
    }

    /**
     * Original items only. The window matches an item that starts inside it, ends inside it, or
     * spans its start.
     */
    override suspend fun getPlannerItemsInRange(startDate: Date, endDate: Date, goalId: String): List<GenericPlannerItem> {
        return applicationDatabase.genericPlannerItemDao.getPlannerItemsInRange(
            startDate,
            endDate, goalId
        )
    }

    /**
     * Bounds are inclusive: with a window from 09:00 to 10:00, a non-original item from 10:00 to
     * 11:00 is deleted, since start_date <= endDate and end_date >= startDate both hold.
     */
    override suspend fun deleteNonOriginalItemsInRangeExclusive(startDate: Date, endDate: Date, goalId: String): Int {
        return applicationDatabase.genericPlannerItemDao.deleteNonOriginalItemsInRangeExclusive(
            startDate,
            endDate, goalId
        )
    }

    /**
     * Plain inclusive overlap test across original and non-original items, unlike
     * getPlannerItemsInRange.
     */
    override suspend fun getPlannerItemsInDate(startDate: Date, endDate: Date, goalId: String): List<GenericPlannerItem> {
        return applicationDatabase.genericPlannerItemDao.getPlannerItemsInDate(startDate, endDate, goalId)
    }

    /**
     * Blocking call that empties the table for every goal.
     */
    override fun nukeTable(): Int {
        return applicationDatabase.genericPlannerItemDao.nukeTable()
    }

    /**
     * The Dao runs the whole alteration in one Room transaction. Uid deletes, batched by 800, go
     * first, then database-derived rows, then API-derived rows. A failure anywhere rolls back the
     * deletes too.
     */
    override suspend fun performSyncDbAlteration(
        itemsToDelete: List<String>,
        itemsToInsertFromApiTransformation: List<GenericPlannerItem>,
        itemsToInsertFromDbTransformation: List<GenericPlannerItem>, goalId: String,
    ) {
        applicationDatabase.genericPlannerItemDao.performSyncDbAlteration(
            itemsToDelete,
            itemsToInsertFromApiTransformation,
            itemsToInsertFromDbTransformation, goalId
        )
    }

    /**
     * Returns the item with the latest start_date, or null.
     */
    override suspend fun getLastItem(goalId: String): GenericPlannerItem? {
        return applicationDatabase.genericPlannerItemDao.getLastItem(goalId)
    }

    /**
     * Counts by start_date only, inclusive at both ends. An item starting at 08:00 and running
     * into a window from 09:00 to 10:00 is not counted.
     */
    override suspend fun getItemCountBetweenDates(startDate: Date, endDate: Date, goalId: String): Int {
        return applicationDatabase.genericPlannerItemDao.getItemCountBetweenDates(
            startDate,
            endDate, goalId
        )
    }
}
