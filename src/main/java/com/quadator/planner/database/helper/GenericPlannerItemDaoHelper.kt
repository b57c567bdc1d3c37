/*
 * Implements GenericPlannerItemDaoHelperInterface on top of GenericPlannerItemDao, forwarding
 * every call to the DAO with the same arguments and returning its result unchanged. The only logic
 * of its own is picking card types: the type-filtered read and the three card deletes build lists
 * of PlannerCardTypes values and pass their type fields to the DAO. The only state it keeps is the
 * DAO reference, so its methods can be called in any order.
 */
package com.quadator.planner.database.helper

import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.database.dao.GenericPlannerItemDao
import java.util.Date

class GenericPlannerItemDaoHelper(private val genericPlannerItemDao: GenericPlannerItemDao) : GenericPlannerItemDaoHelperInterface {
    override suspend fun itemExistsAfterDate(date: Date, userId: String) = genericPlannerItemDao.itemExistsAfterDate(date, userId)
    override suspend fun itemsExist(userId: String) = genericPlannerItemDao.itemsExist(userId)
    /**
     * Reuses the multi-type query by wrapping the single type in a one-element list, so a call
     * with type 5 reaches the DAO as getGenericPlannerItemByType(listOf(5), userId). The override
     * returns a non-null List where the interface allows null, and callers holding the interface
     * still see the nullable type.
     */
    override suspend fun getPlannerItemWithType(userId: String, type: Int): List<GenericPlannerItem> = genericPlannerItemDao.getGenericPlannerItemByType(
        listOf(type), userId
    )

    /**
     * Declares a non-null result, narrowing the interface's GenericPlannerItem?, and returns
     * whatever the DAO hands back.
     */
    override suspend fun getGenericPlannerItem(
        id: String,
        userId: String
    ): GenericPlannerItem {
        return genericPlannerItemDao.getGenericPlannerItem(id, userId)
    }
    /**
     * Asks the DAO for nine card types in one query: TOP_GENERIC_CARD plus eight others. Those
     * eight also appear in deleteGenericCards, while TOP_GENERIC_CARD is removed only through
     * deleteTopGenericCards, so a new card type has to be added to each list that should include
     * it.
     */
    override suspend fun getTopGenericPlannerItems(userId: String): List<GenericPlannerItem>{
        return genericPlannerItemDao.getGenericPlannerItemByType(
            listOf(PlannerCardTypes.TOP_GENERIC_CARD.type,
                   PlannerCardTypes.PRACTICE_REMINDER_CARD.type,
                   PlannerCardTypes.FEEDBACK_CARD_V2.type,
                   PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type,
                   PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type,
                    PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type,
                    PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type,
                    PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type,
                    PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type),
            userId
        )
    }
    /**
     * This and the other date-bounded reads, counts and deletes pass the Date and userId through
     * untouched, so the DAO queries set whether a bound is inclusive and how limit orders or cuts
     * the rows.
     */
    override suspend fun deletePlannerItemsBefore(date: Date, userId: String): Int {
        return genericPlannerItemDao.deletePlannerItemsBefore(date, userId)
    }
    override suspend fun deletePlannerItemsAfter(date: Date, userId: String): Int {
        return genericPlannerItemDao.deletePlannerItemsAfter(date, userId)
    }
    /**
     * Returns the DAO's Long for the insert.
     */
    override suspend fun insertGenericPlannerItem(item: GenericPlannerItem): Long {
        return genericPlannerItemDao.insertGenericPlannerItem(item)
    }
    /**
     * The whole batch goes to the DAO in one call rather than one call per item, and the DAO's
     * list of Longs is returned as is.
     */
    override suspend fun insertGenericPlannerItems(items: List<GenericPlannerItem>): List<Long> {
        return genericPlannerItemDao.insertGenericPlannerItems(items)
    }
    override suspend fun loadPlannerItemsAfter(
        date: Date,
        limit: Int,
        userId: String
    ): List<GenericPlannerItem> {
        return genericPlannerItemDao.getPlannerItemsAfter(date, limit, userId)
    }

    override suspend fun loadPlannerItemsBefore(
        date: Date,
        limit: Int,
        userId: String
    ): List<GenericPlannerItem> {
        return genericPlannerItemDao.getPlannerItemsBefore(date, limit, userId)
    }

    override suspend fun getItemCountBeforeDate(
        date: Date,
        userId: String
    ): Int {
        return genericPlannerItemDao.getItemCountBeforeDate(date, userId)
    }

    override suspend fun deleteGenericPlannerItem(
        id: String,
        userId: String
    ): Int {
        return genericPlannerItemDao.deleteGenericPlannerItem(id, userId)
    }

    override suspend fun deleteGenericPlannerItems(
        ids: List<String>,
        userId: String): Int{
        return genericPlannerItemDao.deleteGenericPlannerItems(ids, userId)
    }

