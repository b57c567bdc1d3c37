/*
 * Supplies paged enrolled courses for one topology. The caller sets the topology uid, then
 * requests a LiveData stream backed by SyllabusPagingSource that starts at key 0.
 */
package com.quadator.syllabus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.quadator.epoxy.utils.defaultPagingConfig
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.paging.SyllabusPagingSource
import com.quadator.syllabus.repository.SyllabusRepository

class SyllabusEnrolledCoursesViewModel(
    private val syllabusRepository: SyllabusRepository
) : ViewModel() {

    /**
     * Must be set through setTopologyUid before the paging source factory runs, or the lateinit
     * access throws.
     */
    private lateinit var topologyUid: String

    fun setTopologyUid(topologyUid: String) {
        this.topologyUid = topologyUid
    }

    /**
     * Each call builds a new Pager, and cachedIn shares its loaded pages while viewModelScope
     * lives, so observe one returned LiveData rather than calling again.
     */
    fun getEnrolledCoursePagingSource(): LiveData<PagingData<SyllabusCourses.Result>> {
        return Pager(
            defaultPagingConfig,
            initialKey = 0,
            pagingSourceFactory = { SyllabusPagingSource(syllabusRepository, topologyUid) }
        ).liveData.cachedIn(viewModelScope)
    }
}
