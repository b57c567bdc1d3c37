/*
 * Receives each new page list of planner items and passes it to the Epoxy controller. It submits
 * the list right away on Epoxy's background handler, or queues it on the fragment while the layout
 * manager is calculating. It also schedules the one-time today pill and a delayed deletion.
 */
package com.quadator.unacademyhome.planner.ui

import android.util.Log
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem

class RecyclerDataObserver(
    private val fragment: PlannerFragment
) : Observer<PagedList<PlannerItem>?> {
    override fun onChanged(it: PagedList<PlannerItem>?) {
        Log.d(
            "--Bug-5-",
            "Planner data updated size: ${it?.size} loadedCount:  ${it?.loadedCount}"
        )
        // The cast assumes the recycler uses a StickyHeaderLinearLayoutManager and throws
        // otherwise.
        with(fragment.plannerBinding.plannerRecyclerview.layoutManager as StickyHeaderLinearLayoutManager) {
            // Defer the update while the layout manager is still calculating
            if (getIsCalculating())
                fragment.uiUpdateQueue.offer(it)
            else EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                fragment.epoxyController.submitList(it)
            }
        }

        // todayPillBuilt is set before posting, so only the first emission schedules the pill.
        // After 1500 ms the pill is built only if the binding still exists and the fragment is not
        // detached.
        if (!fragment.todayPillBuilt) {
            fragment.todayPillBuilt = true
            fragment.pillHandler.postDelayed({
                if (fragment._plannerBinding != null && !fragment.isDetached) {
                    fragment.buildTodayPill()
                }
            }, 1500L)
        }
        fragment.viewModel.performDeletionWithDelay(2000L)
    }
}
