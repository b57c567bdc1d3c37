/*
 * Backs the saved-questions screen with a paged question list and a set of filters.
 * getSavedQuestionsPagedList builds the list from a repository data source factory for the goal
 * uid and a filter string, and later search or reload calls invalidate that factory's current data
 * source. Filters are fetched on the IO dispatcher, mapped to FilterData and posted as ApiState.
 * Selecting or removing a filter changes those FilterData objects in place, re-posts the same list
 * and serialises the selections to JSON in activeFilters. getSavedQuestionsPagedList must run
 * before reload.
 */
package com.quadator.saved.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.saved.data.remote.QuestionResult
import com.quadator.saved.epoxy.mapSavedFilters
import com.quadator.saved.epoxy.datasource.SavedQuestionsDataSourceFactory
import com.quadator.saved.repository.SavedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class SavedQuestionViewModel @Inject constructor(
    private val savedRepository: SavedRepository,
    private val moshi: Moshi
) : ViewModel() {

    /**
     * Replaced on every getSavedQuestionsPagedList call, so search and reload only reach the most
     * recently built list.
     */
    private lateinit var savedQuestionDataSourceFactory: SavedQuestionsDataSourceFactory
    var savedQuestionListMode: ListMode = ListMode.DATA
        private set

    private val _questionsFilterLiveData: MutableLiveData<ApiState<List<FilterData>>> by lazy {
        MutableLiveData()
    }
    val questionsFilterLiveData: LiveData<ApiState<List<FilterData>>> by lazy {
        _questionsFilterLiveData
    }

    /**
     * Holds an empty string when no filter is selected, otherwise the JSON built by updateFilters.
     */
    private val _activeFilters = MutableLiveData("")
    val activeFilters: LiveData<String> = _activeFilters

    private val _selectedFilterPosition: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    val selectedFilterPosition: LiveData<Int> by lazy {
        _selectedFilterPosition
    }

    fun getSavedQuestionsPagedList(activeFilters: String, goal: CurrentGoal?): LiveData<PagedList<QuestionResult>> {
        // A null goal is sent as an empty uid.
        savedQuestionDataSourceFactory = savedRepository.getSavedQuestionDataSourceFactory(goal?.uid ?: "", activeFilters)
        // Change notifications are posted to Epoxy's async background handler instead of the main
        // thread.
        return UnLivePagedListBuilder(savedQuestionDataSourceFactory, pagedListConfig)
            .setNotifyExecutor { EpoxyAsyncUtil.getAsyncBackgroundHandler().post(it) }
            .build()
    }

    /**
     * A custom getter, so each read builds a new config: pages of 10 items, also 10 on the first
     * load, with no placeholders.
     */
    val pagedListConfig: PagedList.Config
        get() = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10).build()

    fun getSearchResults(searchQuery: String, mode: ListMode = ListMode.SEARCH) {
        // Before the first paged list is built this does nothing, and even the mode stays
        // unchanged.
        if (this::savedQuestionDataSourceFactory.isInitialized) {
            savedQuestionListMode = mode
            savedQuestionDataSourceFactory.keyWord = searchQuery
            // Invalidating makes the paged list load again. If no data source has been posted yet,
            // the value is null and nothing reloads.
            savedQuestionDataSourceFactory.savedQuestionDataSourceLiveData.value?.invalidate()
        }
    }

    fun reloadSavedQuestionData() {
        getSearchResults("", ListMode.DATA)
    }

    /**
     * Unlike getSearchResults, this has no isInitialized check, so it needs
     * getSavedQuestionsPagedList to have run first.
     */
    fun reload() {
        savedQuestionDataSourceFactory.savedQuestionDataSourceLiveData.value?.invalidate()
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged?>? {
        return if (this::savedQuestionDataSourceFactory.isInitialized) {
            savedQuestionDataSourceFactory.networkStatusLiveData
        } else {
            null
        }
    }

    fun fetchQuestionsFilters(context: Context, goal: CurrentGoal?) = viewModelScope.launch(Dispatchers.IO) {
        _questionsFilterLiveData.postValue(ApiState.Loading)

        when (val response = savedRepository.fetchSavedFilters(goal?.uid ?: "", 3)) {
            is NetworkResponse.Success -> {
                val dataList = mapSavedFilters(context, response.body)
                _questionsFilterLiveData.postValue(ApiState.Success(dataList))
                // The same mapped list goes to updateFilters, so activeFilters follows each fresh
                // fetch.
                updateFilters(ApiState.Success(dataList))
            }
            else -> _questionsFilterLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    fun onFilterOptionSelected(data: FilterData?) = viewModelScope.launch(Dispatchers.Default) {
        // Reads the LiveData value from a background dispatcher. A postValue still pending may not
        // be visible yet.
        val currentList = this@SavedQuestionViewModel.questionsFilterLiveData.value ?: return@launch
        if (currentList !is ApiState.Success) return@launch
        var currentData: FilterData? = null
        // Each key match posts its index. If keys repeat, the last match sets both currentData and
        // the final posted position.
        currentList.data.forEachIndexed { index, filterData ->
            if (filterData.key == data?.key) {
                currentData = filterData
                _selectedFilterPosition.postValue(index)
            }
        }
        // Only a real change of mode triggers a re-post. Because the FilterData is changed in
        // place, the same list object is posted again.
        if (currentData?.filterMode != data?.filterMode) {
            currentData?.filterMode = data?.filterMode!!
            _questionsFilterLiveData.postValue(currentList)
            updateFilters(currentList)
        }
    }

    fun removeFilter(data: FilterData?) = viewModelScope.launch(Dispatchers.Default) {
        val currentList = this@SavedQuestionViewModel.questionsFilterLiveData.value ?: return@launch
        if (currentList !is ApiState.Success) return@launch
        val currentData: FilterData? = currentList.data.firstOrNull { it.key == data?.key }
        // If no key matches, nothing changes, but the list is still re-posted and the filters
        // rebuilt.
        currentData?.filterMode = FilterMode.UNSELECTED
        _questionsFilterLiveData.postValue(currentList)
        updateFilters(currentList)
    }

    private fun updateFilters(currentList: ApiState<List<FilterData>>?) {
        if (currentList !is ApiState.Success) return
        // Every filter key gets an entry. For example, a selected with id x and b unselected
        // serialise as {"a":["x"],"b":[]}.
        val filtersMap = mutableMapOf<String, Array<String>>()
        var hasSelectedFilter = false
        currentList.data.forEach {
            if (it.filterMode is FilterMode.SELECTED) {
                hasSelectedFilter = true
                val selectedMode = it.filterMode as FilterMode.SELECTED
                filtersMap[it.key] = arrayOf(selectedMode.id!!)
            } else {
                filtersMap[it.key] = emptyArray()
            }
        }
        val propertyAdapter =  moshi.adapter<Map<String, Any>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java))
        val appliedFilters = propertyAdapter.toJson(filtersMap)
        // If nothing is selected, an empty string is posted instead of JSON made only of empty
        // arrays.
        if (hasSelectedFilter) {
            _activeFilters.postValue(appliedFilters)
        } else {
            _activeFilters.postValue("")
        }
    }
}
