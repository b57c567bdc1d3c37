/*
 * Builds LessonDataSource instances for the paging library and passes each one the same query
 * parameters and the same two LiveData objects. Because of this, observers keep receiving loading
 * and network states after a source is replaced.
 */
package com.quadator.crashcourse.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.crashcourse.data.remote.Lesson
import com.quadator.crashcourse.repository.CrashCourseService

class LessonDataSourceFactory(
    private val service: CrashCourseService,
    private val goalUid: String,
    private val entityType: String,
    private val entityUid: String,
    private val topicUid: String,
    val pageLoadingLiveData: MutableLiveData<Boolean>,
) : DataSource.Factory<Int, Lesson>() {
    private var lessonDataSourceLiveData = MutableLiveData<LessonDataSource>()
    /**
     * This is created once per factory and handed to every source it creates, so states posted by
     * an invalidated source and by its replacement reach the same observers.
     */
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    override fun create(): DataSource<Int, Lesson> {
        val latestPlaylistDataSource =
            LessonDataSource(
                service = service,
                goalUid = goalUid,
                entityType = entityType,
                entityUid = entityUid,
                topicUid = topicUid,
                networkStatePagedLiveData = networkStatusLiveData,
                pageLoadingLiveData = pageLoadingLiveData,
            )
        lessonDataSourceLiveData.postValue(latestPlaylistDataSource)
        return latestPlaylistDataSource
    }
}
