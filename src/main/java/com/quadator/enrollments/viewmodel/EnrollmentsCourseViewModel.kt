/*
 * Loads course filters for a goal, tracks which option each filter has selected, and serializes
 * those selections into a JSON string in activeFilters. All filter state is one ApiState.Success
 * list. The select and remove calls change it in place, repost it, and rebuild the JSON through
 * updateFilters. They do nothing until a Success from fetchCourseFilters is in
 * courseFilterLiveData.value.
 */
package com.quadator.enrollments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.enrollments.data.remote.EnrolledCourseItem
import com.quadator.enrollments.epoxy.mapFilters
import com.quadator.enrollments.paging.EnrollmentsCoursesPagingSource
import com.quadator.enrollments.repository.EnrollmentsRepository
import com.quadator.epoxy.utils.defaultPagingConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnrollmentsCourseViewModel(private val enrollmentsRepository: EnrollmentsRepository, private val moshi: Moshi) : ViewModel() {
    val filterBSLiveData by lazy { MutableLiveData<FilterData>() }
    val courseFilterLiveData by lazy { MutableLiveData<ApiState<List<FilterData>>>() }
    /**
     * Holds the serialized filter body. It is an empty string until the first rebuild and again
     * after removeAllFilters.
     */
    val activeFilters = MutableLiveData("")
    val selectedFilterPosition = MutableLiveData<Int>()

    var goalId = ""

    /**
     * Runs on the IO dispatcher, so every update uses postValue. On success the JSON is rebuilt at
     * once from the new list.
     */
    fun fetchCourseFilters() = viewModelScope.launch(Dispatchers.IO) {
        courseFilterLiveData.postValue(ApiState.Loading)
        val response = enrollmentsRepository.fetchCourseFilters(goalId)
        if (response is NetworkResponse.Success) {
            val filters = mapFilters(response.body)
            courseFilterLiveData.postValue(ApiState.Success(filters))
            updateFilters(ApiState.Success(filters))
            return@launch
        }
        courseFilterLiveData.postValue(ApiState.Error(response.errorData))
    }

    /**
     * Each call builds a new Pager whose sources receive goalId and the given filters string. The
     * result is cached in viewModelScope.
     */
    fun getEnrolledCoursesPagingList(filters: String): LiveData<PagingData<EnrolledCourseItem>> =
        Pager(config = defaultPagingConfig, initialKey = 0) {
            EnrollmentsCoursesPagingSource(enrollmentsRepository, goalId, filters)
        }.liveData.cachedIn(viewModelScope)

    fun setCurrentFilter(filterData: FilterData) {
        filterBSLiveData.value = filterData
    }

    fun onFilterOptionSelected(data: FilterData?) = viewModelScope.launch(Dispatchers.Default) {
        val state = when (val value = courseFilterLiveData.value) {
            is ApiState.Success -> {
                value
            }
            else -> return@launch
        }
        var selectedFilter: FilterData? = null
        // Walks the whole list, so if keys repeat, the last match wins for both the stored filter
        // and the posted index.
        state.data.forEachIndexed { index, f ->
            if (f.key == data?.key) {
                selectedFilter = f
                selectedFilterPosition.postValue(index)
            }
        }
        // Skips the repost when the mode is unchanged. Otherwise it copies data's mode onto the
        // stored filter and reposts the same list, so observers and the JSON both see the change.
        if (selectedFilter?.filterMode != data?.filterMode) {
            selectedFilter?.filterMode = data?.filterMode!!
            courseFilterLiveData.postValue(state)
            updateFilters(state)
        }
    }

    fun removeFilter(data: FilterData?) = viewModelScope.launch(Dispatchers.Default) {
        val state = when (val value = courseFilterLiveData.value) {
            is ApiState.Success -> {
                value
            }
            else -> return@launch
        }
        // Resets only the first filter with a matching key. The list is reposted and the JSON
        // rebuilt even when nothing matched.
        val currentFilter = state.data.find { filter -> filter.key == data?.key }
        currentFilter?.filterMode = FilterMode.UNSELECTED
        courseFilterLiveData.postValue(state)
        updateFilters(state)
    }

    fun removeAllFilters() {
        // Clears only the JSON string, on the caller's thread. The filter modes in
        // courseFilterLiveData stay as they are.
        activeFilters.value = ""
    }

    // Builds the JSON filter body from the current filter selections.
    fun updateFilters(state: ApiState<List<FilterData>>) {
        // Example: a selected "state" filter with id "x" and an unselected "topic" filter give
        // {state: "x", topic: []}. An unselected "state" becomes "all", and any other selected key
        // becomes a one-item array.
        if (state !is ApiState.Success) return
        val body = mutableMapOf<String, Any>()
        state.data.forEach { filter ->
            if (filter.filterMode is FilterMode.SELECTED) {
                val id = (filter.filterMode as? FilterMode.SELECTED)?.id ?: ""
                when (filter.key) {
                    "state" -> body[filter.key] = id
                    else -> body[filter.key] = arrayOf(id)
                }
            } else {
                when (filter.key) {
                    "state" -> body[filter.key] = "all"
                    else -> body[filter.key] = arrayOf<String>()
                }
            }
        }
        val jsonAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java))
        // Uses postValue, so this works from the background coroutines that call it.
        activeFilters.postValue(jsonAdapter.toJson(body))
    }
}
