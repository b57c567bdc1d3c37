/*
 * Decides how an incoming planner item should be applied to the local store, and collects the
 * stored items that must be re-transformed around it. checkIfUpdateIsRequiredOnItem picks an
 * UpdateCheckResult. The getList methods then look up the nearest stored neighbours before and
 * after a start date and wrap them in a TransformationRange. That range becomes lists of the items
 * lying between those neighbours, with static cards filtered out and sorted by start date. The
 * delete path also rewrites free-time cards for the affected day, so it writes to the store while
 * building its list. All state lives in the injected DAO helper and diff checker.
 */
package com.quadator.planner.workers

import com.quadator.consumption.basestylemodule.extensions.transformToDayEndDate
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerCardRank
import com.quadator.planner.api.data.local.PlannerCardTypes
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.planner.api.data.local.deletionCheckForPastDate
import com.quadator.planner.api.data.local.isStaticCard
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.workers.data.DirectSaveWithTransformation
import com.quadator.planner.workers.data.Ignore
import com.quadator.planner.workers.data.TransformAndDeleteExisting
import com.quadator.planner.workers.data.TransformAndSaveNewItem
import com.quadator.planner.workers.data.TransformationList
import com.quadator.planner.workers.data.TransformationRange
import com.quadator.planner.workers.data.UpdateCheckResult
import com.quadator.planner.workers.data.deletionCheckForFutureDate
import com.quadator.planner.workers.helper.ModelTransformer
import com.quadator.unacademyhome.Constants
import java.util.Date
import kotlin.math.abs

/**
 * Keeps no state beyond its two collaborators. Every method is a suspend function, so callers must
 * run it from a coroutine.
 */
