/*
 * Exposes paged past courses for the current goalId as LiveData, cached in the ViewModel's scope
 * so the loaded pages survive configuration changes.
 */
package com.quadator.enrollments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.quadator.enrollments.data.remote.PastCourseItem
import com.quadator.enrollments.paging.EnrolmentPastCoursePagingSource
import com.quadator.enrollments.repository.EnrollmentsRepository
import com.quadator.epoxy.utils.defaultPagingConfig

class EnrollmentsPastCoursesViewModel (
    private val enrollmentsRepository: EnrollmentsRepository
): ViewModel() {

    var goalId = ""
    /**
     * Every read of this getter builds a new Pager and a new cached stream, so read it once per
     * observer. Each paging source starts at key 0 and captures goalId when the source is created.
     */
    val pastCoursesPagingSource: LiveData<PagingData<PastCourseItem>>
        get() = Pager(defaultPagingConfig, 0) {
            EnrolmentPastCoursePagingSource(enrollmentsRepository, goalId)
        }.liveData.cachedIn(viewModelScope)
}
