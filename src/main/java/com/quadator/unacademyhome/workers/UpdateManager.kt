/*
 * Decides how each planner item arriving from the API should be reconciled with the stored planner
 * for a goal, and gathers the stored items that must be re-laid out around it.
 * checkIfUpdateIsRequiredOnItem looks up the item's stored copy and checks its start date against
 * a date window. From that it picks an UpdateCheckResult; for items not yet stored it also counts
 * the stored items that come after. The update, middle-insertion and delete methods each find the
 * nearest stored neighbour before and after a start date and wrap them in a TransformationRange.
 * They then turn that range into a TransformationList of API-side and DB-side items, leaving out
 * static cards. The delete path can also rewrite free-time cards at the start or end of the item's
 * day directly through the DAO helper, and every read and write is scoped by goalId.
 */
package com.quadator.unacademyhome.workers

import com.quadator.consumption.basestylemodule.extensions.transformToDayEndDate
import com.quadator.consumption.databaseModule.PlannerCardRank
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.databaseModule.isStaticCard
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus
import com.quadator.unacademyhome.ModelTransformer
import java.util.Date
import kotlin.math.abs

/**
 * Keeps no state beyond its two collaborators, so each call sees whatever the DAO currently
 * stores.
 */
class UpdateManager(
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
    private val diffChecker: DiffCheckerInterface,
) : UpdateMangerInterface {
    /**
     * The order of the when branches matters: the range check wins over presence in the DB, and
     * the DB diff wins over the inactive check. For example, an inactive item that is already
     * stored and in range goes to the diff checker, not to Ignore.
     */
    override suspend fun checkIfUpdateIsRequiredOnItem(
        genericPlannerItem: GenericPlannerItem,
        goalId: String,
    ): UpdateCheckResult {
        // Looked up by uid within the goal; null means this goal has no stored copy of the API
        // item.
        val itemFromDbCorrespondingToApiItem =
            genericPlannerItemDaoHelper.getGenericPlannerItem(
                genericPlannerItem.itemUid,
                goalId,
            )
        // The item is in range when its start lies between the two bounds inclusive, so a start
        // exactly equal to either bound still counts as in range.
        val isApiPlannerItemWithinRange =
            !(
                genericPlannerItem.startDate.time < deletionCheckForPastDate().time ||
                    genericPlannerItem.startDate.time > deletionCheckForFutureDate().time
            )

        return when {
            (itemFromDbCorrespondingToApiItem != null && !isApiPlannerItemWithinRange) -> {
                // the api item is out of range but a corresponding db item exists, so we have to remove
                // the db item and transform
                TransformAndDeleteExisting(itemFromDbCorrespondingToApiItem)
            }

            !isApiPlannerItemWithinRange -> {
                // the api item is out of range and no corresponding db item exists, so we can ignore it
                Ignore
            }

            // For in-range items that already exist, diffChecker alone produces the result; this
            // class does not compare the fields itself.
            itemFromDbCorrespondingToApiItem != null -> {
                // we have the corresponding item in db, so just check for diff and transform
                diffChecker.computeDiff(
                    genericPlannerItem,
                    itemFromDbCorrespondingToApiItem,
                )
            }

            // Reached only for in-range items with no stored copy.
            !genericPlannerItem.isActive -> {
                // api item is inactive and we don't have this item in db, so we can ignore it
                Ignore
            }

            else -> {
                // we support only add at end, so if there are more items in db after this date, we can't support this
                // api item add
                val isAddableAtEndOfCurrentPlanner =
                    genericPlannerItemDaoHelper.getItemCountAfterDate(
                        genericPlannerItem.startDate,
                        goalId,
                    ) > 0
                // A count above zero means at least one stored item starts after this one, which
                // gives TransformAndSaveNewItem; a count of zero gives
                // DirectSaveWithTransformation. Example: with stored items at 10:00 and 12:00, a
                // new item at 11:00 gives a count of 1, so the result is TransformAndSaveNewItem.
                when (isAddableAtEndOfCurrentPlanner) {
                    true -> {
                        TransformAndSaveNewItem
                    }

                    false -> {
                        DirectSaveWithTransformation
                    }
                }
            }
        }
    }

    /**
     * Collects neighbours around both the new position (the API start date) and the old position
     * (the stored start date). Each lookup passes 1 as its limit and keeps only the first result,
     * so it yields at most one item per side.
     */
    override suspend fun getListToTransformForAnUpdate(
        apiGenericPlannerItem: GenericPlannerItem,
        dbGenericPlannerItem: GenericPlannerItem,
        goalId: String,
    ): TransformationList {
        // get the items before after the api item
        val itemBeforeApiItem =
            genericPlannerItemDaoHelper.getPlannerItemsBeforeForUpdateCheck(
                apiGenericPlannerItem.itemUid,
                apiGenericPlannerItem.startDate,
                1,
                goalId,
            ).firstOrNull()
        val itemAfterApiItem =
            genericPlannerItemDaoHelper.getPlannerItemsAfterForUpdateCheck(
                apiGenericPlannerItem.itemUid,
                apiGenericPlannerItem.startDate,
                1,
                goalId,
            ).firstOrNull()

        // Neighbours of the old position are searched with the API item's uid, which is the same
        // uid used to fetch the stored item.
        val itemBeforeDbItem =
            genericPlannerItemDaoHelper.getPlannerItemsBeforeForUpdateCheck(
                apiGenericPlannerItem.itemUid,
                dbGenericPlannerItem.startDate,
                1,
                goalId,
            ).firstOrNull()
        val itemAfterDbItem =
            genericPlannerItemDaoHelper.getPlannerItemsAfterForUpdateCheck(
                apiGenericPlannerItem.itemUid,
                dbGenericPlannerItem.startDate,
                1,
                goalId,
            ).firstOrNull()

        val transformationRange =
            TransformationRange(
                itemBeforeApiItem,
                itemAfterApiItem,
                itemBeforeDbItem,
                itemAfterDbItem,
            )

        val listFromApi =
            getApiTransformationList(
                transformationRange,
                apiGenericPlannerItem,
                goalId,
            )
        val listFromDb =
            getDbTransformationList(
                transformationRange,
                goalId,
            )

        // The neighbours are compared with ==. If the item moved without crossing any neighbour,
        // the old slot is the same window as the new one, so the DB list is dropped. Example: an
        // item moved from 10:00 to 10:30, with neighbours at 9:00 and 12:00 both times, returns
        // only listFromApi.
        val isUpdateWithinBoundary = (itemBeforeApiItem == itemBeforeDbItem && itemAfterApiItem == itemAfterDbItem)
        return if (isUpdateWithinBoundary) {
            TransformationList(listFromApi, emptyList())
        } else {
            TransformationList(listFromApi, listFromDb)
        }
    }

    /**
     * Here we are fetching all the non static cards within the given transformation range,
     * and also adding the current API item.
     */

    suspend fun getApiTransformationList(
        transformationRange: TransformationRange,
        apiGenericPlannerItem: GenericPlannerItem,
        goalId: String,
    ): List<GenericPlannerItem> {
        // The window comes from the neighbours. With both present it runs from before to after;
        // with only one it runs from that neighbour to the API start. With neither, the result is
        // just the API item and no query is made.
        val transformationList = arrayListOf<GenericPlannerItem>()
        val itemBeforeApiItem = transformationRange.itemBeforeApiItem
        val itemAfterApiItem = transformationRange.itemAfterApiItem
        val itemCollection: List<GenericPlannerItem>
        if (itemBeforeApiItem == null && itemAfterApiItem == null) {
            transformationList.add(apiGenericPlannerItem)
            return transformationList
        } else if (itemBeforeApiItem != null && itemAfterApiItem != null) {
            itemCollection =
                genericPlannerItemDaoHelper.getPlannerItemsInRange(
                    itemBeforeApiItem.startDate,
                    itemAfterApiItem.startDate,
                    goalId,
                )
        } else if (itemBeforeApiItem != null) {
            itemCollection =
                genericPlannerItemDaoHelper.getPlannerItemsInRange(
                    itemBeforeApiItem.startDate,
                    apiGenericPlannerItem.startDate,
                    goalId,
                )
        } else if (itemAfterApiItem != null) {
            itemCollection =
                genericPlannerItemDaoHelper.getPlannerItemsInRange(
                    apiGenericPlannerItem.startDate,
                    itemAfterApiItem.startDate,
                    goalId,
                )
        } else return transformationList

        // Static card types are left out, so only movable cards are re-laid out; isStaticCard
        // decides this per item type.
        val nonStaticItemsInTransRange = itemCollection.filter { !it.itemType.isStaticCard() }

        transformationList.addAll(nonStaticItemsInTransRange)
        transformationList.add(apiGenericPlannerItem)
        if (transformationList.size > 1) {
            // Sorting by start date slots the API item in among its neighbours. sortBy is stable,
            // so items with equal start dates keep their insertion order, with stored items ahead
            // of the API item.
            transformationList.sortBy { genericPlannerItem -> genericPlannerItem.startDate }
        }
        return transformationList
    }

    suspend fun getDbTransformationList(
        transformationRange: TransformationRange,
        goalId: String,
    ): List<GenericPlannerItem> {
        // Unlike the API side, the DB list is only built when both neighbours of the old position
        // exist; a one-sided or empty neighbourhood gives an empty list.
        val transformationList = arrayListOf<GenericPlannerItem>()
        val itemBeforeDbItem = transformationRange.itemBeforeDbItem
        val itemAfterDbItem = transformationRange.itemAfterDbItem
        val itemCollection: List<GenericPlannerItem>
        if (itemBeforeDbItem == null && itemAfterDbItem == null) {
            return transformationList
        } else if (itemBeforeDbItem == null) {
            // there is no item before, but some item after
            return transformationList
        } else if (itemAfterDbItem == null) {
            // there is no item after, but some item before
            return transformationList
        } else {
            // The window spans from the previous neighbour to the next neighbour of the old
            // position, covering the gap the item leaves behind.
            itemCollection =
                genericPlannerItemDaoHelper.getPlannerItemsInRange(
                    itemBeforeDbItem.startDate,
                    itemAfterDbItem.startDate,
                    goalId,
                )
        }

        val nonStaticItemsInTransRange = itemCollection.filter { !it.itemType.isStaticCard() }

        transformationList.addAll(nonStaticItemsInTransRange)
        if (transformationList.size > 1) {
            transformationList.sortBy { genericPlannerItem -> genericPlannerItem.startDate }
        }
        return transformationList
    }

    /**
     * Used on deletion. With both neighbours present it behaves like getDbTransformationList. With
     * only one side present it returns an empty list, but first rewrites the free-time card on the
     * open side of the item's day in the DB. With neither present it returns empty without writing
     * anything.
     */
    suspend fun getDbTransformationListWithFreeTimeAlteration(
        transformationRange: TransformationRange,
        goalId: String,
        item: GenericPlannerItem,
    ): List<GenericPlannerItem> {
        val transformationList = arrayListOf<GenericPlannerItem>()
        val itemBeforeDbItem = transformationRange.itemBeforeDbItem
        val itemAfterDbItem = transformationRange.itemAfterDbItem
        val itemCollection: List<GenericPlannerItem>
        if (itemBeforeDbItem == null && itemAfterDbItem == null) {
            return transformationList
        } else if (itemBeforeDbItem != null && itemAfterDbItem != null) {
            itemCollection =
                genericPlannerItemDaoHelper.getPlannerItemsInRange(
                    itemBeforeDbItem.startDate,
                    itemAfterDbItem.startDate,
                    goalId,
                )
            val nonStaticItemsInTransRange =
                itemCollection.filter { !it.itemType.isStaticCard() }

            transformationList.addAll(nonStaticItemsInTransRange)
            if (transformationList.size > 1) {
                transformationList.sortBy { genericPlannerItem -> genericPlannerItem.startDate }
            }
        } else if (itemBeforeDbItem == null) {
            // there is no item before, but some item after

            val itemStartDate = item.startDate

            // Day boundaries are taken from the deleted item's own start date, not from its
            // neighbours.
            val fromDate = ModelTransformer.transformToDayModelDate(itemStartDate) // day start

            val dayEndDate = ModelTransformer.transformToDayModelDateForNextDay(itemStartDate) // Day end

            // dayEndDurationDate bounds the day query, while dayEndDate bounds the deletion window
            // passed to repopulateFreeTime.
            val dayEndDurationDate = itemStartDate.transformToDayEndDate() // Day end

            val sixAMDate = ModelTransformer.convertDateToSixAM(itemStartDate) // 6 AM

            val elevenPMDate = ModelTransformer.convertDateToElevenPM(itemStartDate) // 11 PM

            val plannerCollection =
                genericPlannerItemDaoHelper.getPlannerItemsInDate(fromDate, dayEndDurationDate, goalId)

            // When the query finds nothing for the day, non-original cards are cleared and one
            // free-time card from 6 AM to 11 PM is inserted.
            if (plannerCollection.isEmpty()) {
                repopulateFreeTime(
                    fromDate,
                    dayEndDate,
                    goalId,
                    sixAMDate,
                    elevenPMDate,
                )
                return transformationList
            } else {
                val itemToCheck = plannerCollection.first()
                // This is the gap in millis between 6 AM and the first returned item of the day.
                // It is negative when that item starts before 6 AM, which skips the rewrite.
                val currentFreeLeftDuration = itemToCheck.startDate.time - sixAMDate.time
                // 3600000L is one hour in millis
                if (currentFreeLeftDuration > 3600000L) {
                    // delete the non original items from day start up to the first item of the day
                    genericPlannerItemDaoHelper.deleteNonOriginalItemsInRangeExclusive(
                        fromDate,
                        itemToCheck.startDate,
                        goalId,
                    )

                    // Free time ends one hour before the first item, but snaps to 6 AM when that
                    // point lies within an hour of 6 AM. Example: a first item at 9:00 gives an
                    // end of 8:00. A first item at 7:30 gives 6:30, which is 30 minutes from 6:00,
                    // so the end becomes 6:00 and the card has zero length.
                    val freeTimeEndTime =
                        if (abs(sixAMDate.time - (itemToCheck.startDate.time - 3600000L)) <= 3600000L) {
                            sixAMDate.time
                        } else {
                            itemToCheck.startDate.time - 3600000L
                        }
                    // The uid is built from the goal plus the card's start and end millis, so
                    // rerunning for the same gap produces the same uid.
                    val firstFreeTimeItem =
                        GenericPlannerItem(
                            "${goalId}_${sixAMDate.time}_$freeTimeEndTime",
                            goalId = goalId,
                            isOriginal = false,
                            itemType = PlannerCardTypes.FREE_TIME.type,
                            itemName = "",
                            durationInSec = 1L,
                            isActive = true,
                            status = PlannerItemStatus.Completed.value,
                            startDate = sixAMDate,
                            endDate = Date(freeTimeEndTime),
                            realRank = PlannerCardRank.FREE_TIME.rank,
                        )
                    genericPlannerItemDaoHelper.insertGenericPlannerItem(firstFreeTimeItem)
                    return transformationList
                } else {
                    // dont delete the planner item near to 6 AM, there is not enough space that can be fit on the upper side
                    return transformationList
                }
            }
        } else {
            // there is no item after, but some item before

            val itemStartDate = item.startDate

            val fromDate = ModelTransformer.transformToDayModelDate(itemStartDate)

            val dayEndDate = ModelTransformer.transformToDayModelDateForNextDay(itemStartDate)

            val dayEndDurationDate = itemStartDate.transformToDayEndDate()

            val sixAMDate = ModelTransformer.convertDateToSixAM(itemStartDate)

            val elevenPMDate = ModelTransformer.convertDateToElevenPM(itemStartDate)

            val plannerCollection =
                genericPlannerItemDaoHelper.getPlannerItemsInDate(fromDate, dayEndDurationDate, goalId)

            if (plannerCollection.isEmpty()) {
                repopulateFreeTime(
                    fromDate,
                    dayEndDate,
                    goalId,
                    sixAMDate,
                    elevenPMDate,
                )
                return transformationList
            } else {
                // This mirrors the upper side, using the last returned item of the day and 11 PM
                // instead of the first item and 6 AM.
                val itemToCheck = plannerCollection.last()
                // Negative when the last item starts after 11 PM, which skips the rewrite.
                val remainingTime = elevenPMDate.time - itemToCheck.startDate.time
                if (remainingTime > 3600000L) {
                    // delete the non original items after the last item of the day up to the day end
                    genericPlannerItemDaoHelper.deleteNonOriginalItemsInRangeExclusive(
                        itemToCheck.startDate,
                        dayEndDate,
                        goalId,
                    )
                    // Free time starts one hour after the last item, but snaps to 11 PM when that
                    // point lies within an hour of it. Example: a last item at 20:00 gives a start
                    // of 21:00. A last item at 21:30 gives 22:30, which is 30 minutes from 23:00,
                    // so the start becomes 23:00.
                    val freeTimeStartTime =
                        if (abs(itemToCheck.startDate.time + 3600000L - elevenPMDate.time) <= 3600000L) {
                            elevenPMDate.time
                        } else {
                            itemToCheck.startDate.time + 3600000L
                        }
                    val lastFreeTimeItem =
                        GenericPlannerItem(
                            "${goalId}_${freeTimeStartTime}_${elevenPMDate.time}",
                            goalId = goalId,
                            isOriginal = false,
                            itemType = PlannerCardTypes.FREE_TIME.type,
                            itemName = "",
                            durationInSec = 1L,
                            isActive = true,
                            status = PlannerItemStatus.Completed.value,
                            startDate = Date(freeTimeStartTime),
                            endDate = elevenPMDate,
                            realRank = PlannerCardRank.FREE_TIME.rank,
                        )
                    genericPlannerItemDaoHelper.insertGenericPlannerItem(lastFreeTimeItem)
                    return transformationList
                } else {
                    // dont delete the planner item near to 11 PM, there is not enough space that can be fit on the lower side
                    return transformationList
                }
            }
        }
        // Reached only from the branch where both neighbours exist; the other branches return
        // early.
        return transformationList
    }

    /**
     * Takes two pairs of dates. startTime and endTime bound the DAO deletion, while startDate and
     * endDate are the span of the single free-time card inserted afterwards. Callers pass the
     * whole day for the first pair and 6 AM to 11 PM for the second.
     */
    suspend fun repopulateFreeTime(
        startTime: Date,
        endTime: Date,
        goalId: String,
        startDate: Date,
        endDate: Date,
    ) {
        // Deletion runs before the insert, so the new card is not caught by its own cleanup.
        genericPlannerItemDaoHelper.deleteNonOriginalItemsInRangeExclusive(
            startTime,
            endTime,
            goalId,
        )
        // creating the item according to the object, and inserting it into db
        val freeTimeItem =
            GenericPlannerItem(
                itemUid = "${goalId}_${startDate.time}_${endDate.time}",
                goalId = goalId,
                isOriginal = false,
                itemType = PlannerCardTypes.FREE_TIME.type,
                itemName = "",
                durationInSec = 1L,
                isActive = true,
                status = PlannerItemStatus.Completed.value,
                startDate = startDate,
                endDate = endDate,
                realRank = PlannerCardRank.FREE_TIME.rank,
            )
        genericPlannerItemDaoHelper.insertGenericPlannerItem(freeTimeItem)
    }

    /**
     * A middle insertion only has a new position, so the DB neighbours are passed as null and the
     * DB list is always empty.
     */
    override suspend fun getListToTransformForMiddleInserstion(
        apiGenericPlannerItem: GenericPlannerItem,
        goalId: String,
    ): TransformationList {
        val itemBeforeApiItem =
            genericPlannerItemDaoHelper.getPlannerItemsBeforeForUpdateCheck(
                apiGenericPlannerItem.itemUid,
                apiGenericPlannerItem.startDate,
                1,
                goalId,
            ).firstOrNull()
        val itemAfterApiItem =
            genericPlannerItemDaoHelper.getPlannerItemsAfterForUpdateCheck(
                apiGenericPlannerItem.itemUid,
                apiGenericPlannerItem.startDate,
                1,
                goalId,
            ).firstOrNull()

        // The DB fields are null here, and getApiTransformationList reads only the API fields.
        val transformationRange =
            TransformationRange(
                itemBeforeApiItem,
                itemAfterApiItem,
                null,
                null,
            )

        val listFromApi =
            getApiTransformationList(
                transformationRange,
                apiGenericPlannerItem,
                goalId,
            )

        return TransformationList(listFromApi, emptyList())
    }

    /**
     * A deletion only has an old position, so the API list is always empty. The call may also
     * write free-time cards to the DB as a side effect before it returns.
     */
    override suspend fun getListForDeleteTransformation(
        dbItem: GenericPlannerItem,
        goalId: String,
    ): TransformationList {
        // The deleted item's own uid is passed to the neighbour lookups along with its start date.
        val itemBeforeDbItem =
            genericPlannerItemDaoHelper.getPlannerItemsBeforeForUpdateCheck(
                dbItem.itemUid,
                dbItem.startDate,
                1,
                goalId,
            ).firstOrNull()
        val itemAfterDbItem =
            genericPlannerItemDaoHelper.getPlannerItemsAfterForUpdateCheck(
                dbItem.itemUid,
                dbItem.startDate,
                1,
                goalId,
            ).firstOrNull()

        // The API neighbour fields are null; getDbTransformationListWithFreeTimeAlteration reads
        // only the DB fields and the item itself.
        val transformationRange =
            TransformationRange(
                null,
                null,
                itemBeforeDbItem,
                itemAfterDbItem,
            )

        val listFromDb =
            getDbTransformationListWithFreeTimeAlteration(
                transformationRange,
                goalId,
                dbItem,
            )

        return TransformationList(emptyList(), listFromDb)
    }
}
