/*
 * Turns typed search text into syllabus search results exposed as LiveData state. Text goes into a
 * StateFlow whose debounced values each call fetchSearchResults. That method cancels any earlier
 * request, waits for a goal if none has arrived, queries the repository and posts Loading, Success
 * or Error. A second collector keeps the latest non-null goal in currentGoal.
 */
package com.quadator.syllabus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.syllabus.data.remote.SyllabusSearchQueryBlock
import com.quadator.syllabus.repository.SyllabusRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@FlowPreview
class SyllabusSearchQueryViewModel(
	private val commonRepository: CommonRepository,
	private val syllabusRepository: SyllabusRepository
) : ViewModel() {

	/**
	 * Starts as Loading; the initial empty query settles after 400 ms into an empty Success.
	 */
	private val _apiState = MutableLiveData<ApiState<List<SyllabusSearchQueryBlock>>>(
		ApiState.Loading
	)
	val apiState: LiveData<ApiState<List<SyllabusSearchQueryBlock>>> get() = _apiState
	private var apiFetchJob: Job? = null
	private val _query: MutableStateFlow<String> = MutableStateFlow("")
	val query get() = _query
	var currentGoal: CurrentGoal? = null
	init {
		viewModelScope.launch(Dispatchers.IO){
			// Debounce passes a value only after 400 ms without a newer one, so typing "abc"
			// quickly fetches once, for "abc".
			_query.debounce(QUERY_INPUT_DEBOUNCE_IN_MS).collect{ query ->
				fetchSearchResults(query)
			}
		}
		viewModelScope.launch(Dispatchers.IO){
			commonRepository.currentGoalFlow.collect{
				// Null goals are skipped, so currentGoal keeps the last non-null value.
				if (it != null) {
					currentGoal = it
				}
			}
		}
	}
	fun onSearchTextChange(input: String) {
		_query.value = input
	}
	fun fetchSearchResults(query: String) {
		// Cancelling the previous job first lets only the newest query post results.
		resetApiCall()
		// An empty query posts an empty Success without a network call.
		if (query.isEmpty()) {
			_apiState.postValue(ApiState.Success(emptyList()))
			return
		}
		apiFetchJob = viewModelScope.launch(Dispatchers.IO) {
			_apiState.postValue(ApiState.Loading)
			// Wait for the first goal if none has been received yet.
			val goal = currentGoal ?: commonRepository.currentGoalFlow.filterNotNull().first()
			val currentGoalUid = goal.uid.toString()
			val apiResponse = syllabusRepository.getSyllabusSearchQueryResults(
				query,
				currentGoalUid
			)
			// A job cancelled during the request must not overwrite state posted for a newer
			// query.
			if (isActive) {
				if (apiResponse is NetworkResponse.Success) {
					// Null blocks become an empty list.
					val queryResult = apiResponse.body.blocks ?: emptyList()
					_apiState.postValue(
						ApiState.Success(
							processSearchResults(
								queryResult
							)
						)
					)
				} else {
					_apiState.postValue(
						ApiState.Error(
							apiResponse.errorData
						)
					)
				}
			}
		}
	}

	fun processSearchResults(
		queryResult: List<SyllabusSearchQueryBlock>
	): List<SyllabusSearchQueryBlock> {
		// Each block is kept, but its items are cut to the first 3; null items stay null.
		return queryResult.map {
			it.copy(
				items = it.items?.take(MAX_ITEMS_TO_SHOW_IN_BLOCK)
			)
		}
	}
	fun resetApiCall() {
		apiFetchJob?.cancel()
		apiFetchJob = null
	}
	companion object {
		const val API_VERSION = 3
		const val MAX_RECENT_SEARCH_ITEMS_TO_SHOW = 3
		const val RECENT_SEARCH_API_VERSION = 2
		const val MAX_ITEMS_TO_SHOW_IN_BLOCK = 3
		const val QUERY_INPUT_DEBOUNCE_IN_MS = 400L
	}
}
