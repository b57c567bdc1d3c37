/*
 * Builds a new PastCourseDataSource for the goal each time the paging library calls create, and
 * publishes the newest instance through pastCourseLiveData. Every instance shares one status
 * LiveData, so observers keep a single stream across invalidations.
 */
package com.quadator.enrollments.epoxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.entitiesModule.enrollments.PastCourseItem
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.EnrollmentsService

class PastCourseDataSourceFactory (
        private val service: EnrollmentsService,
        private val goalUid: String
) : DataSource.Factory<Int, PastCourseItem>() {
    val pastCourseLiveData: MutableLiveData<PastCourseDataSource> = MutableLiveData()

    /**
     * Status of network state necessary for displaying Loading while paging is happening.
     */
    val networkStatusLiveData: LiveData<ApiStatePaged> = MutableLiveData()

    override fun create(): DataSource<Int, PastCourseItem> {
        // The cast succeeds because the field is created as a MutableLiveData, which gives the
        // source write access.
        val liveDataItem = PastCourseDataSource(service, goalUid, networkStatusLiveData as MutableLiveData<ApiStatePaged>)
        pastCourseLiveData.postValue(liveDataItem)
        return liveDataItem
    }
}
