/*
 * Syncs one page of planner items for a goal from a paged API response into the local database.
 * preProcessData returns the stored sync cursor or seeds a new one. processApiData keeps supported
 * items, asks the update manager how to handle each, then writes them via the DAO helpers as
 * direct saves, deletions or transformed lists. postProcessDataAndReturnResult uses the response's
 * next link to store the next cursor, or marks the full sync complete. The last saved item uid
 * from one page can be passed back in as lastItemId, so the next page's transformation starts from
 * that stored item.
 */
package com.quadator.planner.workers

import android.net.Uri
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.data.local.GenericPlannerItem
import com.quadator.planner.api.data.local.PlannerSyncInfo
import com.quadator.planner.api.data.local.deletionCheckForPastDate
import com.quadator.planner.api.data.local.isTypeSupported
import com.quadator.planner.data.remote.plannerModel.PlannerApiModel
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import com.quadator.planner.workers.data.DirectSave
import com.quadator.planner.workers.data.DirectSaveWithTransformation
import com.quadator.planner.workers.data.Ignore
import com.quadator.planner.workers.data.PostProcessResult
import com.quadator.planner.workers.data.SyncDetails
import com.quadator.planner.workers.data.TransformAndDeleteExisting
import com.quadator.planner.workers.data.TransformAndSaveExisting
import com.quadator.planner.workers.data.TransformAndSaveNewItem
import com.quadator.planner.workers.data.TransformationList
import com.quadator.planner.workers.data.UpdateLists
import com.quadator.planner.workers.data.WorkerProcessResult
import com.quadator.planner.workers.helper.ModelTransformer
import com.quadator.planner.workers.helper.toGenericModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All database work goes through the two DAO helpers. Per-item update decisions and the lists to
 * transform come from updateManager.
 */