class UpdateManager(
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
    private val diffChecker: DiffCheckerInterface
) : UpdateMangerInterface {
    /**
     * Decides what to do with the provided item for the user [userUid].
     *
     * If the item lies outside the window of [deletionCheckForPastDate, deletionCheckForFutureDate]
     * it is ignored, or, when it already exists in the local DB, the existing item is deleted with
     * a transformation.
     *
     * If the item lies within the window and exists in the local DB, the diff checker decides the
     * outcome. Inactive new items are ignored; other new items are saved directly, or with a
     * transformation when items with a later start date exist.
     */
    override suspend fun checkIfUpdateIsRequiredOnItem(
        item: GenericPlannerItem,
        userUid: String
    ): UpdateCheckResult {
        // The lookup is by item uid, scoped to the user. A null result means the item is not
        // stored locally, which steers the branches below.
        val localPlannerItemIfExists =
            genericPlannerItemDaoHelper.getGenericPlannerItem(item.itemUid, userUid)
        // This is the same reference as item; no copy is made.
        val fromFirebaseToBeSaved = item
        // Both window bounds are recomputed on each call. Only strict comparisons mark an item as
        // outside, so a start date exactly equal to either bound counts as inside.
        val isOutsideDeletionWindow =
            fromFirebaseToBeSaved.startDate.time < deletionCheckForPastDate().time || fromFirebaseToBeSaved.startDate.time > deletionCheckForFutureDate().time
        // Branch order matters here. The window check runs before the diff check, so an
        // out-of-window item that is stored locally is deleted even when its content is unchanged.
        return if (localPlannerItemIfExists != null && isOutsideDeletionWindow) {
            // get transformation list after deleting local item and then transform list only
            TransformAndDeleteExisting(localPlannerItemIfExists)
        } else if (isOutsideDeletionWindow) {
            // The item is outside the window and not stored, so there is nothing to delete and
            // nothing to save.
            Ignore
        } else if (localPlannerItemIfExists != null) {
            // get diff between the fetched from db item and the provided item and accordingly
            // execute the update
            diffChecker.computeDiff(fromFirebaseToBeSaved, localPlannerItemIfExists)
        } else if (!fromFirebaseToBeSaved.isActive) {
            // The item is new and inactive, so it is skipped; this path never inserts an inactive
            // item.
            Ignore
        } else {
            // check if some other item or lots of other items start date are more than the provided item start date and execute accordingly
            val nearestItem =
                genericPlannerItemDaoHelper.getItemCountAfterDate(
                    fromFirebaseToBeSaved.startDate,
                    userUid
                )
            // Any count above zero means stored items start after the new one, so their
            // transformations must be recomputed. A count of zero means nothing starts later.
            if (nearestItem > 0) {
                TransformAndSaveNewItem
            } else {
                DirectSaveWithTransformation
            }
        }
    }


    /**
     * Builds two lists for an item whose stored copy is being replaced. The first covers the
     * neighbours around the existing copy's start date, and the second covers the neighbours
     * around the new start date. For example, if the new start date keeps the same immediate
     * neighbours on both sides, the second list comes back empty.
     */
    override suspend fun getListToTransformForAnUpdate(
        existingItem: GenericPlannerItem,
        newItem: GenericPlannerItem,
        userUid: String
    ): TransformationList {

        // Each neighbour query passes 1 and keeps only the first result, or null when none comes
        // back. This pair is anchored on existingItem.startDate.
        val itemBeforeApiItem = genericPlannerItemDaoHelper.getPlannerItemsBeforeForUpdateCheck(
            existingItem.itemUid,
            existingItem.startDate,
            1,
            userUid
        ).firstOrNull()
        val itemAfterApiItem = genericPlannerItemDaoHelper.getPlannerItemsAfterForUpdateCheck(
            existingItem.itemUid,
            existingItem.startDate,
            1,
            userUid
        ).firstOrNull()
        // This pair is anchored on newItem.startDate, but it still passes existingItem.itemUid.
        val itemBeforeDbItem = genericPlannerItemDaoHelper.getPlannerItemsBeforeForUpdateCheck(
            existingItem.itemUid,
            newItem.startDate,
            1,
            userUid
        ).firstOrNull()
        val itemAfterDbItem = genericPlannerItemDaoHelper.getPlannerItemsAfterForUpdateCheck(
            existingItem.itemUid,
            newItem.startDate,
            1,
            userUid
        ).firstOrNull()

        // The argument order fixes the meaning of each field: the first pair comes from the
        // existing start date, the second pair from the new start date.
        val transformationRange = TransformationRange(
            itemBeforeApiItem,
            itemAfterApiItem,
            itemBeforeDbItem,
            itemAfterDbItem
        )

        // existingItem, not newItem, is the item appended to this list.
        val apiTransformationList = getApiTransformationList(transformationRange, existingItem, userUid)

        // This list is computed even when it is discarded below; the call issues only a range
        // query.
        val dbTransformationList = getDbTransformationList(transformationRange, userUid)

        // The comparison uses the items' equals. Two nulls compare equal, so an item with no
        // neighbours at either date gets an empty second list.
        val resultList =
            TransformationList(
                apiTransformationList,
                if (itemBeforeApiItem == itemBeforeDbItem && itemAfterApiItem == itemAfterDbItem) {
                    // If the range is same there is no need for DB transformation list
                    emptyList()
                } else {
                    dbTransformationList
                }
            )
        return resultList
    }

    /**
     * Returns item together with the non-static cards between its nearest neighbours. With no
     * neighbours the result is just item. When one neighbour is missing, item.startDate takes the
     * place of that bound in the range query.
     */
    suspend fun getApiTransformationList(
        transformationRange: TransformationRange,
        item: GenericPlannerItem,
        userUid: String
    ): List<GenericPlannerItem> {
        val list = mutableListOf<GenericPlannerItem>()
        // The four branches cover every null combination of the two neighbours, so the when needs
        // no else.
        when {
            transformationRange.itemBeforeApiItem == null && transformationRange.itemAfterApiItem == null -> {
                // The early return skips the sort, since a single-element list needs none.
                list.add(item)
                return list
            }
            transformationRange.itemBeforeApiItem != null && transformationRange.itemAfterApiItem != null -> {
                list.addAll(
                    genericPlannerItemDaoHelper.getPlannerItemsInRange(
                        transformationRange.itemBeforeApiItem.startDate,
                        transformationRange.itemAfterApiItem.startDate,
                        userUid
                    ).filterNot { isStaticCard(it.itemType) }
                )
                // item is appended last; the sort below moves it to its start-date position.
                list.add(item)
            }
            transformationRange.itemAfterApiItem == null && transformationRange.itemBeforeApiItem != null -> {
                list.addAll(
                    genericPlannerItemDaoHelper.getPlannerItemsInRange(
                        transformationRange.itemBeforeApiItem.startDate,
                        item.startDate,
                        userUid
                    ).filterNot { isStaticCard(it.itemType) }
                )
                list.add(item)
            }
            transformationRange.itemAfterApiItem != null && transformationRange.itemBeforeApiItem == null -> {
                list.addAll(
                    genericPlannerItemDaoHelper.getPlannerItemsInRange(
                        item.startDate,
                        transformationRange.itemAfterApiItem.startDate,
                        userUid
                    ).filterNot { isStaticCard(it.itemType) }
                )
                list.add(item)
            }
        }
        // sortBy is stable, so items with equal start dates keep the order the query returned them
        // in.
        if (list.size > 1) {
            list.sortBy {
                it.startDate
            }
        }
        return list
    }

    /**
     * Unlike the API list, this needs both neighbours. If either one is null it returns an empty
     * list without querying.
     */
    suspend fun getDbTransformationList(
        transformationRange: TransformationRange,
        userUid: String
    ): List<GenericPlannerItem> {
        val list = mutableListOf<GenericPlannerItem>()
        if (transformationRange.itemBeforeDbItem == null || transformationRange.itemAfterDbItem == null) {
            return list
        }
        list.addAll(
            genericPlannerItemDaoHelper.getPlannerItemsInRange(
                transformationRange.itemBeforeDbItem.startDate,
                transformationRange.itemAfterDbItem.startDate, userUid
            ).filterNot { isStaticCard(it.itemType) }
        )
        if (list.size > 1) {
            list.sortBy {
                it.startDate
            }
        }
        return list
    }

    /**
     * Used by the delete path. With both neighbours known it behaves like getDbTransformationList.
     * With only one neighbour it rewrites free-time cards on the day of item.startDate and returns
     * an empty list. With neither neighbour it returns empty without touching the store.
     */
    suspend fun getDbTransformationListWithFreeTimeAlteration(
        transformationRange: TransformationRange,
        userUid: String,
        item: GenericPlannerItem
    ): List<GenericPlannerItem> {
        val list: MutableList<GenericPlannerItem> = mutableListOf()
        if (transformationRange.itemBeforeDbItem == null && transformationRange.itemAfterDbItem == null) {
            return list
        }
        if (transformationRange.itemBeforeDbItem == null || transformationRange.itemAfterDbItem == null) {
            // Only the after-neighbour exists, so the gap at the start of the day is rebuilt
            // below.
            if (transformationRange.itemBeforeDbItem == null && transformationRange.itemAfterDbItem != null) {
                val beforeTime = item.startDate
                val beforeTimeStartOfDay =
                    with(ModelTransformer) { beforeTime.transformToDayModelDate() }
                val beforeTimeStartOfNextDay =
                    with(ModelTransformer) { beforeTime.transformToDayModelDateForNextDay() }

                val beforeTimeEndOfDay = beforeTime.transformToDayEndDate()

                val beforeTimeSixAm =
                    with(ModelTransformer) { beforeTime.convertDateToSixAM() }
                val beforeTimeElevenPM =
                    with(ModelTransformer) { beforeTime.convertDateToElevenPM() }
                // This covers items from the start of the day to its end. first() is taken as the
                // day's earliest card, so the helper's ordering matters.
                val listToTransform = genericPlannerItemDaoHelper.getPlannerItemsInDate(
                    beforeTimeStartOfDay,
                    beforeTimeEndOfDay,
                    userUid
                )
                // A day with no cards gets a single free-time card running from six AM to eleven
                // PM.
                if (listToTransform.isEmpty()) {
                    repopulateFreeTime(
                        beforeTimeStartOfDay,
                        beforeTimeStartOfNextDay,
                        userUid,
                        beforeTimeSixAm,
                        beforeTimeElevenPM
                    )
                    return list
                }
                val cardAtOnePosition = listToTransform.first()

                if (cardAtOnePosition.startDate.time > beforeTimeSixAm.time + Constants.ONE_HOUR_TIME_IN_MILLIS) {
                    // The first card of the day starts more than an hour after six AM, so the
                    // free time before it is recreated, ending an hour before that card.
                    genericPlannerItemDaoHelper.deleteNonOriginalItemsInRangeExclusive(
                        beforeTimeStartOfDay,
                        cardAtOnePosition.startDate,
                        userUid
                    )

                    // For example, a card at 8:00 gives a candidate end of 7:00, which is within
                    // an hour of 6:00, so the free time both starts and ends at six AM. A card at
                    // 10:00 gives an end of 9:00.
                    val freeTimeEnding = if ((abs(
                            beforeTimeSixAm.time - (cardAtOnePosition.startDate.time - Constants.ONE_HOUR_TIME_IN_MILLIS)
                        ) <= Constants.ONE_HOUR_TIME_IN_MILLIS)
                    ) {
                        beforeTimeSixAm.time
                    } else {
                        cardAtOnePosition.startDate.time - Constants.ONE_HOUR_TIME_IN_MILLIS
                    }

                    // The uid joins userUid with both bounds in millis, so rebuilding the same gap
                    // yields the same uid.
                    val freeTimeCreation = GenericPlannerItem(
                        userUid + "_" + beforeTimeSixAm.time + "_" + freeTimeEnding + "}",
                        userUid,
                        false,
                        PlannerCardTypes.FREE_TIME.type,
                        "",
                        1,
                        true,
                        PlannerItemStatus.Completed.value,
                        beforeTimeSixAm,
                        Date(freeTimeEnding),
                        PlannerCardRank.FREE_TIME.rank
                    )
                    genericPlannerItemDaoHelper.insertGenericPlannerItem(freeTimeCreation)
                }
            } else {
                // Only the before-neighbour exists. This mirror case rebuilds the gap at the end
                // of the day, taking last() as the latest card.
                val beforeTime = item.startDate
                val beforeTimeStartOfDay =
                    with(ModelTransformer) { beforeTime.transformToDayModelDate() }
                val beforeTimeStartOfNextDay =
                    with(ModelTransformer) { beforeTime.transformToDayModelDateForNextDay() }

                val beforeTimeEndOfDay = beforeTime.transformToDayEndDate()

                val beforeTimeSixAm =
                    with(ModelTransformer) { beforeTime.convertDateToSixAM() }
                val beforeTimeElevenPM =
                    with(ModelTransformer) { beforeTime.convertDateToElevenPM() }
                val listToTransform = genericPlannerItemDaoHelper.getPlannerItemsInDate(
                    beforeTimeStartOfDay,
                    beforeTimeEndOfDay,
                    userUid
                )
                if (listToTransform.isEmpty()) {
                    repopulateFreeTime(
                        beforeTimeStartOfDay,
                        beforeTimeStartOfNextDay,
                        userUid,
                        beforeTimeSixAm,
                        beforeTimeElevenPM
                    )
                    return list
                }
                val cardAtOnePosition = listToTransform.last()

                if (cardAtOnePosition.startDate.time < beforeTimeElevenPM.time - Constants.ONE_HOUR_TIME_IN_MILLIS) {
                    // The last card of the day starts more than an hour before eleven PM, so the
                    // free time after it is recreated, starting an hour after that card.
                    genericPlannerItemDaoHelper.deleteNonOriginalItemsInRangeExclusive(
                        cardAtOnePosition.startDate,
                        beforeTimeStartOfNextDay,
                        userUid
                    )

                    // For example, a last card at 21:30 gives 22:30, which is within an hour of
                    // 23:00, so the free time starts at eleven PM. A card at 19:00 gives a start
                    // of 20:00.
                    val freeTimeEnding = if ((abs(
                            cardAtOnePosition.startDate.time + Constants.ONE_HOUR_TIME_IN_MILLIS - beforeTimeElevenPM.time
                        ) <= Constants.ONE_HOUR_TIME_IN_MILLIS)
                    ) {
                        beforeTimeElevenPM.time
                    } else {
                        cardAtOnePosition.startDate.time + Constants.ONE_HOUR_TIME_IN_MILLIS
                    }

                    // Here freeTimeEnding is used as the card's start date, and the card ends at
                    // eleven PM.
                    val freeTimeCreation = GenericPlannerItem(
                        userUid + "_" + freeTimeEnding + "_" + beforeTimeElevenPM.time + "}",
                        userUid,
                        false,
                        PlannerCardTypes.FREE_TIME.type,
                        "",
                        1,
                        true,
                        PlannerItemStatus.Completed.value,
                        Date(freeTimeEnding),
                        beforeTimeElevenPM,
                        PlannerCardRank.FREE_TIME.rank
                    )
                    genericPlannerItemDaoHelper.insertGenericPlannerItem(freeTimeCreation)
                }
            }
        } else {
            // Both neighbours are known, so this runs the same range query as
            // getDbTransformationList, with no free-time changes.
            list.addAll(
                genericPlannerItemDaoHelper.getPlannerItemsInRange(
                    transformationRange.itemBeforeDbItem.startDate,
                    transformationRange.itemAfterDbItem.startDate, userUid
                ).filterNot { isStaticCard(it.itemType) }
            )
        }

        if (list.size > 1) {
            list.sortBy {
                it.startDate
            }
        }
        return list
    }

    /**
     * First removes the non-original items across the whole day, from its start to the start of
     * the next day. It then inserts one Completed free-time card spanning six AM to eleven PM. The
     * delete must come first so the new card is not cleared with the rest.
     */
    suspend fun repopulateFreeTime(
        beforeTimeStartOfDay: Date,
        beforeTimeStartOfNextDay: Date,
        userUid: String,
        beforeTimeSixAm: Date,
        beforeTimeElevenPM: Date
    ) {
        genericPlannerItemDaoHelper.deleteNonOriginalItemsInRangeExclusive(
            beforeTimeStartOfDay,
            beforeTimeStartOfNextDay,
            userUid
        )
        val freeTimeCreation = GenericPlannerItem(
            userUid + "_" + beforeTimeSixAm.time + "_" + beforeTimeElevenPM.time,
            userUid,
            false,
            PlannerCardTypes.FREE_TIME.type,
            "",
            1,
            true,
            PlannerItemStatus.Completed.value,
            beforeTimeSixAm,
            beforeTimeElevenPM,
            PlannerCardRank.FREE_TIME.rank
        )
        genericPlannerItemDaoHelper.insertGenericPlannerItem(freeTimeCreation)
    }

    /**
     * Used when inserting a new item between stored ones. Only the API-side list is built, from
     * the new item's own neighbours, and the second list is always empty.
     */
    override suspend fun getListToTransformForMiddleInserstion(
        newItem: GenericPlannerItem,
        userUid: String
    ): TransformationList {
        val itemBeforeApiItem = genericPlannerItemDaoHelper.getPlannerItemsBeforeForUpdateCheck(
            newItem.itemUid,
            newItem.startDate,
            1,
            userUid
        ).firstOrNull()
        val itemAfterApiItem = genericPlannerItemDaoHelper.getPlannerItemsAfterForUpdateCheck(
            newItem.itemUid,
            newItem.startDate,
            1,
            userUid
        ).firstOrNull()

        // Passing null for the second pair keeps this range purely on the API side.
        val transformationRange = TransformationRange(
            itemBeforeApiItem,
            itemAfterApiItem,
            null,
            null
        )
        val apiTransformationList =
            getApiTransformationList(transformationRange, newItem, userUid)
        return TransformationList(
            apiTransformationList,
            emptyList()
        )
    }

    /**
     * The existing item's neighbours go into the second pair of the range, so only the
     * free-time-aware list is built and the first list is always empty. This call can delete and
     * insert free-time cards as a side effect.
     */
    override suspend fun getListForDeleteTransformation(
        existingItem: GenericPlannerItem,
        userUid: String
    ): TransformationList {
        val itemBeforeApiItem = genericPlannerItemDaoHelper.getPlannerItemsBeforeForUpdateCheck(
            existingItem.itemUid,
            existingItem.startDate,
            1,
            userUid
        ).firstOrNull()
        val itemAfterApiItem = genericPlannerItemDaoHelper.getPlannerItemsAfterForUpdateCheck(
            existingItem.itemUid,
            existingItem.startDate,
            1,
            userUid
        ).firstOrNull()
        val transformationRange = TransformationRange(
            null,
            null,
            itemBeforeApiItem,
            itemAfterApiItem
        )
        return TransformationList(
            emptyList(),
            getDbTransformationListWithFreeTimeAlteration(transformationRange, userUid, existingItem)
        )
    }
}
