/*
 * Creates a new CourseDataSource each time the Paging library asks for one and publishes the
 * latest instance through courseDataSourceLiveData so callers can reach it. All the sources share
 * one status LiveData, so status observers keep working across refreshes.
 */
package com.quadator.enrollments.epoxy

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.entitiesModule.enrollments.EnrolledCourseItem
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.EnrollmentsService

class CourseDataSourceFactory(
    private val service: EnrollmentsService, private val goalUid: String,
    private val filters: String
) : DataSource.Factory<Int, EnrolledCourseItem>() {

    var courseDataSourceLiveData = MutableLiveData<CourseDataSource>()
        private set
    val networkStatusLiveData: MutableLiveData<ApiStatePaged> = MutableLiveData()

    override fun create(): DataSource<Int, EnrolledCourseItem> {
        val liveData =
            CourseDataSource(service, goalUid, filters, networkStatusLiveData)
        // postValue is used because create may be called off the main thread.
        courseDataSourceLiveData.postValue(liveData)
        return liveData
    }
}
