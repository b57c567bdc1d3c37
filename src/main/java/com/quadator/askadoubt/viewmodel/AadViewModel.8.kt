package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.askadoubt.helper.DoubtFilter
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.doubtconfig.DoubtsConfig
import com.quadator.askadoubt.model.doubtfilter.MyDoubtFilter
import com.quadator.askadoubt.model.mydoubts.MyDoubts
import com.quadator.askadoubt.model.mydoubts.ResultDoubts
import com.quadator.askadoubt.paging.MyDoubtsDataSource
import com.quadator.askadoubt.paging.MyDoubtsDataSourceFactory
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.askadoubt.repository.AadService
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AadViewModel constructor(
    private val aadRepository: AadRepository,
    private val aadService: AadService
) : BaseViewModel() {

    /**
     * Must be set before any fetch, or "" is sent as the goal.
     */
    var goalUid: String = ""

    private val _activeFilters = MutableLiveData<Pair<String, String>>()

    fun fetchMyDoubtsFilters(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // postValue keeps only the latest pending value, so an observer may skip Loading if
            // the response arrives quickly.
            _myDoubtsFilterLiveData.postValue(ApiState.Loading)
            when (val response = aadRepository.fetchMyDoubtsFilters(
                goalUid,
                DoubtFilter.SUBJECT.type + "," + DoubtFilter.STATE.type
            )) {
                is NetworkResponse.Success -> {
                    val doubtFilters = mapFilter(response.body)
                    _myDoubtsFilterLiveData.postValue(ApiState.Success(doubtFilters))
                    // Takes the first subject and the first state option as the starting pair, so
                    // both lists from mapFilter need at least one entry here.
                    _activeFilters.postValue(doubtFilters[0][0].id to doubtFilters[1][0].id)
                    _filterBSLiveData.postValue(doubtFilters)
                }
                else -> _myDoubtsFilterLiveData.postValue(
                    ApiState.Error(response.errorData)
                )
            }

        }
    }

    fun onFilterOptionSelected(selectedFilter: SelectionItem.Small, filterIndex: Int) {
        // Falls back to "ALL" while the filter fetch has not yet set a pair.
        var subjectFilter = activeFilters.value?.first ?: "ALL"
        var stateFilter = activeFilters.value?.second ?: "ALL"
        // Any index other than 0 or 1 leaves both values as they were, but the pair is still
        // emitted again.
        when (filterIndex) {
            0 -> subjectFilter = selectedFilter.id
            1 -> stateFilter = selectedFilter.id
        }
        // Uses setValue rather than postValue, so this must be called on the main thread.
        _activeFilters.value = subjectFilter to stateFilter
    }

    private val activeFilters: LiveData<Pair<String, String>> = _activeFilters

    fun getMyDoubtsPagedList(activeFilters: Pair<String, String>): LiveData<PagedList<ResultDoubts>> {
        // Each call replaces the factory, so getNetworkStatus and reloadMyDoubts follow only the
        // most recently built list.
        myDoubtsDataSourceFactory = aadRepository.getMyDoubtsDataSourceFactory(
            goalUid,
            activeFilters.first,
            activeFilters.second
        )
        return UnLivePagedListBuilder(
            myDoubtsDataSourceFactory, pagedListConfig
        ).setNotifyExecutor {
            // Paged list change notifications are posted to Epoxy's background handler instead of
            // the main thread.
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post(it)
        }.build()
    }

    private lateinit var myDoubtsDataSourceFactory: MyDoubtsDataSourceFactory

    // Null until the paged list has been requested.
    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        return if (::myDoubtsDataSourceFactory.isInitialized)
            myDoubtsDataSourceFactory.getNetworkStatusLiveData()
        else null
    }

    /**
     * Must run after getMyDoubtsPagedList, because reading the lateinit factory before that
     * throws. If no data source has been created yet, nothing happens. Invalidating makes paging
     * build a fresh source with the same filters.
     */
    fun reloadMyDoubts() {
        val myDoubtsDataSourceLiveData = myDoubtsDataSourceFactory.myDoubtsDataSourceLiveData
        (myDoubtsDataSourceLiveData.value as MyDoubtsDataSource?)?.invalidate()
    }

  suspend fun fetchMyDoubtsForHomeScreen(): ApiState<MyDoubts> =
        withContext(Dispatchers.IO) {
            // Asks for the first 6 doubts from offset 0 with both filters set to "ALL", ignoring
            // the active filters.
            when (val response = aadService.getMyDoubts(
                goalUid, 0, 6, true,
                "ALL", "ALL"
            )) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
        }

    suspend fun fetchDoubtConfigForHomeScreen(isDoubtsPage: Boolean): ApiState<DoubtsConfig> =
        withContext(Dispatchers.IO) {
            when (val response =
                aadRepository.fetchDoubtsConfig(goalUid, isDoubtsPage)) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
        }

    suspend fun fetchEducatorListForHomeScreen(): ApiState<Catalogue> =
        withContext(Dispatchers.IO) {
            when (val response = aadRepository.fetchCatalogue(
                goalUid, 0, take = 3,
                sectionTypes = SectionType.ASK_A_DOUBT.type
            )) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
        }

    /**
     * Index 0 holds subjects and index 1 holds states, matching the filterIndex used in
     * onFilterOptionSelected. Missing lists become empty, and a missing uid or name becomes "".
     */
    fun mapFilter(myDoubtFilter: MyDoubtFilter): List<List<SelectionItem.Small>> {
        val topologyFilterList: List<SelectionItem.Small> =
            myDoubtFilter.topologies?.map { t ->
                SelectionItem.Small(t.uid ?: "", t.name ?: "")
            } ?: emptyList()
        val stateFilterList = myDoubtFilter.states?.map { s ->
            SelectionItem.Small(s.uid ?: "", s.name ?: "")
        } ?: emptyList()
        return listOf(topologyFilterList, stateFilterList)
    }

    fun fetchDoubtSubjectsAndLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            _doubtSubjectsAndLanguagesLiveData.postValue(ApiState.Loading)
            val doubtsFilterResponse =
                aadRepository.fetchMyDoubtsFilters(
                    goalUid,
                    DoubtFilter.SUBJECT.type + "," + DoubtFilter.LANGUAGE.type
                )
            when (doubtsFilterResponse) {
                is NetworkResponse.Success -> _doubtSubjectsAndLanguagesLiveData.postValue(
                    ApiState.Success(
                        doubtsFilterResponse.body.topologies to doubtsFilterResponse.body.languages
                    )
                )
                else -> {
                    _doubtSubjectsAndLanguagesLiveData.postValue(
                        ApiState.Error(
                            doubtsFilterResponse.errorData
                        )
                    )
                }
            }
        }
    }

}
