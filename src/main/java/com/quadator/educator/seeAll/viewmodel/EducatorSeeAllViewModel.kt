/*
 * View model for an educator's see-all course list. It asks the repository for a data source
 * factory and builds a five-item paged list of courses from it. It also exposes that factory's
 * network status. On creation, it starts collecting the current goal on the IO dispatcher and
 * loads the private user. getNetworkStatus only tracks loading after getEducatorSeeAllData has set
 * the factory.
 */
package com.quadator.educator.seeAll.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Course
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.educator.seeAll.data.EducatorSeeAllRepository
import com.quadator.educator.seeAll.datasource.EducatorSeeAllDataSourceFactory
import com.quadator.epoxy.paging2.UnLivePagedListBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EducatorSeeAllViewModel @Inject constructor(private val repository: EducatorSeeAllRepository, private val commonRepository: CommonRepository, internal val userRepository: UserRepository) : ViewModel() {
    /**
     * Replaced on every getEducatorSeeAllData call, so getNetworkStatus reports on the most
     * recently requested list.
     */
    private var educatorDataSourceFactory: EducatorSeeAllDataSourceFactory? = null

    val _currentGoalLiveData: MutableLiveData<CurrentGoal> by lazy {
        MutableLiveData<CurrentGoal>()
    }

    private val currentGoalLiveData: LiveData<CurrentGoal> by lazy {
        _currentGoalLiveData
    }

    val privateUserData: MutableLiveData<PrivateUser> = MutableLiveData()

    init {
        // Mirror every non-null current goal into the live data
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.getCurrentGoalFlow().collect {
                it?.let {
                    // postValue is needed because the collector runs on an IO thread, not the main
                    // thread.
                    _currentGoalLiveData.postValue(it)
                }
            }
        }
        fetchUser()
    }

    fun getEducatorSeeAllData(educatorUserName: String, filter: String, isEnabled: Boolean, sort: String): LiveData<PagedList<Course>> {
        educatorDataSourceFactory = repository.getEducatorSeeAllDataSourceFactory(educatorUserName, filter, isEnabled, sort)
        val pagedListConfig = getPagedListConfig()
        return educatorDataSourceFactory?.let {
            // The builder sends list change notifications to Epoxy's async background handler.
            UnLivePagedListBuilder(it, pagedListConfig)
                .setNotifyExecutor { command -> EpoxyAsyncUtil.getAsyncBackgroundHandler().post(command) }
                .build()
        }!!
    }

    fun getPagedListConfig(): PagedList.Config {
        // With placeholders off, the first load and each later page both ask for 5 courses.
        return PagedList.Config.Builder().setEnablePlaceholders(false).setInitialLoadSizeHint(5).setPageSize(5).build()
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged> {
        // Before any list is requested, this returns a new empty MutableLiveData that never emits.
        return educatorDataSourceFactory?.networkStatusLiveData ?: MutableLiveData()
    }

    fun fetchUser() =
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) {
                userRepository.getPrivateUser()
            }
            data?.apply {
                // A plain value assignment works here because the launch resumes on
                // viewModelScope's main dispatcher after the IO call. A null user leaves the
                // previous value unchanged.
                privateUserData.value = this
            }
        }

}
