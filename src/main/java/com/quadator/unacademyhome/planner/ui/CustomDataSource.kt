/*
 * Pages planner items for one goal out of a DAO helper into an androidx Paging
 * ItemKeyedDataSource, keyed by each item's end time. loadInitial starts from the calendar's time,
 * while loadAfter and loadBefore continue from the key of the edge item that Paging passes in.
 * Each load queries on Dispatchers.IO, converts rows with toPlannerItem using the shared Moshi,
 * and hands the list to the callback on Dispatchers.Main.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.paging.ItemKeyedDataSource
import com.squareup.moshi.Moshi
import com.quadator.consumption.databaseModule.converters.toPlannerItem
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomDataSource(
    private val genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
    private val calendar: Calendar,
    private val goalId: String,
    private val moshi: Moshi
) : ItemKeyedDataSource<Long, PlannerItem>() {

    /**
     * The key is endDate in epoch milliseconds, so items that share an end time also share a key.
     */
    override fun getKey(item: PlannerItem): Long {
        return item.endDate.time
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<PlannerItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            // The split point is whatever time the calendar holds when this runs, and at most
            // requestedLoadSize items come from the helper's after-query.
            var items : List<PlannerItem> = genericPlannerItemDaoHelper.loadPlanerItemsAfter(calendar.time, params.requestedLoadSize, goalId).map {
                it.toPlannerItem(moshi)
            }
            val countBefore = genericPlannerItemDaoHelper.getItemCountBeforeDate(calendar.time, goalId)
            // Nothing after the date: fall back to the items before it
            if(items.isEmpty()) {
                // asReversed flips the helper's order: rows returned as C, B, A are delivered as
                // A, B, C.
                items = genericPlannerItemDaoHelper.loadPlannerItemsBefore(calendar.time, params.requestedLoadSize, goalId).asReversed().map{
                    it.toPlannerItem(moshi)
                }
                genericPlannerItemDaoHelper.getItemCountAfterDate(calendar.time, goalId)
            }
            val itemCount = genericPlannerItemDaoHelper.getGenericPlannerItemCount(goalId)
            withContext(Dispatchers.Main) {
                callback.onResult(items)
            }
        }
    }


    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<PlannerItem>
    ) {
        // params.key comes from getKey on the last loaded item and is turned back into a Date for
        // the query.
        val time : Long = params.key
        CoroutineScope(Dispatchers.IO).launch {
            val items = genericPlannerItemDaoHelper.loadPlanerItemsAfter(Date(time), params.requestedLoadSize, goalId)
                .map {
                    it.toPlannerItem(moshi)
                }
            withContext(Dispatchers.Main) {
                callback.onResult(items)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<PlannerItem>
    ) {
        val time : Long = params.key
        CoroutineScope(Dispatchers.IO).launch {
            // Reversed like the loadInitial fallback, so prepended items keep the same order as
            // the rest of the list.
            val items : List<PlannerItem> = genericPlannerItemDaoHelper.loadPlannerItemsBefore(Date(time), params.requestedLoadSize, goalId).asReversed()
                .map {
                    it.toPlannerItem(moshi)
                }
            withContext(Dispatchers.Main) {
                callback.onResult(items)
            }
        }
    }
}
