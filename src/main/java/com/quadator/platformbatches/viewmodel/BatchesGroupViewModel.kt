/*
 * Holds the screen state for a list of batch groups: a paged list of batches for a goal, that
 * list's network status, the signed-in user and the current goal. getBatchesGroup asks the
 * repository for a data source factory, stores it so getNetworkStatus can return its status
 * LiveData, and pages it with getPagedListConfig. Creating the view model starts fetchUser at
 * once. setGoal either posts a goal fetched by uid or starts one long-lived collector that mirrors
 * the repository's current-goal flow.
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
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.batchGroup.BatchGroupFilterList
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.platformbatches.data.BatchGroupRepository
import com.quadator.platformbatches.datasource.BatchesGroupDataSourceFactory
import com.quadator.platformbatches.datasource.EnrollmentDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatchesGroupViewModel @Inject constructor(
    private val batchGroupRepository: BatchGroupRepository,
    private val topologyRepository: TopologyRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private var batchesDataSourceFactory: BatchesGroupDataSourceFactory? = null
    private var enrollmentDataSourceFactory: EnrollmentDataSourceFactory? = null
    private val errorLiveData: MutableLiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)>> =
        MutableLiveData()
    val privateUserData = MutableLiveData<PrivateUser>()
    var headerText: String? = null
    var classType: Int = 0
    val filterLiveData: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    /**
     * Writable backing value; currentGoalLiveData exposes the same object read-only.
     */
    private val _currentGoalLiveData: MutableLiveData<CurrentGoal> by lazy {
        MutableLiveData<CurrentGoal>()
    }
    val currentGoalLiveData: LiveData<CurrentGoal> by lazy {
        _currentGoalLiveData
    }

    /**
     * Job of the coroutine collecting currentGoalFlow; read and written under a lock on the view
     * model so only one collector is started.
     */
    private var goalCollectorJob: Job? = null

    val mutableFilterLiveData: MutableLiveData<BatchGroupFilterList> by lazy {
        MutableLiveData()
    }

    init {
        fetchUser()
    }

    fun getBatchesGroup(
        listType: Int,
        currentGoal: CurrentGoal?,
        workflowId: Int
    ): LiveData<PagedList<Datum>> {
        // A null goal gives an empty uid, which is passed on unchanged.
        val uid = currentGoal?.uid ?: ""
        val dataSourceFactory = batchGroupRepository.getBatchesDataSourceFactory(
            uid,
            listType,
            workflowId
        )
        // Each call replaces the stored factory, so getNetworkStatus reports on the most recently
        // built list.
        batchesDataSourceFactory = dataSourceFactory
        return UnLivePagedListBuilder(
            dataSourceFactory,
            getPagedListConfig()
        ).setNotifyExecutor { runnable ->
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post(runnable)
        }.build()
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        // The batches factory wins when set; otherwise the enrollment factory is used, and the
        // result is null when neither is set.
        val networkStatusLiveData: MutableLiveData<ApiStatePaged>? =
            if (batchesDataSourceFactory != null) {
                batchesDataSourceFactory?.networkStatusLiveData
            } else {
                enrollmentDataSourceFactory?.networkStatusLiveData
            }
        return networkStatusLiveData
    }

    fun getPagedListConfig(): PagedList.Config {
        // With no placeholders and both sizes at five, the first load and each later load request
        // five items.
        return PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(5)
            .setPageSize(5)
            .build()
    }

    fun fetchUser() = viewModelScope.launch {
        // The repository call runs on IO, while the result is assigned on viewModelScope's main
        // dispatcher. A null user leaves privateUserData unchanged.
        val user = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        if (user != null) {
            privateUserData.value = user
        }
    }

    /**
     * Runs on IO, so goals are published with postValue. For example, with a current uid of "b",
     * setGoal("b") or setGoal(null) takes the collector path, while setGoal("a") fetches the
     * topology.
     */
    fun setGoal(goalUid: String?) = viewModelScope.launch(Dispatchers.IO) {
        // Without a different goal to load, keep following the current goal
        if (goalUid.isNullOrEmpty() || currentGoalLiveData.value?.uid == goalUid) {
            // Records this coroutine's own job, so later calls see an active collector and return
            // early.
            val job = coroutineContext[Job]
            synchronized(this@BatchesGroupViewModel) {
                if (goalCollectorJob?.isActive == true) return@launch
                goalCollectorJob = job
            }
            // collect suspends for as long as the flow stays active, so this coroutine runs until
            // viewModelScope is cancelled; only one such collector runs at a time.
            commonRepository.currentGoalFlow.collect {
                // Null emissions are skipped, so the last posted goal stays in place.
                it?.let {
                    _currentGoalLiveData.postValue(it)
                }
            }
        } else {
            val response = topologyRepository.fetchTopologyDetail(goalUid)
            // A response that is not a success posts nothing and leaves the current goal as it
            // was.
            if (response is NetworkResponse.Success) {
                _currentGoalLiveData.postValue(
                    CurrentGoal.mapTopologyToCurrentGoal(response.body)
                )
            }
        }
    }
}
