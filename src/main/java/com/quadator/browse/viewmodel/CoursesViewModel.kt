/*
 * Builds the paged course list for a goal and filter, and loads topic group filter options into
 * LiveData as loading, success or error states. getCourses creates a new data source factory on
 * each call and keeps it, so networkStatus reflects whichever factory was built last. Until
 * getCourses has run, networkStatus is null.
 */
package com.quadator.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.browse.data.ActiveTopologies
import com.quadator.browse.data.TopicGroupFilter
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.epoxy.datasource.CoursesDataSourceFactory
import com.quadator.browse.repo.BrowseRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import kotlinx.coroutines.launch
import javax.inject.Inject

class CoursesViewModel @Inject constructor(private val browseRepository: BrowseRepository) : ViewModel() {

    /**
     * Replaced on every getCourses call and null before the first one.
     */
    private var coursesDataSourceFactory: CoursesDataSourceFactory? = null

    val filterLiveData: MutableLiveData<kotlin.Pair<Int, String>> = MutableLiveData()
    val topicGroupFilterOptions = MutableLiveData<ApiState<List<TopicGroupFilter>>>()

    fun getCourses(filterKey: Int?, filterValue: String?, currentGoal: CurrentGoal?): LiveData<PagedList<BatchCourseData>> {
        coursesDataSourceFactory =
            browseRepository.getCoursesDataSourceFactory(currentGoal?.uid.orEmpty(), filterKey, filterValue)
        return UnLivePagedListBuilder(coursesDataSourceFactory!!, getPagedListConfig())
            .apply {
                // Deliver paged list updates on Epoxy's background handler
                setNotifyExecutor {
                    EpoxyAsyncUtil.getAsyncBackgroundHandler().post(it)
                }
            }
            .build()
    }

    /**
     * Re-read on each access, so LiveData obtained before a later getCourses call still belongs to
     * the previous factory.
     */
    val networkStatus: LiveData<ApiStatePaged>?
        get() = coursesDataSourceFactory?.networkStatusLiveData

    /**
     * Placeholders are off and the initial load equals the page size, so the first load fetches 10
     * items, the same as each later page.
     */
    fun getPagedListConfig(): PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(10)
        .setPageSize(10)
        .build()

    fun getTopicGroupFilterOptions(currentGoal: CurrentGoal?) = viewModelScope.launch {
        // Loading is posted before the request so observers can show progress; postValue queues
        // delivery to the main thread.
        topicGroupFilterOptions.postValue(ApiState.Loading)
        val activeTopicGroupForLearnerResponse =
            browseRepository.getActiveTopicGroupForLearner(currentGoal?.uid.orEmpty())

        if (activeTopicGroupForLearnerResponse is NetworkResponse.Success) {
            val activeTopologies: ActiveTopologies = activeTopicGroupForLearnerResponse.body
            topicGroupFilterOptions.postValue(
                ApiState.Success(
                    activeTopologies.data?.map { TopicGroupFilter(it?.name, it?.uid) }.orEmpty()
                )
            )
        } else {
            // Any response other than Success is reported as Error with its errorData.
            topicGroupFilterOptions.postValue(ApiState.Error(activeTopicGroupForLearnerResponse.errorData))
        }
    }
}
