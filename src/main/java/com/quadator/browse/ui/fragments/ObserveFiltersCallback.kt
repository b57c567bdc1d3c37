/*
 * Handles a new PagedList of batch courses: clears the controller's loading flag, submits the list
 * on Epoxy's background handler and, when a batch count exists, records it and reports the applied
 * filters.
 */
package com.quadator.browse.ui.fragments

import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.browse.data.remote.BatchCourseData

internal class ObserveFiltersCallback(
    private val fragment: HomeBatchesFragment,
    private val triple: Triple<Int, Int, List<String>>?
) :
    (PagedList<BatchCourseData>) -> Unit {
    override fun invoke(it: PagedList<BatchCourseData>) {
        fragment.controller.isLoading = false
        // The list is submitted later, on the background handler, while isLoading is already
        // false.
        EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
            fragment.controller.submitList(it)
        }
        fragment.batchesViewModel.batchesCount?.let { _batchCount ->
            fragment.controller.batchCount = _batchCount.toInt()
            // The triple must be non-null whenever batchesCount is set, or !! throws.
            fragment.sendFilterAppliedEvent(triple!!, _batchCount.toInt())
        }
    }
}
