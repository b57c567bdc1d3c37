/*
 * Submits batch course data to the fragment's controller. Before that, it reports the screen as
 * loaded right away if the list is already laid out, or after its next layout through a listener.
 */
package com.quadator.enrollments.ui

import androidx.paging.PagingData
import com.quadator.enrollments.data.remote.batch.BatchCourseData

class BatchDataSubmission(
    private val fragment: EnrollmentsBatchFragment,
    private val data: PagingData<BatchCourseData>,
) {
    suspend fun submit() {
        // Track the screen as loaded once the list has been laid out
        fragment.binding?.epoxyView?.let {
            if (it.isLaidOut && !it.isLayoutRequested) {
                fragment.trackScreenAsLoaded()
            } else {
                it.addOnLayoutChangeListener(EnrollmentsBatchDoOnLayoutListener(fragment))
            }
        }
        fragment.controller.submitData(data)
    }
}
