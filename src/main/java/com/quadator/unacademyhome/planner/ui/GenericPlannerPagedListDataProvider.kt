/*
 * Produces the planner's paged list from five view-model sources: one-shot work info, sync work
 * info, sync info, the start-sync flag and the current date position. These go into a PentTrigger,
 * and GenericPlannerPagedListDataSwitch is applied to each value it emits. switchMap then drops
 * the previously returned list in favour of the newly chosen one.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.work.WorkInfo
import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem
import kotlin.jvm.functions.Function0

class GenericPlannerPagedListDataProvider(val viewModel: PlannerViewModel) : Function0<LiveData<PagedList<PlannerItem>>> {
    override fun invoke(): LiveData<PagedList<PlannerItem>> = Transformations.switchMap<Pent<List<WorkInfo>?, List<WorkInfo>?, ItemPopulationInfo?, Int?, Int?>, PagedList<PlannerItem>>(
        PentTrigger(
            viewModel.oneshotWorkInfo,
            viewModel.syncWorkInfo,
            viewModel.getSyncInfo,
            viewModel.mutableStartSync,
            viewModel.getCurrentDatePosition),
        GenericPlannerPagedListDataSwitch(this))
}
