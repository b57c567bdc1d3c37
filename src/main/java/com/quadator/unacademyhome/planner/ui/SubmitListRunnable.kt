/*
 * A Runnable that, when run, submits its captured, possibly null page list to the fragment's Epoxy
 * controller.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.paging.PagedList
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem

class SubmitListRunnable(
    private val list: PagedList<PlannerItem>?,
    val fragment: PlannerFragment
) : Runnable {
    override fun run() {
        fragment.epoxyController.submitList(list)
    }
}
