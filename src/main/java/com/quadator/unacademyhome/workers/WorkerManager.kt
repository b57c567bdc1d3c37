/*
 * Syncs planner items for a goal into the local database, one API page at a time, and records
 * where the next page should start. preProcessData gives the starting sync position.
 * processApiData then converts a page, asks updateManager how each item must change, and saves,
 * deletes or rebuilds stored items. postProcessDataAndReturnResult stores the position taken from
 * the next-page URL, or marks the sync complete when no next page exists. All state lives in the
 * two DAO helpers, and the item uid returned by processApiData is passed to the postprocess step.
 */
package com.quadator.unacademyhome.workers

import android.net.Uri
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.PlannerSyncInfoDaoHelper
import com.quadator.consumption.databaseModule.isTypeSupported
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerApiItemModel
import com.quadator.consumption.entitiesModule.plannerModel.PlannerApiModel
import com.quadator.consumption.entitiesModule.plannerModel.PlannerSyncInfo
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.ModelTransformer
import com.quadator.unacademyhome.toGenericModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkerManager(
    private val genericPlannerHelper: GenericPlannerItemDaoHelperInterface,
    private val updateManager: UpdateMangerInterface,
    private val plannerSyncInfoHelper: PlannerSyncInfoDaoHelper,
    private val commonRepository: CommonRepository
) : WorkerMangerInterface {

    /**
     * Returns the stored sync info for the default goal (an empty string when that id is null). If
     * none is stored, it builds a fresh one without saving it: limit 15, offset 0, no last item,
     * not fully synced, and deletionCheckForPastDate() as the last-updated time.
     */
    override suspend fun preProcessData(): PlannerSyncInfo {
        return plannerSyncInfoHelper.getPlannerSyncInfo(commonRepository.getDefaultGoalId()
            ?: "") ?: PlannerSyncInfo(
            commonRepository.getDefaultGoalId() ?: "",
            15,
            0,
            null,
            false,
            lastItemLastUpdated = deletionCheckForPastDate().time
        )
    }

    override suspend fun processApiData(
        apiData: NetworkResponse.Success<PlannerApiModel>,
        lastItemUid: String?,
        goalId: String
    ): WorkerProcessResult {
        val syncDetails = getSyncDetails(apiData, goalId)
        // An empty page, or one with no supported types, skips every save and returns only the
        // next URL, with a null last uid.
        if (syncDetails.itemDetails.isEmpty()) {
            return WorkerProcessResult(syncDetails.nextCall, null)
        }
        // Classifying first already runs the immediate inserts and transformations. Direct saves
        // are then chained after the previous page's last item, and deletions come last.
        val updateLists = checkForUpdateAndGetUpdatedLists(syncDetails.itemDetails, goalId)
        performDirectSave(updateLists.directSaveList, lastItemUid, goalId)
        performDeletionAndReTransformation(updateLists.deletionList, goalId)
        return WorkerProcessResult(
            syncDetails.nextCall, try {
                updateLists.directSaveList.last().itemUid
            } catch (ex: Exception) {
                null
            }
        )
    }

    /**
     * All items are removed in one call before each deleted item's transformation list is fetched
     * and applied, one item at a time.
     */
    suspend fun performDeletionAndReTransformation(
        deletionList: List<GenericPlannerItem>, goalId: String
    ) {
        genericPlannerHelper.deleteGenericPlannerItems(deletionList.map { it.itemUid }, goalId)
        deletionList.forEach {
            val transformationList = updateManager.getListForDeleteTransformation(it, goalId)
            performTransformationAndSave(transformationList, goalId)
        }
    }

    override suspend fun postProcessDataAndReturnResult(
        nextCall: String?, lastItemUid: String?, goalId: String?, lastItemUpdated: Long?
    ): PostProcessResult {
        // A null or empty next URL means the last page was reached, so a full-sync-complete row is
        // written and the result still asks for the crawler to run again.
        if (nextCall.isNullOrEmpty()) {
            setFullSyncCompleteData(lastItemUid, goalId, lastItemUpdated)
            return PostProcessResult(isSuccessful = false, shouldReCallAppCrawler = true)
        }
        // The next sync position is read from the query of the next-page URL
        val headerData = Uri.parse(nextCall)
        // Missing or non-numeric parameters become null. For example,
        // "?goal_uid=G&limit=15&offset=30&last_updated_at=900" yields G, 15, 30 and 900.
        val goalIdFromNext = headerData.getQueryParameter("goal_uid")
        val limitFromNext = headerData.getQueryParameter("limit")?.toIntOrNull()
        val offsetFromNext = headerData.getQueryParameter("offset")?.toIntOrNull()
        val lastUpdatedAtFromNext = headerData.getQueryParameter("last_updated_at")?.toLongOrNull()
        if (goalIdFromNext == null) return PostProcessResult(
            isSuccessful = false, shouldReCallAppCrawler = true
        )

        // The full-sync flag is carried over from the row already stored for that goal, so a later
        // page does not reset it.
        val plannerSyncInfo = plannerSyncInfoHelper.getPlannerSyncInfo(goalIdFromNext)
        val latestSyncInfo = PlannerSyncInfo(
            goalUid = goalIdFromNext,
            limit = limitFromNext,
            offset = offsetFromNext,
            lastItemUid,
            plannerSyncInfo?.isFullSyncComplete.isTrue(),
            lastUpdatedAtFromNext
        )
        // An insert result of -1 is treated as a failed write, and the crawler is asked to run
        // again.
        val result = plannerSyncInfoHelper.insertPlannerSyncInfo(latestSyncInfo)
        return if (result != -1L) PostProcessResult(
            isSuccessful = true, shouldReCallAppCrawler = false
        ) else PostProcessResult(
            isSuccessful = false, shouldReCallAppCrawler = true
        )
    }

    /**
     * The row is keyed by the default goal id, with limit 15 and offset 0, and keeps the last item
     * uid and time passed in.
     */
    override suspend fun setFullSyncCompleteData(
        lastItemUid: String?, goalId: String?, lastItemUpdated: Long?
    ) {
        val lastSyncInfo = PlannerSyncInfo(
            commonRepository.getDefaultGoalId() ?: "",
            15,
            0,
            lastItemUid,
            isFullSyncComplete = true,
            lastItemLastUpdated = lastItemUpdated
        )
        plannerSyncInfoHelper.insertPlannerSyncInfo(lastSyncInfo)
    }

    /**
     * Each item is handled in API order. DirectSave inserts the item at once,
     * TransformAndSaveExisting and TransformAndSaveNewItem rebuild the affected items in place,
     * and only DirectSaveWithTransformation items and TransformAndDeleteExisting stored items are
     * collected for later steps.
     */
    suspend fun checkForUpdateAndGetUpdatedLists(
        genericItemsList: List<GenericPlannerItem>, goalId: String
    ): UpdateLists {
        val directSaveList: ArrayList<GenericPlannerItem> = ArrayList()
        val deletionList: ArrayList<GenericPlannerItem> = ArrayList()
        for (item in genericItemsList) {
            when (val requiredChange = updateManager.checkIfUpdateIsRequiredOnItem(item, goalId)) {
                is DirectSave -> {
                    genericPlannerHelper.insertGenericPlannerItem(item)
                }

                is DirectSaveWithTransformation -> directSaveList.add(item)
                is TransformAndSaveExisting -> {
                    val dbItem = requiredChange.dbItem
                    // The stored version is deleted before the transformation list for the update
                    // is built and applied.
                    genericPlannerHelper.deleteGenericPlannerItem(dbItem.itemUid, goalId)
                    val transformationList =
                        updateManager.getListToTransformForAnUpdate(item, dbItem, goalId)
                    performTransformationAndSave(transformationList, goalId)
                }

                is TransformAndSaveNewItem -> {
                    val transformationList =
                        updateManager.getListToTransformForMiddleInserstion(item, goalId)
                    performTransformationAndSave(transformationList, goalId)
                }

                is TransformAndDeleteExisting -> deletionList.add(requiredChange.dbItem)
                is Ignore -> {}
            }
        }
        return UpdateLists(directSaveList, deletionList)
    }

    suspend fun performDirectSave(
        items: List<GenericPlannerItem>, lastItemUid: String?, goalId: String
    ) {
        val itemDetails = items.toMutableList()
        // Returns before any database lookup when there is nothing to save.
        if (items.isEmpty()) return
        // The item saved last on the previous page goes to index 0, so the transformation runs
        // across the page boundary. If the uid is null or not found, the page is transformed
        // alone.
        val lastItem = getPreviousLastItem(lastItemUid,goalId)
        lastItem?.let { updateListWithLastItem(it, itemDetails) }
        val listForDataSave = performModelTransformation(itemDetails, goalId)
        insertTransformedItems(listForDataSave)
    }

    /**
     * Every item in both lists is queued for deletion by uid, but only items that are both
     * original and active are transformed and inserted again. For example, three API-side items
     * with one inactive give three deletions and two re-inserted items, all in one
     * performSyncDbAlteration call.
     */
    suspend fun performTransformationAndSave(
        transformationList: TransformationList, goalId: String
    ) {
        val toDeleteList = ArrayList<GenericPlannerItem>()
        toDeleteList.addAll(transformationList.onApiItem)
        toDeleteList.addAll(transformationList.onDbItem)

        var listForDataInsertionToApi = listOf<GenericPlannerItem>()
        var listForDataInsertionToDb = listOf<GenericPlannerItem>()

        val toInsertListOnApi =
            transformationList.onApiItem.filter { it.isOriginal && it.isActive }
        // An empty filtered list skips the transformation and passes an empty list on.
        if (toInsertListOnApi.isNotEmpty()) {
            listForDataInsertionToApi = performModelTransformation(
                toInsertListOnApi,
                goalId
            )
        }

        val toInsertListOnDb =
            transformationList.onDbItem.filter { it.isOriginal && it.isActive }
        if (toInsertListOnDb.isNotEmpty()) {
            listForDataInsertionToDb = performModelTransformation(toInsertListOnDb, goalId)
        }

        genericPlannerHelper.performSyncDbAlteration(
            toDeleteList.map { it.itemUid }, listForDataInsertionToApi, listForDataInsertionToDb,
            goalId
        )
    }

    /**
     * Keeps only supported item types and converts each with the goal id and a true flag. A null
     * item list becomes an empty one, and lastItemUid is the uid of the last converted item, or
     * null.
     */
    fun getSyncDetails(
        apiData: NetworkResponse.Success<PlannerApiModel>, goalId: String
    ): SyncDetails {
        val body = apiData.body
        val nextCall: String? = body.next
        val itemDetails = body.plannerItems?.filter {
            isTypeSupported(it.type)
        }?.map { plannerApiItemModel: PlannerApiItemModel ->
            plannerApiItemModel.toGenericModel(goalId, true)
        }?.toMutableList() ?: mutableListOf()
        val lastItemUid = itemDetails.lastOrNull()?.itemUid
        return SyncDetails(nextCall, itemDetails, lastItemUid)
    }

    suspend fun getPreviousLastItem(lastItemId: String?, goalId: String): GenericPlannerItem? {
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            // A null id returns null without querying the database, and the lookup runs on the IO
            // dispatcher's context.
            if (lastItemId == null) return@withContext null
            return@withContext genericPlannerHelper.getGenericPlannerItem(lastItemId, goalId)
        }
    }

    suspend fun performModelTransformation(
        itemDetails: List<GenericPlannerItem>, goalId: String
    ): List<GenericPlannerItem> {
        // The transformation runs on the IO dispatcher, and its output list is what gets inserted.
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            return@withContext ModelTransformer.addFreeTimeModel(itemDetails, goalId)
        }
    }

    suspend fun insertTransformedItems(transformedList: List<GenericPlannerItem>): List<Long> {
        // Returns the row ids reported by the bulk insert, run on the IO dispatcher.
        return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            return@withContext genericPlannerHelper.insertGenericPlannerItems(transformedList)
        }
    }

    fun updateListWithLastItem(
        lastItem: GenericPlannerItem,
        itemDetails: MutableList<GenericPlannerItem>,
    ) {
        // Prepends the item, shifting the page's items one place right.
        itemDetails.add(0, lastItem)
    }
}
