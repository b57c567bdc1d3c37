/*
 * Backs a saved-notes screen with a paged list of saved results and a list of filter options whose
 * selected entries become a JSON string of active filters. getSavedNotesPagedList must run first,
 * because it stores the data source factory that search, reload and network status act on.
 * fetchNotesFilters, onFilterOptionSelected and removeFilter all write to the shared filter
 * LiveData, then call updateFilters to publish activeFilters. Work on background dispatchers uses
 * postValue instead of setting values directly.
 */
package com.quadator.saved.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.LivePagedListBuilder
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.saved.Result
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.interfaces.MoshiInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.data.SavedRepository
import com.quadator.saved.epoxy.datasource.SavedNotesDataSourceFactory
import com.quadator.saved.epoxy.mapSavedFilters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SavedNotesViewModel @Inject constructor(
    private val savedRepository: SavedRepository,
    private val moshiInterface: MoshiInterface
) : ViewModel() {

    /**
     * Set only by getSavedNotesPagedList. reload needs it to be set already, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var savedNotesDataSourceFactory: SavedNotesDataSourceFactory

    /**
     * Changes only through getSearchResults: it takes the mode passed for a search, and goes back
     * to DATA through reloadSavedNotesData.
     */
    var savedNotesListMode = ListMode.DATA
        private set

    val _notesFilterLiveData by lazy {
        MutableLiveData<ApiState<List<FilterData>>>()
    }
    val notesFilterLiveData: LiveData<ApiState<List<FilterData>>> by lazy {
        _notesFilterLiveData
    }
    /**
     * Starts as "", which is also the value updateFilters posts when no filter is selected.
     */
    private val _activeFilters = MutableLiveData("")
    val activeFilters: LiveData<String> = _activeFilters
    val _selectedFilterPosition by lazy {
        MutableLiveData<Int>()
    }
    val selectedFilterPosition: LiveData<Int> by lazy {
        _selectedFilterPosition
    }

    fun getSavedNotesPagedList(
        currentGoal: CurrentGoal?,
        activeFilters: String
    ): LiveData<PagedList<Result>> {
        // A missing goal becomes an empty uid. Each call replaces the stored factory, so later
        // searches and reloads affect only the newest list.
        val factory = savedRepository.getSavedNotesDataSourceFactory(
            currentGoal?.uid ?: "",
            activeFilters
        )
        savedNotesDataSourceFactory = factory
        val livePagedListBuilder =
            LivePagedListBuilder(
                savedNotesDataSourceFactory,
                getPagedListConfig()
            )
        // Page results are delivered on Epoxy's background handler
        livePagedListBuilder.setNotifyExecutor {
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post(
                it
            )
        }
        return livePagedListBuilder.build()
    }

    fun getSearchResults(searchQuery: String, mode: ListMode = ListMode.SEARCH) {
        // Before any paged list exists the call does nothing, and the mode is left unchanged.
        if (::savedNotesDataSourceFactory.isInitialized) {
            savedNotesListMode = mode
            savedNotesDataSourceFactory.setKeyWord(searchQuery)
            // Invalidating the current data source makes the paged list load again from the
            // factory with the new keyword. If no source exists yet, nothing reloads.
            savedNotesDataSourceFactory.savedNotesDataSourceLiveData.value?.invalidate()
        }
    }

    fun reload() {
        savedNotesDataSourceFactory.savedNotesDataSourceLiveData.value?.invalidate()
    }

    fun reloadSavedNotesData() {
        // Clears the keyword and returns to DATA mode in one step.
        getSearchResults("", ListMode.DATA)
    }


    /**
     * Loads pages of 10, with a first load of 10. Placeholders are off, so the list holds only
     * loaded items.
     */
    fun getPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
    }

    /**
     * Returns null until getSavedNotesPagedList has run.
     */
    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        return if (::savedNotesDataSourceFactory.isInitialized) {
            savedNotesDataSourceFactory.networkStatusLiveData
        } else null
    }

    fun fetchNotesFilters(context: Context, currentGoal: CurrentGoal?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _notesFilterLiveData.postValue(ApiState.Loading)
            val response = savedRepository.fetchSavedFilters(currentGoal?.uid ?: "", 4)
            if (response is NetworkResponse.Success) {
                val list = mapSavedFilters(context, response.body)
                // Posts the list and then works out the active filters from it, so any entries
                // already marked SELECTED take effect at once.
                _notesFilterLiveData.postValue(ApiState.Success(list))
                updateFilters(ApiState.Success(list))
            } else
                _notesFilterLiveData.postValue(ApiState.Error(response.errorData))
        }

    fun onFilterOptionSelected(filterData: FilterData?): Job =
        viewModelScope.launch(Dispatchers.Default) {
            // Reads from a background thread, so a value posted but not yet delivered is not seen
            // here.
            val currentList = notesFilterLiveData.value ?: return@launch
            if (currentList !is ApiState.Success)
                return@launch
            var currentFilter: FilterData? = null
            // Every entry with a matching key updates the position, so when keys repeat the last
            // match wins.
            currentList.data.forEachIndexed { index, it ->
                if (it.key == filterData?.key) {
                    _selectedFilterPosition.postValue(index)
                    currentFilter = it
                }
            }
            // Choosing an option whose mode is already set only updates the position. A null
            // filterData with no matching entry also stops here.
            if (currentFilter?.filterMode == filterData?.filterMode) {
                return@launch
            }
            // Changes the entry in place, then posts the same list object again so observers see
            // the change.
            currentFilter?.filterMode = filterData!!.filterMode
            _notesFilterLiveData.postValue(currentList)
            updateFilters(currentList)
        }

    fun removeFilter(filterData: FilterData?): Job =
        viewModelScope.launch(Dispatchers.Default) {
            val currentList = notesFilterLiveData.value ?: return@launch
            if (currentList !is ApiState.Success)
                return@launch

            val currentFilter =
                currentList.data.firstOrNull { (it as? FilterData)?.key == filterData?.key }
            // If no entry matches, the list is still posted again and the filters worked out again
            // unchanged.
            currentFilter?.filterMode = FilterMode.UNSELECTED
            _notesFilterLiveData.postValue(currentList)
            updateFilters(currentList)
        }

    // Publishes the selected filter ids per key as JSON, or "" when nothing is selected
    fun updateFilters(courseFilters: ApiState<List<FilterData>>) {
        if (courseFilters !is ApiState.Success) return
        // Every key gets an entry: a one-id array when selected, an empty array otherwise. For
        // example, key a selected with id "5" and key b unselected give {"a":["5"],"b":[]}.
        val map = mutableMapOf<String, Array<String?>>()
        var showFilters = false
        courseFilters.data.forEach { filterData ->
            val filterMode = filterData.filterMode
            if (filterMode is FilterMode.SELECTED) {
                showFilters = true
                val id = filterMode.id!!
                map[filterData.key] = arrayOf(id)
            } else map[filterData.key] = arrayOf()
        }
        // Builds a Map<String, Object> type, and the adapter is then typed as the array-valued
        // map.
        val type = Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Any::class.java
        )
        val mapAdapter: JsonAdapter<MutableMap<String, Array<String?>>> =
            moshiInterface.moshi.adapter(type)
        val jsonString = mapAdapter.toJson(map)
        // The JSON covers all keys, but it is published only when at least one filter is selected.
        if (showFilters)
            _activeFilters.postValue(jsonString)
        else
            _activeFilters.postValue("")
    }
}