internal class WorkerManager(
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val updateManager: UpdateMangerInterface,
    private val plannerSyncInfoHelper: PlannerSyncInfoDaoHelperInterface,
    private val commonRepository: CommonRepository,
) : WorkerMangerInterface {

    /**
     * If the default goal has no stored sync info, a new one is built with limit 15, offset 0, no
     * last item, not complete, and lastUpdatedAt from deletionCheckForPastDate(). It is returned
     * but not saved here. A missing default goal id becomes an empty string.
     */
    override suspend fun preProcessData(): PlannerSyncInfo {
        return plannerSyncInfoHelper.getPlannerSyncInfo(commonRepository.getDefaultGoalId().orEmpty())
            ?: PlannerSyncInfo(
                commonRepository.getDefaultGoalId().orEmpty(),
                DEFAULT_LIMIT,
                0,
                null,
                false,
                deletionCheckForPastDate().time
            )
    }

    override suspend fun processApiData(
        success: NetworkResponse.Success<PlannerApiModel>,
        lastItemId: String?,
        goalId: String
    ): WorkerProcessResult {
        val syncDetails = getSyncDetails(success, goalId)
        // A page with no supported items still returns the next link, so paging continues without
        // any database writes.
        if (syncDetails.itemDetails.isEmpty())
            return WorkerProcessResult(syncDetails.nextCall, null)
        // Decisions are applied first. Direct saves are written next, and deletions and their
        // re-transformations run last.
        val updatedLists = checkForUpdateAndGetUpdatedLists(syncDetails.itemDetails, goalId)
        performDirectSave(updatedLists.directSaveList, lastItemId, goalId)
        performDeletionAndReTransformation(updatedLists.deletionList, goalId)
        // directSaveList is empty when every item took another path. last() then throws, and the
        // catch turns that into a null uid.
        val lastSavedItemUid = try {
            updatedLists.directSaveList.last().itemUid
        } catch (e: Exception) {
            null
        }
        return WorkerProcessResult(syncDetails.nextCall, lastSavedItemUid)
    }

    suspend fun performDeletionAndReTransformation(
        deletionList: List<GenericPlannerItem>,
        goalId: String,
    ) {
        // All deferred items are removed in one call before each one's delete-transformation list
        // is processed.
        genericPlannerHelper.deleteGenericPlannerItems(deletionList.map { it.itemUid }, goalId)
        deletionList.forEach {
            performTransformationAndSave(updateManager.getListForDeleteTransformation(it, goalId), goalId)
        }
    }

    override suspend fun postProcessDataAndReturnResult(
        nextCall: String?,
        lastItemId: String?,
        goalId: String,
        lastUpdatedAt: Long?,
    ): PostProcessResult {
        // No next link means this was the last page. The sync is stored as complete and the result
        // stops further calls.
        if (nextCall.isNullOrEmpty()) {
            setFullSyncCompleteData(lastItemId, goalId, lastUpdatedAt)
            return PostProcessResult(false, true)
        }
        val nextCallUri = Uri.parse(nextCall)
        val queryGoalId = nextCallUri.getQueryParameter("goal_uid")
        val limit = nextCallUri.getQueryParameter("limit")?.toIntOrNull()
        val offset = nextCallUri.getQueryParameter("offset")?.toIntOrNull()
        var lastUpdatedAtParam = nextCallUri.getQueryParameter("last_updated_at")?.toLongOrNull()
        // Without goal_uid in the link there is no key for the cursor, so paging stops and nothing
        // is written.
        if (queryGoalId == null) {
            return PostProcessResult(false, true)
        }
        val oldSyncInfo = plannerSyncInfoHelper.getPlannerSyncInfo(queryGoalId)
        val oldUpdatedAtInfo = oldSyncInfo?.lastUpdatedAt ?: 0L
        // Keeps the newer timestamp. If the stored value is 500 and the link carries 300, 500 is
        // kept. If the link has none, the stored value is used.
        if (oldUpdatedAtInfo > (lastUpdatedAtParam ?: 0L)) {
            lastUpdatedAtParam = oldSyncInfo?.lastUpdatedAt ?: 0L
        }
        val syncInfo = PlannerSyncInfo(
            queryGoalId,
            limit,
            offset,
            lastItemId,
            oldSyncInfo?.isFullSyncComplete.isTrue(),
            lastUpdatedAtParam
        )
        // An insert result of -1 is treated as failure and stops paging. Any other value
        // continues.
        val insertionResult = plannerSyncInfoHelper.insertPlannerSyncInfo(syncInfo)
        return if (insertionResult != -1L) PostProcessResult(
            true,
            false
        )
        else PostProcessResult(false, true)
    }

    /**
     * Stored under the default goal id, with the cursor reset to limit 15 and offset 0 and the
     * complete flag set.
     */
    override suspend fun setFullSyncCompleteData(lastItemId: String?, goalId: String, lastUpdatedAt: Long?) {
        val syncInfo = PlannerSyncInfo(
            commonRepository.getDefaultGoalId().orEmpty(),
            DEFAULT_LIMIT,
            0,
            lastItemId,
            true,
            lastUpdatedAt
        )
        plannerSyncInfoHelper.insertPlannerSyncInfo(syncInfo)
    }

    suspend fun checkForUpdateAndGetUpdatedLists(
        list: List<GenericPlannerItem>,
        goalId: String,
    ): UpdateLists {
        val directSaveList = mutableListOf<GenericPlannerItem>()
        val deletionList = mutableListOf<GenericPlannerItem>()
        for (item in list) {
            // DirectSaveWithTransformation items are collected for one batched transformation.
            // DirectSave items are inserted unchanged right away.
            when (val updateDecision = updateManager.checkIfUpdateIsRequiredOnItem(item, goalId)) {
                is DirectSaveWithTransformation -> directSaveList.add(item)
                is DirectSave -> genericPlannerHelper.insertGenericPlannerItem(item)
                is TransformAndSaveExisting -> {
                    // The stored version is deleted before its replacement list is transformed and
                    // saved.
                    genericPlannerHelper.deleteGenericPlannerItem(updateDecision.dbItem.itemUid, goalId)
                    performTransformationAndSave(
                        updateManager.getListToTransformForAnUpdate(item, updateDecision.dbItem, goalId),
                        goalId
                    )
                }
                is TransformAndDeleteExisting -> {
                    // The stored item, not the API item, is queued. Its removal waits until direct
                    // saves are done.
                    deletionList.add(updateDecision.dbItem)
                }
                is TransformAndSaveNewItem -> {
                    performTransformationAndSave(updateManager.getListToTransformForMiddleInserstion(item, goalId), goalId)
                }
                is Ignore -> {
                    // do nothing
                }
            }
        }
        return UpdateLists(directSaveList, deletionList)
    }

    suspend fun performDirectSave(elements: List<GenericPlannerItem>, lastItemId: String?, goalId: String) {
        val newList = elements.toMutableList()
        // An empty list returns before the previous last item is looked up.
        if (elements.isEmpty())
            return
        val lastItem = getPreviousLastItem(lastItemId, goalId)
        // The previous page's last stored item is put first, so the transformation covers the gap
        // across the page boundary.
        lastItem?.let {
            updateListWithLastItem(it, newList)
        }
        val transformedData = performModelTransformation(newList, goalId)
        insertTransformedItems(transformedData)
    }

    suspend fun performTransformationAndSave(
        transformationList: TransformationList,
        goalId: String,
    ) {
        // Uids of every item in both lists go to performSyncDbAlteration, but only original,
        // active items are transformed. Three API items with one inactive give three uids and a
        // transformation over two.
        val lastProcessedItemUidList = mutableListOf<GenericPlannerItem>()
        lastProcessedItemUidList.addAll(transformationList.onApiItem)
        lastProcessedItemUidList.addAll(transformationList.onDbItem)
        var apiItemTransformationResult: List<GenericPlannerItem> = listOf()
        var dbItemTransformationResult: List<GenericPlannerItem> = listOf()
        val filteredApi = transformationList.onApiItem
            .filter { it.isOriginal && it.isActive }
        // Each side is transformed only when something passes the filter. Otherwise an empty list
        // is passed on.
        if (filteredApi.isNotEmpty())
            apiItemTransformationResult = performModelTransformation(filteredApi, goalId)
        val filteredDb = transformationList.onDbItem
            .filter { it.isOriginal && it.isActive }
        if (filteredDb.isNotEmpty())
            dbItemTransformationResult = performModelTransformation(filteredDb, goalId)
        genericPlannerHelper.performSyncDbAlteration(
            lastProcessedItemUidList.map { it.itemUid }.toList(),
            apiItemTransformationResult,
            dbItemTransformationResult,
            goalId
        )
    }

    fun getSyncDetails(
        success: NetworkResponse.Success<PlannerApiModel>,
        goalId: String,
    ): SyncDetails {
        val nextCall = success.body.next
        // Unsupported types are dropped before conversion. A null item list becomes an empty list.
        val itemDetails: MutableList<GenericPlannerItem> = success.body.plannerItems
            ?.filter { isTypeSupported(it.type) }
            ?.map { it.toGenericModel(goalId, true) }
            ?.toMutableList() ?: mutableListOf()
        // Taken after filtering, so it is the uid of the last supported item, or null when none
        // remain.
        val lastItemUid = itemDetails.lastOrNull()?.itemUid
        return SyncDetails(nextCall, itemDetails, lastItemUid)
    }

    suspend fun getPreviousLastItem(previousLastItemUid: String?, goalId: String): GenericPlannerItem? {
        return withContext(Dispatchers.IO) {
            // A null uid returns null without querying. Otherwise the lookup runs on the IO
            // dispatcher.
            previousLastItemUid?.let {
                genericPlannerHelper.getGenericPlannerItem(previousLastItemUid, goalId)
            }
        }
    }

    suspend fun performModelTransformation(
        list: List<GenericPlannerItem>,
        goalId: String,
    ): List<GenericPlannerItem> {
        return withContext(Dispatchers.IO) {
            // The transformer runs on the IO dispatcher and returns the list that gets inserted.
            ModelTransformer.addFreeTimeModel(list, goalId)
        }
    }

    suspend fun insertTransformedItems(list: List<GenericPlannerItem>): List<Long> {
        return withContext(Dispatchers.IO) {
            // Returns the helper's insert results for the list.
            genericPlannerHelper.insertGenericPlannerItems(list)
        }
    }

    fun updateListWithLastItem(
        lastItem: GenericPlannerItem,
        list: MutableList<GenericPlannerItem>,
    ) {
        // Inserted at index 0 so the item comes before the new page's items.
        list.add(0, lastItem)
    }

    private companion object {
        /**
         * Page size used when seeding a cursor and when resetting it after a full sync.
         */
        const val DEFAULT_LIMIT = 15
    }
}
