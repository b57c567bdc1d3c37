/*
 * Backs a saved-sessions screen: it pages saved sessions from SavedRepository, loads filter
 * options, and removes a bookmarked session. fetchSessionFilters fills sessionsFilterLiveData, and
 * updateFilters turns the selections into the JSON string in activeFilters. The screen passes that
 * string into getSavedSessionsData. getSearchResults and reloadSavedSessions change keyword and
 * the list mode, and switchMap then builds a fresh Pager. setRemoveUid must be called before
 * removeBookmark, which reads the stored uid.
 */
package com.quadator.saved.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.utils.defaultPagingConfig
import com.quadator.saved.data.remote.SavedSession
import com.quadator.saved.epoxy.mapSavedFilters
import com.quadator.saved.paging3.SavedSessionsPagingSource
import com.quadator.saved.repository.SavedRepository
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SavedSessionViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val savedRepository: SavedRepository,
    private val moshi: Moshi
) : ViewModel() {

    private val mutableRemoveBookmarkLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }
    val removeBookmarkLiveData: LiveData<Any>
        get() = mutableRemoveBookmarkLiveData

    /**
     * Set only through setRemoveUid. While it is null, removeBookmark does nothing.
     */
    private var removeUid: String? = null

    /**
     * Read when the Pager factory creates a paging source, so it must be assigned before the list
     * mode changes.
     */
    var keyword: String = ""
        private set

    private val _sessionsFilterLiveData: MutableLiveData<ApiState<List<FilterData>>> by lazy {
        MutableLiveData()
    }
    val sessionsFilterLiveData: LiveData<ApiState<List<FilterData>>>
        get() = _sessionsFilterLiveData

    /**
     * Holds the JSON built by updateFilters from the loaded filter list.
     */
    private val _activeFilters: MutableLiveData<String> = MutableLiveData("")
    val activeFilters: LiveData<String> = _activeFilters

    private val _selectedFilterPosition: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    val selectedFilterPosition: LiveData<Int> get() = _selectedFilterPosition

    private val _savedSessionListMode = MutableLiveData(ListMode.DATA)
    val savedSessionListMode: LiveData<ListMode>
        get() = _savedSessionListMode

    fun setRemoveUid(removeUid: String?) {
        this.removeUid = removeUid
    }

    fun getSavedSessionsData(goalId: String, activeFilters: String): LiveData<PagingData<SavedSession>> {
        // Each emission of the list mode creates a new Pager. The paging source reads the current
        // mode when it is built. Only in DATA mode does it use activeFilters; search and other
        // modes send an empty filter string with the keyword.
        return savedSessionListMode.switchMap {
            Pager(defaultPagingConfig, initialKey = 0) {
                SavedSessionsPagingSource(
                    savedRepository,
                    goalId,
                    if (savedSessionListMode.value == ListMode.DATA)
                        activeFilters
                    else ""
                    ,
                    keyword
                )
            }.liveData.cachedIn(viewModelScope)
        }
    }

    fun fetchSessionFilters(
        context: Context,
        currentGoal: CurrentGoal?
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _sessionsFilterLiveData.postValue(ApiState.Loading)
            // The syllabus layout is used unless the goal is flagged as a GTP goal. A null goal
            // also selects it.
            val isSyllabusUiSelected = !(currentGoal?.isGtpGoal ?: false)
            // A null goal falls back to an empty uid. Any non-success response is reported through
            // errorData.
            when (val result = savedRepository.fetchSavedFilters(currentGoal?.uid ?: "", 1)) {
                is NetworkResponse.Success -> {
                    val resultList =
                        mapSavedFilters(context, result.body, isSyllabusUiSelected)
                    _sessionsFilterLiveData.postValue(ApiState.Success(resultList))
                    // Recomputes the activeFilters JSON from the freshly mapped list so paging
                    // uses the loaded defaults.
                    updateFilters(ApiState.Success(resultList))
                }
                else -> {
                    _sessionsFilterLiveData.postValue(ApiState.Error(result.errorData))
                }
            }
        }
    }

    fun getSearchResults(searchQuery: String, mode: ListMode = ListMode.SEARCH) {
        keyword = searchQuery
        // Uses postValue, so callers on any thread are supported. The new mode reaches switchMap
        // after keyword is already set.
        _savedSessionListMode.postValue(mode)
    }

    fun reloadSavedSessions() {
        // Clears the search keyword and returns to DATA mode, so the active filters apply again.
        getSearchResults("", ListMode.DATA)
    }

    fun removeBookmark() {
        removeUid?.let { uid ->
            viewModelScope.launch(Dispatchers.IO) {
                // Emits true before the request, then the response body or errorData. Observers
                // must tell these apart by value type.
                mutableRemoveBookmarkLiveData.postValue(true)
                when (val response = savedRepository.removeBookmark(uid)) {
                    is NetworkResponse.Success -> {
                        // Update cache when the removeBookmark call is successful
                        commonRepository.evictSessionDetailsInfoFromCache(uid)
                        mutableRemoveBookmarkLiveData.postValue(response.body)
                    }
                    else -> {
                        mutableRemoveBookmarkLiveData.postValue(response.errorData)
                    }
                }
            }
        }
    }

    fun onFilterOptionSelected(
        filterData: FilterData?
    ):Job {
        return viewModelScope.launch(Dispatchers.Default) {
            // Works on the most recently set filter state. It returns early until a successful
            // filter load exists.
            val apiState = sessionsFilterLiveData.value ?: return@launch
            if(apiState !is ApiState.Success) return@launch
            var position = 0
            var selectedFilter: FilterData? = null
            when(apiState) {
                is ApiState.Success -> {
                    // Matches by key and posts the index of each match. If two filters share a
                    // key, the later one becomes selectedFilter.
                    for (loadedFilter in apiState.data) {
                        if(loadedFilter.key == filterData?.key){
                            selectedFilter = loadedFilter
                            _selectedFilterPosition.postValue(position)
                        }
                        position++
                    }
                }
                else -> {}
            }
            // Acts only when the mode really changed. For example, an UNSELECTED filter receiving
            // SELECTED is updated in place on the loaded object. The same state is then reposted
            // so the chips and the JSON refresh.
            if(selectedFilter?.filterMode != filterData?.filterMode){
                // selected mode has been changed
                selectedFilter?.filterMode = filterData?.filterMode!!
                _sessionsFilterLiveData.postValue(apiState)
                updateFilters(apiState)
            }
        }
    }

    fun removeFilter(
        filterData: FilterData?
    ):Job {
        return viewModelScope.launch(Dispatchers.Default) {
            val apiState = sessionsFilterLiveData.value ?: return@launch
            if(apiState !is ApiState.Success) return@launch
            var selectedFilter: FilterData? = null
            when(apiState) {
                is ApiState.Success -> {
                    selectedFilter = apiState.data.firstOrNull {

                        it.key == filterData?.key
                    }
                }
                else -> {}
            }
            // If no key matched, nothing changes, but the state is still reposted and the JSON
            // rebuilt.
            selectedFilter?.filterMode = FilterMode.UNSELECTED
            _sessionsFilterLiveData.postValue(apiState)
            updateFilters(apiState)
        }
    }

    /**
     * Gives every filter an entry. "state" maps to its selected id as a plain string, or "all".
     * Other keys map to an array holding the selected id, or an empty array. For example, selected
     * state "a" plus unselected "topic" gives {"state":"a","topic":[]}.
     */
    fun updateFilters(filtersData: ApiState<List<FilterData>>){
        if(filtersData !is ApiState.Success) return
        val filtersMap: MutableMap<String, Any?> = mutableMapOf()
        filtersData.data.forEach {
            if(it.filterMode is FilterMode.SELECTED){
                filtersMap[it.key] =
                    if(it.key == "state") { (it.filterMode as FilterMode.SELECTED).id ?: ""}
                    else arrayOf((it.filterMode as FilterMode.SELECTED).id ?: "")
            }else{
                filtersMap[it.key] =
                    if(it.key == "state") "all"
                    else arrayOf<String>()
            }
        }
        // Builds the Map<String, Any> type token so Moshi can resolve a map adapter for the mixed
        // string and array values.
        val newType: ParameterizedType = Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)
        val jsonAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(newType)
        val json: String = jsonAdapter.toJson(filtersMap)

        // Uses postValue because this runs on IO and Default coroutines.
        _activeFilters.postValue(json)
    }
}
