/*
 * Backs a batch-browsing screen by building paged lists of batches and of educator search results
 * from repository data source factories, and by loading educator filters and level config into
 * LiveData. Each paged list notifies on Epoxy's background handler. The factory stored by the
 * latest getBatches or searchEducators call is what networkStatus, batchesCount and
 * educatorSearchStatus read, so those stay null until the matching call has run. A collector
 * started in init keeps ttuStatusData current, and openTTUBS and sendTTUEvents read it.
 * setBatchPageSourceScreen must run before getBatches for its feed type to reach the factory.
 */
package com.quadator.browse.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.data.remote.Educator
import com.quadator.browse.data.remote.TopicGroupFilterData
import com.quadator.browse.epoxy.datasource.BatchesDataSourceFactory
import com.quadator.browse.epoxy.datasource.EducatorDataSourceFactory
import com.quadator.browse.repo.BrowseRepository
import com.quadator.browse.utils.mapToStateData
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.FEED_TYPE
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class BatchesViewModel @Inject constructor(
    private val browseRepository: BrowseRepository,
    private val commonRepository: CommonRepository,
    internal val ttuCommonRepo: TtuCommonRepo,
    private val discoveryNavigation: DiscoveryNavigation,
    private var navigationInterface: NavigationInterface,
    private val commonEvents: CommonEventsInterface
) : ViewModel() {

    /**
     * Null unless setBatchPageSourceScreen matched the pre-subscription source; it is read only
     * when getBatches builds a factory, so later changes leave existing lists alone.
     */
    private var feedType: Int? = null
    /**
     * Replaced on every getBatches call, so the status getters below always follow the newest
     * list.
     */
    private var batchesDataSourceFactory: BatchesDataSourceFactory? = null
    var filteredEducator: Pair<Educator, Boolean>? = null
        private set
    var currentGoal: CurrentGoal? = null
        private set
    internal var ttuStatusData: TtuStatus? = null

    /**
     * Public name for the lazily created private holder below; both resolve to the same instance.
     */
    val educatorFilterLiveData: MutableLiveData<ApiState<List<TopicGroupFilterData>>> by lazy { educatorFilterMutableLiveData }
    private val educatorFilterMutableLiveData: MutableLiveData<ApiState<List<TopicGroupFilterData>>> by lazy { MutableLiveData() }
    val educatorLevelMap: MutableLiveData<Map<Int, LevelData>> by lazy { _educatorLevelsMap }
    private val _educatorLevelsMap: MutableLiveData<Map<Int, LevelData>> by lazy { MutableLiveData() }
    /**
     * Created once on the first search and then reused, with only its query changing.
     */
    private var educatorDataSourceFactory: EducatorDataSourceFactory? = null

    init {
        addTtuFlowObservers()
    }

    /**
     * Collects on the IO dispatcher for as long as viewModelScope lives. Only responses whose
     * featureName is TTU and whose data is non-null update the status, so other responses keep the
     * previous value. Each call starts another collector.
     */
    fun addTtuFlowObservers() {
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepo.ttuLmpStatusFlow.collect { response ->
                if (response != null && response.featureName == "TTU") {
                    response.data?.let { ttuLmpStatusModel ->
                        ttuStatusData = ttuLmpStatusModel
                    }
                }
            }
        }
    }

    val filterLiveData: MutableLiveData<Triple<Int, Int, List<String>>> = MutableLiveData()

    fun getBatches(
        goalId: Int,
        eventsCount: Int,
        goal: CurrentGoal?,
        version: String,
        educator: List<String> = emptyList<String>(),
        pageSize: Int = 10
    ): LiveData<PagedList<BatchCourseData>> {
        // A null goal is passed on as an empty uid rather than stopping the load.
        val uid = goal?.uid ?: ""
        batchesDataSourceFactory = browseRepository.getBatchesDataSourceFactory(
            uid,
            goalId,
            eventsCount,
            educator,
            feedType,
            version,
            pageSize
        )
        // Page list updates are delivered on Epoxy's background handler
        return UnLivePagedListBuilder(batchesDataSourceFactory!!, pagedListConfig)
            .setNotifyExecutor { runnable -> EpoxyAsyncUtil.getAsyncBackgroundHandler().post(runnable) }
            .build()
    }

    /**
     * Null until getBatches has created a factory.
     */
    val networkStatus: LiveData<ApiStatePaged>?
        get() = batchesDataSourceFactory?.networkStatusLiveData

    /**
     * A one-time read of the current value, not an observation; null when there is no factory or
     * no count has been set yet.
     */
    val batchesCount: Int?
        get() = batchesDataSourceFactory?.batchesCountLiveData?.value

    /**
     * Built fresh on each read: 10 items initially and 10 per page, with no placeholders. The
     * pageSize argument of getBatches goes to the factory, not to this config.
     */
    val pagedListConfig: PagedList.Config
        get() = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

    fun setBatchPageSourceScreen(source: String?) {
        // Only an exact match sets the pre-subscription feed type; any other source, including
        // null, clears it.
        feedType = if (source == PRE_SUBSCRIPTION_HOME_FEED)
            FEED_TYPE.APP_PRE_SUBSCRIPTION_FEED.type
        else
            null
    }

    /**
     * Posts Loading, then either Success with the response body or Error with its errorData.
     * postValue is used because this runs off the main thread.
     */
    fun fetchEducatorFilters(goalUid: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            educatorFilterMutableLiveData.postValue(ApiState.Loading)
            val educatorFilterResponse = browseRepository.getTopicGroupEducators(goalUid)
            if (educatorFilterResponse is NetworkResponse.Success) {
                educatorFilterMutableLiveData.postValue(ApiState.Success(educatorFilterResponse.body))
            } else {
                educatorFilterMutableLiveData.postValue(ApiState.Error(educatorFilterResponse.errorData))
            }
        }

    /**
     * Converts the repository's level config into a map keyed by Int and posts it from the IO
     * thread.
     */
    fun getEducatorLevelConfig(): Job = viewModelScope.launch(Dispatchers.IO) {
        _educatorLevelsMap.postValue(commonRepository.getEducatorLevelConfig().toMap())
    }

    /**
     * The factory is built with the goalUid of the first call only; later calls with another
     * goalUid still reuse it. Each call sets the new query and wraps the shared factory in a new
     * paged list.
     */
    fun searchEducators(goalUid: String, query: String): LiveData<PagedList<Educator>>? {
        educatorDataSourceFactory = educatorDataSourceFactory
            ?: browseRepository.getEducatorSearchDataSourceFactory(goalUid)
        educatorDataSourceFactory?.query = query
        return educatorDataSourceFactory?.let {
            UnLivePagedListBuilder(it, pagedListConfig)
                .setNotifyExecutor { runnable -> EpoxyAsyncUtil.getAsyncBackgroundHandler().post(runnable) }
                .build()
        }
    }

    /**
     * Null until searchEducators has created its factory.
     */
    val educatorSearchStatus: LiveData<ApiStatePaged>?
        get() = educatorDataSourceFactory?.networkStatusLiveData

    /**
     * Does nothing until a TTU status has been collected. When the sheet is dismissed, openTTU
     * runs with the current goal's uid.
     */
    fun openTTUBS(context: Context, fragmentManager: FragmentManager) {
        ttuStatusData?.let {
            discoveryNavigation.openTTU(
                id = currentGoal?.name,
                source = "+91",
                eventId = it.phoneNumber,
                fragmentManager = fragmentManager,
                withCategory = true,
                onDismiss = {
                    openTTU(context, currentGoal?.uid)
                })
        }
    }

    /**
     * A null goalUid is sent as an empty slug.
     */
    fun openTTU(context: Context, goalUid: String?) {
        navigationInterface.reactNativeNavigation.goToTalkToUA(
            context = context,
            slug = goalUid ?: ""
        )
    }

    /**
     * Reports the click with the batch's mapped state data, its uid, its name and its list
     * position; user and source are sent as null.
     */
    fun sendTTUEvents(batchItem: BatchCourseData, position: Int) {
        commonEvents.ttuClicked(
            goal = currentGoal,
            status = ttuStatusData,
            user = null,
            source = null,
            sourceDetail = batchItem.mapToStateData(),
            planId = batchItem.uid,
            position = position,
            extra = batchItem.name,
        )
    }

    companion object {
        const val PRE_SUBSCRIPTION_HOME_FEED = "pre_subscription_home_feed"
    }
}
