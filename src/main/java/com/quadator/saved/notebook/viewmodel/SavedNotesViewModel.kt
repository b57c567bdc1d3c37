/*
 * Holds the paging and filter state for a saved-notes list. getSavedNotesPagedList has to run
 * first, because it creates the data source factory that search, reload and network status read.
 * The paged list it builds posts its change notices on Epoxy's async background handler. Filter
 * options are fetched on the IO dispatcher into notesFilterLiveData. Selecting or removing a
 * filter changes the FilterData objects inside that stored list, posts the same list again, and
 * has updateFilters publish the selections as a JSON string through activeFilters.
 */
package com.quadator.saved.notebook.viewmodel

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
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.epoxy.mapSavedFilters
import com.quadator.saved.notebook.datasource.SavedNotesDataSourceFactory
import com.quadator.saved.repository.SavedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

class SavedNotesViewModel(private val savedRepository: SavedRepository, private val moshi: Moshi) : ViewModel() {
    /**
     * Assigned only by getSavedNotesPagedList. reload reads it without the isInitialized check, so
     * it needs that call to have happened first.
     */
    private lateinit var savedNotesDataSourceFactory: SavedNotesDataSourceFactory
    private var savedNotesListMode: ListMode = ListMode.DATA

    val _notesFilterLiveData: MutableLiveData<ApiState<List<FilterData>>> by lazy {
        MutableLiveData()
    }
    val notesFilterLiveData: LiveData<ApiState<List<FilterData>>> by lazy {
        _notesFilterLiveData
    }

    private val _activeFilters: MutableLiveData<String> = MutableLiveData("")
    val activeFilters: LiveData<String> = _activeFilters

    val _selectedFilterPosition: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    val selectedFilterPosition: LiveData<Int> by lazy {
        _selectedFilterPosition
    }
    val mutableLoadingLiveData = MutableLiveData(false)

    fun getSearchResults(searchQuery: String, mode: ListMode = ListMode.SEARCH) {
        // Before the paged list exists, a search is ignored and the list mode stays unchanged.
        if (this::savedNotesDataSourceFactory.isInitialized) {
            savedNotesListMode = mode
            savedNotesDataSourceFactory.keyWord = searchQuery
            // Invalidating the current data source makes paging request a new one from the
            // factory, which now carries the new keyWord.
            savedNotesDataSourceFactory.savedNotesDataSourceLiveData.value?.invalidate()
        }
    }

    fun getSavedNotesPagedList(
        goal: CurrentGoal?,
        activeFilters: String
    ): LiveData<PagedList<NotesResult>> {
        // A null goal sends an empty course uid to the repository.
        val courseUid: String = goal?.uid ?: ""
        // Each call replaces the factory, so later searches and reloads act only on the most
        // recently built list.
        savedNotesDataSourceFactory = savedRepository.getSavedNotesDataSourceFactory(courseUid, activeFilters)
        val pagedListConfig = getPagedListConfig()
        // The notify executor posts PagedList callbacks to Epoxy's background handler rather than
        // the main thread.
        return UnLivePagedListBuilder(
            savedNotesDataSourceFactory,
            pagedListConfig
        ).setNotifyExecutor { runnable ->
            EpoxyAsyncUtil.getAsyncBackgroundHandler().post(runnable)
        }.build()
    }

    fun reload() {
        savedNotesDataSourceFactory.savedNotesDataSourceLiveData.value?.invalidate()
    }

    fun reloadSavedNotesData() {
        // Clears the keyword and returns to DATA mode, then invalidates the same way a search
        // does.
        getSearchResults("", ListMode.DATA)
    }

    fun getPagedListConfig(): PagedList.Config {
        // No placeholders; the first load and every later page ask for 10 items.
        return PagedList.Config.Builder().setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10).setPageSize(10).build()
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged>? = if (this::savedNotesDataSourceFactory.isInitialized) {
        savedNotesDataSourceFactory.networkStatusLiveData
    } else {
        null
    }

    fun getSavedNotesListMode(): ListMode {
        return this.savedNotesListMode
    }

    fun fetchNotesFilters(context: Context, goal: CurrentGoal?) = viewModelScope.launch(Dispatchers.IO) {
        _notesFilterLiveData.postValue(ApiState.Loading)
        val courseUid: String = goal?.uid ?: ""
        when (val savedFilterResponse = savedRepository.fetchSavedFilters(courseUid, 4)) {
            is NetworkResponse.Success -> {
                val data = mapSavedFilters(context = context, savedFilters = savedFilterResponse.body)
                _notesFilterLiveData.postValue(ApiState.Success(data))
                // Called with the fresh data directly, so activeFilters reflects any selections
                // that came from the server.
                updateFilters(ApiState.Success(data))
            }
            else -> {
                _notesFilterLiveData.postValue(ApiState.Error(savedFilterResponse.errorData))
            }
        }
    }

    fun onFilterOptionSelected(data: FilterData?) = viewModelScope.launch(Dispatchers.Default) {
        // Only acts once filters have loaded successfully, and works on the same list object the
        // LiveData holds.
        val filterState = notesFilterLiveData.value
        if (filterState is ApiState.Success) {
            var oldFilter: FilterData? = null
            // If several entries share the key, the last one wins, and each match posts its index.
            filterState.data.forEachIndexed { index, filterData ->
                if (filterData.key == data?.key) {
                    oldFilter = filterData
                    _selectedFilterPosition.postValue(index)
                }
            }
            // Applies only a real change of mode. The matched FilterData is mutated in place and
            // the unchanged list reference is posted again.
            if (oldFilter?.filterMode != data?.filterMode) {
                oldFilter?.filterMode = data?.filterMode!!
                _notesFilterLiveData.postValue(filterState)
                updateFilters(filterState)
            }
        }
    }

    fun removeFilter(data: FilterData?) = viewModelScope.launch(Dispatchers.Default) {
        val filterState = notesFilterLiveData.value
        if (filterState is ApiState.Success) {
            val element = filterState.data.find {
                it.key == data?.key
            }
            // With no matching key nothing is mutated, but the list is still reposted and the JSON
            // rebuilt.
            element?.filterMode = FilterMode.UNSELECTED
            _notesFilterLiveData.postValue(filterState)
            updateFilters(filterState)
        }
    }

    // Serializes the filters to JSON: "state" holds a single value, every other key an array of ids
    fun updateFilters(state: ApiState<List<FilterData>>?) {
        if (state is ApiState.Success) {
            // A linked map keeps the JSON keys in the same order as the filter list.
            val filters = linkedMapOf<String, Any>()
            val filterData = state.data
            filterData.forEach { data ->
                if (data.filterMode is FilterMode.SELECTED) {
                    val id = when (data.filterMode) {
                        is FilterMode.SELECTED -> {
                            (data.filterMode as FilterMode.SELECTED).id ?: ""
                        }
                        else -> {
                            ""
                        }
                    }

                    // For example, a selected "state" with id "x" gives "x", while any other key
                    // with id "7" gives ["7"]. A null id becomes "".
                    filters[data.key] = if (data.key == "state") id else arrayOf(id)
                } else {
                    // Unselected entries still appear: "state" becomes "all" and other keys become
                    // [].
                    filters[data.key] = if (data.key == "state") "all" else emptyArray<String>()
                }
            }
            // Builds the runtime type Map<String, Any> that Moshi needs to look up a map adapter.
            val newMap: ParameterizedType = Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)

            val adapter = this.moshi.adapter<Map<String, Any>>(newMap)
            val json = adapter.toJson(filters)
            // postValue lets this run from the Default and IO coroutines that call it.
            _activeFilters.postValue(json)
        }
    }
}
