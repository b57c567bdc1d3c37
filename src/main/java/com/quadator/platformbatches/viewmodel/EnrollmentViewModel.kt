/*
 * Exposes the current goal and the private user as LiveData and builds a paged list of enrollment
 * batch data for a goal and group type. Construction starts collecting the repository's goal flow
 * and fetches the user. `getNetworkStatus` returns null until `getEnrollmentBatchesGroup` has been
 * called, because only that call assigns the data source factory.
 */
package com.quadator.platformbatches.viewmodel

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.platformbatches.data.BatchGroupRepository
import com.quadator.platformbatches.datasource.EnrollmentDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnrollmentViewModel @Inject constructor(
    private val batchGroupRepository: BatchGroupRepository,
    private val commonRepository: CommonRepository,
    internal val userRepository: UserRepository
) : ViewModel() {

    /**
     * Replaced on every `getEnrollmentBatchesGroup` call, so the network status refers to the most
     * recently built list.
     */
    private lateinit var enrollmentDataSourceFactory: EnrollmentDataSourceFactory

    val _currentGoalLiveData: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }
    val currentGoalLiveData: LiveData<CurrentGoal> by lazy {
        _currentGoalLiveData
    }

    val privateUserData: MutableLiveData<PrivateUser> = MutableLiveData<PrivateUser>()

    init {
        //Observes CurrentGoal Data
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.currentGoalFlow.collect {
                // Null emissions are skipped, so observers keep the last non-null goal.
                it?.let {
                    // `postValue` is required here because collection runs on the IO dispatcher,
                    // not the main thread.
                    _currentGoalLiveData.postValue(it)
                }
            }
        }
        fetchUser()
    }

    fun fetchUser(): Job = viewModelScope.launch {
        // The repository call runs on IO, and the result is assigned back on the main-thread scope
        // with `value`.
        val privateUser = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        // A null user leaves any previously loaded user unchanged.
        privateUser?.let { user ->
            privateUserData.value = user
        }
    }

    fun getEnrollmentBatchesGroup(
        groupType: String,
        goalUid: String
    ): LiveData<PagedList<Datum>> {
        enrollmentDataSourceFactory =
            batchGroupRepository.getEnrollmentDataSourceFactory(goalUid, groupType)

        val pagedListConfig = getPagedListConfig()

        // Paging notifications are posted to Epoxy's async background handler rather than the main
        // thread.
        return UnLivePagedListBuilder(enrollmentDataSourceFactory, pagedListConfig).setNotifyExecutor {
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post(it)
        }.build()
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        return if (::enrollmentDataSourceFactory.isInitialized) {
            enrollmentDataSourceFactory.networkStatusLiveData
        } else null
    }

    /**
     * Placeholders are disabled, and five items are requested both initially and for each later
     * page.
     */
    fun getPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(5)
            .setPageSize(5)
            .build()
    }
}
