/*
 * Builds a new EnrolledCourseDataSource for a fixed service and topology each time Paging asks for
 * one. Every source gets the same status LiveData, so observers keep a single status stream when
 * sources are replaced.
 */
package com.quadator.syllabus.epoxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.repository.SyllabusService

class EnrolledCourseDataSourceFactory(private val service: SyllabusService, private val topologyUid: String): DataSource.Factory<Int, SyllabusCourses.Result>() {

    private val pastCourseLiveData = MutableLiveData<EnrolledCourseDataSource>()
    /**
     * Exposed as read-only LiveData but created as MutableLiveData; create casts it back so
     * sources can post to it.
     */
    val networkStatusLiveData: LiveData<ApiStatePaged> = MutableLiveData()

    override fun create(): DataSource<Int, SyllabusCourses.Result> {
        val dataSource = EnrolledCourseDataSource(service,topologyUid,networkStatusLiveData as MutableLiveData<ApiStatePaged>)
        // Holds the most recently created source.
        pastCourseLiveData.postValue(dataSource)
        return dataSource
    }
}