    /**
     * Returns the DAO's Int rather than a list of items; todayDate and nextDate go to the DAO in
     * that order.
     */
    override suspend fun getPlannerItemsForToday(todayDate: Date, nextDate: Date, userId: String): Int{
        return genericPlannerItemDao.getPlannerItemsForToday(todayDate, nextDate, userId)
    }

    /**
     * Clears sixteen card types for the user in one DAO call. TOP_GENERIC_CARD and
     * PLANNER_COMPETE_CARD are not in this list and have their own deletes below, so calling this
     * alone leaves those cards in place.
     */
    override suspend fun deleteGenericCards(userId: String): Int {
        return genericPlannerItemDao.deleteGenericCards(
            listOf(
                PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type,
                PlannerCardTypes.FEEDBACK_CARD.type,
                PlannerCardTypes.MESSAGE_FROM_EDUCATOR_CARD.type,
                PlannerCardTypes.FEATURE_INTRO_CARD.type,
                PlannerCardTypes.FEATURE_GENERIC_CARD.type,
                PlannerCardTypes.PRACTICE_REMINDER_CARD.type,
                PlannerCardTypes.FREE_TRIAL_CARD.type,
                PlannerCardTypes.FEEDBACK_CARD_V2.type,
                PlannerCardTypes.PLANNER_DE_CLUTTER_CARD.type,
                PlannerCardTypes.PLANNER_BATCH_RATING_CARD.type,
                PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type,
                PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type,
                PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type,
                PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type,
                PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type,
                PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type
            ), userId
        )
    }

    /**
     * Uses the same DAO delete as deleteGenericCards with a one-type list, so top cards can be
     * cleared without touching any other card type.
     */
    override suspend fun deleteTopGenericCards(userId: String): Int {
        return genericPlannerItemDao.deleteGenericCards(
            listOf(PlannerCardTypes.TOP_GENERIC_CARD.type), userId
        )
    }

    /**
     * Same one-type delete as above, limited to PLANNER_COMPETE_CARD.
     */
    override suspend fun deleteCompeteCards(userId: String): Int {
        return genericPlannerItemDao.deleteGenericCards(
            listOf(PlannerCardTypes.PLANNER_COMPETE_CARD.type), userId
        )
    }

    override suspend fun getItemCountAfterDate(date: Date, userId: String): Int {
        return genericPlannerItemDao.getItemCountAfterDate(date, userId)
    }

    override suspend fun getPlannerItemsAfterForUpdateCheck(
        key: String,
        date: Date,
        limit: Int,
        userId: String
    ): List<GenericPlannerItem> {
        return genericPlannerItemDao.getPlannerItemsAfterForUpdateCheck(date, limit, userId)
    }

    override suspend fun getPlannerItemsBeforeForUpdateCheck(
        key: String,
        date: Date,
        limit: Int,
        userId: String
    ): List<GenericPlannerItem> {
        return genericPlannerItemDao.getPlannerItemsBeforeForUpdateCheck(date, limit, userId)

    }

    override suspend fun getPlannerItemsInRange(startDate: Date, endDate: Date, userId: String): List<GenericPlannerItem> {
        return genericPlannerItemDao.getPlannerItemsInRange(startDate, endDate, userId)
    }

    override suspend fun deleteNonOriginalItemsInRangeExclusive(startDate: Date, endDate: Date, userId: String): Int {
        return genericPlannerItemDao.deleteNonOriginalItemsInRangeExclusive(startDate, endDate, userId)
    }

    override suspend fun getPlannerItemsInDate(startDate: Date, endDate: Date, userId: String): List<GenericPlannerItem> {
        return genericPlannerItemDao.getPlannerItemsInDate(startDate, endDate, userId)
    }

    /**
     * Not a suspend function, so the DAO call runs synchronously on whichever thread invokes it.
     */
    override fun nukeTable(): Int {
        return genericPlannerItemDao.nukeTable()
    }

    /**
     * Hands the delete ids, new items and changed items to the DAO in a single call, so how the
     * three sets are ordered and grouped is decided by the DAO's performSyncDbAlteration.
     */
    override suspend fun performSyncDbAlteration(
        idsToDelete: List<String>,
        itemsToInsert: List<GenericPlannerItem>,
        itemsToUpdate: List<GenericPlannerItem>,
        userId: String
    ) {
        genericPlannerItemDao.performSyncDbAlteration(idsToDelete, itemsToInsert, itemsToUpdate, userId)
    }

    /**
     * Declares a non-null GenericPlannerItem, so the DAO's behaviour for a user with no items
     * decides what reaches the caller.
     */
    override suspend fun getLastItem(userId: String): GenericPlannerItem {
        return genericPlannerItemDao.getLastItem(userId)
    }

    /**
     * source and today are passed in that order as the two bounds of the count.
     */
    override suspend fun getItemCountBetweenDates(source: Date, today: Date, userId: String): Int {
        return genericPlannerItemDao.getItemCountBetweenDates(source, today, userId)
    }

}
