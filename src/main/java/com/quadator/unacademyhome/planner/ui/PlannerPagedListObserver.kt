/*
 * Observes paged planner items and hands each new list to the Epoxy controller. While the
 * sticky-header layout manager is calculating, the list is queued on the fragment instead. The
 * first list also schedules the today pill, and every list triggers the view model's delayed
 * deletion.
 */
package com.quadator.unacademyhome.planner.ui

import android.util.Log
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem

internal class PlannerPagedListObserver(private val fragment: PlannerFragment) :
    Observer<PagedList<PlannerItem>> {
    override fun onChanged(list: PagedList<PlannerItem>?) {
        Log.d(
            "--Bug-4-",
            "Planner data updated size: " + list?.size + " loadedCount:  " + list?.loadedCount
        )

        // The layout manager must be a StickyHeaderLinearLayoutManager; the cast below throws
        // otherwise.
        val plannerRecyclerview = fragment.plannerBinding.plannerRecyclerview
        // While the layout manager is calculating, queue the list instead of submitting it
        if ((plannerRecyclerview.layoutManager as StickyHeaderLinearLayoutManager).isCalculating) {
            fragment.uiUpdateQueue.offer(list)
        } else {
            // Submission is posted to Epoxy's async background handler rather than run on the
            // calling thread.
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                fragment.epoxyController.submitList(list)
            }
        }

        // The todayPillBuilt flag ensures only the first list schedules the pill, 1500 ms later.
        if (!fragment.todayPillBuilt) {
            fragment.todayPillBuilt = true
            fragment.pillHandler.postDelayed(object : Runnable {
                override fun run() {
                    val _plannerBinding = fragment._plannerBinding
                    // Rechecked because the view may be destroyed or the fragment detached before
                    // the delayed runnable runs.
                    if (_plannerBinding != null && !fragment.isDetached) {
                        fragment.buildTodayPill()
                    }
                }
            }, 1500)
        }

        fragment.viewModel.performDeletionWithDelay(2000)
    }
}
