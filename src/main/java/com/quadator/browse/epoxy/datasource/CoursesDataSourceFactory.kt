/*
 * Builds a new CoursesDataSource each time the paging library calls create. Every instance gets
 * the same goal, filters and status LiveData, so observers keep receiving states across
 * invalidations.
 */
package com.quadator.browse.epoxy.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.repo.BrowseService
import com.quadator.consumption.networkingModule.ApiStatePaged

class CoursesDataSourceFactory(
    private val service: BrowseService,
    private val goalUid: String,
    private val stateFilter: Int?,
    private val topicGroupFilter: String?
) : DataSource.Factory<Int, BatchCourseData>() {
    private var courseDataSourceLiveData = MutableLiveData<CoursesDataSource>()
    /**
     * This is shared by all created sources, so observe it rather than any single source.
     */
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()

    override fun create(): DataSource<Int, BatchCourseData> {
        val tempDS =
            CoursesDataSource(service, goalUid, networkStatusLiveData, stateFilter, topicGroupFilter)
        courseDataSourceLiveData.postValue(tempDS)
        return tempDS
    }
}
