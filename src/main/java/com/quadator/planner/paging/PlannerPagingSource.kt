/*
 * Pages planner items for one goal out of the local DAO, keyed by a date plus a direction flag (0
 * backward, 1 forward). Each load queries items before or after the key date, maps them to
 * PlannerItem with Moshi, and builds the next keys from the page's first and last dates, stopping
 * at the deletion cutoffs.
 */
package com.quadator.planner.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.extensions.getTodayStart
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.deletionCheckForPastDate
import com.quadator.planner.api.data.local.toPlannerItem
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.workers.data.deletionCheckForFutureDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlannerPagingSource(
    private val genericPlannerItemDao: GenericPlannerItemDaoHelperInterface,
    private val goalId: String,
    private val moshi: Moshi,
) : PagingSource<Pair<Date, Int>, PlannerItem>() {

    override suspend fun load(params: LoadParams<Pair<Date, Int>>): LoadResult<Pair<Date, Int>, PlannerItem> {
        return withContext(Dispatchers.IO) {
            try {
                // With no key, as on the first load, paging starts at today's start, and the null
                // direction falls to the forward branch.
                val startDate: Date = params.key?.first ?: getTodayStart()
                // A key direction of 0 pages backwards from the date, anything else pages forwards
                val items = when (params.key?.second) {
                    0 -> {
                        genericPlannerItemDao.loadPlannerItemsBefore(startDate, params.loadSize, goalId).reversed()
                    }
                    else -> {
                        genericPlannerItemDao.loadPlannerItemsAfter(startDate, params.loadSize, goalId)
                    }
                }

                var prevKey: Pair<Date, Int>?
                var nextKey: Pair<Date, Int>?
                val firstDate = items.firstOrNull()?.startDate
                val lastDate = items.lastOrNull()?.startDate
                // A side stops with a null key when the page is empty or its edge date passes the
                // cutoff; for example, a first item older than deletionCheckForPastDate() gives no
                // prevKey, so no earlier page loads.
                prevKey = firstDate?.takeIf { it >= deletionCheckForPastDate() }?.let { Pair(it, 0) }
                nextKey = lastDate?.takeIf { it <= deletionCheckForFutureDate() }?.let { Pair(it, 1) }

                LoadResult.Page(
                    data = items.map { it.toPlannerItem(moshi) },
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Ignores the scroll position: every refresh restarts forward from today's start.
     */
    override fun getRefreshKey(state: PagingState<Pair<Date, Int>, PlannerItem>): Pair<Date, Int> {
        return Pair(getTodayStart(), 1)
    }
}
