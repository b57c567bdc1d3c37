/*
 * Exposes the crash course API calls to callers above the network layer. The two suspend calls
 * forward straight to CrashCourseService and return its NetworkResponse unchanged. Lesson paging
 * is handed to a LessonDataSourceFactory built on the same service.
 */
package com.quadator.crashcourse.repository

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.crashcourse.data.remote.CrashCourseContent
import com.quadator.crashcourse.paging.LessonDataSourceFactory

class CrashCourseRepository(private val service: CrashCourseService){


    /**
     * Returns a new factory rather than a data source, passing goalUid first to match the
     * factory's parameter order; pageLoadingLiveData is passed on as given.
     */
    fun getLessonDataSource(
        entityType: String,
        entityUid: String,
        goalUid: String,
        topicUid: String,
        pageLoadingLiveData: MutableLiveData<Boolean>,
    ) = LessonDataSourceFactory(service, goalUid, entityType, entityUid, topicUid, pageLoadingLiveData)

    /**
     * Passes entityUid as the batchUid path segment of the service call.
     */
    suspend fun getCrashCourseContent(
        entityType: String,
        entityUid: String,
        goalUid: String,
    ): NetworkResponse<CrashCourseContent, ErrorResponse> {
        return service.getCrashCourseContent(entityType, entityUid, goalUid)
    }

    suspend fun fetchRecordedContentEntity(goalUid: String): NetworkResponse<RecordedContentEntity, ErrorResponse> {
        return service.fetchRecordedContentEntity(goalUid)
    }

}
