/*
 * Supplies a tab's paged lesson list and opens a lesson when one is tapped. The caller sets
 * entityType, entityUid, goalUid and topicUid, then calls getCoursesPagedList. That call asks the
 * repository for a data source factory and keeps it. getNetworkStatus and getLoadingStatus read
 * from that stored factory, so they return null until a list has been built. openLesson runs
 * navigation on an IO coroutine.
 */
package com.quadator.crashcourse.ui.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.crashcourse.data.remote.Lesson
import com.quadator.crashcourse.paging.LessonDataSourceFactory
import com.quadator.crashcourse.repository.CrashCourseRepository
import com.quadator.epoxy.paging2.UnLivePagedListBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrashCourseTabViewModel(
    private val repository: CrashCourseRepository,
    private val navigationHelper: NavigationInterface,
    private val moshi: Moshi
) : ViewModel() {

    /**
     * Assigned only inside getCoursesPagedList. Each call replaces it, so the status getters
     * follow the most recently built list.
     */
    private var lessonDataSourceFactory: LessonDataSourceFactory? = null
    /**
     * Handed to the repository when the data source is created; this class never reads or writes
     * it directly.
     */
    private val pageLoadingLiveData = MutableLiveData<Boolean>()
    var entityType = ""
    var entityUid = ""
    var goalUid = ""
    var topicUid = ""
    var topicName = ""

    /**
     * Builds a non-live PagedList from the factory, and the also block stores that factory first.
     * Change notifications are posted to Epoxy's async background handler instead of the main
     * thread.
     */
    fun getCoursesPagedList(): LiveData<PagedList<Lesson>> {
        return UnLivePagedListBuilder(repository.getLessonDataSource(entityType, entityUid, goalUid, topicUid, pageLoadingLiveData)
            .also {
            lessonDataSourceFactory = it
        }, getPagedListConfig())
            .setNotifyExecutor { EpoxyAsyncUtil.getAsyncBackgroundHandler().post(it) }
            .build()
    }

    /**
     * Placeholders are off, and both the page size and the initial hint are 10. The first load
     * therefore asks for 10 lessons rather than the library's default of three pages.
     */
    fun getPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        return lessonDataSourceFactory?.networkStatusLiveData
    }

    fun getLoadingStatus(): LiveData<Boolean>? {
        return lessonDataSourceFactory?.pageLoadingLiveData
    }

    fun openLesson(context: Context, lesson: Lesson) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception from JSON encoding or navigation is caught and logged, so a failed
            // open has no visible effect.
            try {
                val classMetaData = ClassMetaData(
                    clickSource = "planner"
                )
                val metaDataJson =
                    moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)

                // A lesson with no properties or uid is passed on as "". The source passed is the
                // "planner" click source set above.
                navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(
                    context,
                    lesson.properties?.uid ?: "",
                    null,
                    source = classMetaData.clickSource
                )
            } catch (e: Exception) {
                Log.e("CrashCourseTabViewModel", "Failed to open lesson", e)
            }
        }
    }


}
