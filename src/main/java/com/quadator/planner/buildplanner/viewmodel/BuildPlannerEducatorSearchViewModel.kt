/*
 * Drives an educator search screen. Text from onSearchTextChange goes into the query flow, which
 * is debounced and fed to fetchSearchResults. Each fetch cancels the previous job, posts Loading,
 * calls the search use case with goalUid, then posts the mapped educators and sends a
 * search-completed analytics event. Alongside this, init loads the private user, posts the
 * educator level config as a map and keeps currentGoal updated from the goal flow. tapId stays
 * empty until resetTapId generates one, and it is read when the completion event is sent.
 */
package com.quadator.planner.buildplanner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.orZero
import com.quadator.planner.buildplanner.analytics.PlannerEducatorSearchEvents
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel
import com.quadator.planner.buildplanner.util.toBuildPlannerEducators
import com.quadator.search.data.SearchAllResultsData
import com.quadator.search.usecase.SearchAllResultsApi

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The opt-in is required for debounce.
 */
@OptIn(FlowPreview::class)
class BuildPlannerEducatorSearchViewModel(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val searchAllResultsUseCase: SearchAllResultsApi,
    private val plannerSearchPageEvents: PlannerEducatorSearchEvents,
) : ViewModel() {

    /**
     * privateUser and currentGoal are filled asynchronously by init, so they can still be null
     * when first read.
     */
    var privateUser: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    /**
     * Passed to every search call; it stays empty unless set from outside.
     */
    var goalUid: String = ""

    /**
     * Holds the in-flight search so a newer query or resetApiCall can cancel it.
     */
    private var apiFetchJob: Job? = null

    /**
     * A StateFlow skips a value equal to the current one, so setting the same text again starts no
     * new search. The initial empty string is searched once the debounce window passes.
     */
    val query = MutableStateFlow("")

    private val _searchResults = MutableLiveData<ApiState<List<BuildPlannerHomeModel.Educator>>>()
    val searchResults: LiveData<ApiState<List<BuildPlannerHomeModel.Educator>>> = _searchResults

    private val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> = MutableLiveData()
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> = _educatorLevelsConfig

    private var _tapId: String = ""
    val tapId: String
        get() = _tapId

    var analyticsData: SearchAllResultsData.AnalyticsProperties? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Typing "ma" and then "mat" within 400 ms yields one fetch, for "mat".
            query.debounce(QUERY_INPUT_DEBOUNCE_IN_MS).collect { queryInput ->
                fetchSearchResults(queryInput)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            val config = commonRepository.getEducatorLevelConfig()
            _educatorLevelsConfig.postValue(config.toMap())
            // Null emissions are ignored, so currentGoal keeps the last non-null goal.
            commonRepository.getCurrentGoalFlow().collect {
                if (it != null) {
                    currentGoal = it
                }
            }
        }
    }

    fun fetchSearchResults(queryInput: String) {
        // Cancelling first means only the latest query can post results.
        resetApiCall()
        apiFetchJob = viewModelScope.launch(Dispatchers.IO) {
            _searchResults.postValue(ApiState.Loading)

            val searchResults = searchAllResultsUseCase.getAllSearchResults(queryInput, goalUid)

            // Results of a cancelled search are dropped
            if (isActive) {
                // A null educator list becomes an empty Success rather than an error, and the
                // event then reports a count of zero.
                val educators =
                    searchResults.educators?.toBuildPlannerEducators().orEmpty()
                _searchResults.postValue(ApiState.Success(educators))
                analyticsData = searchResults.analyticsProps
                plannerSearchPageEvents.sendSearchCompletedEvent(
                    currentGoal,
                    queryInput,
                    tapId,
                    searchResults.educators?.size.orZero()
                )
            }
        }
    }

    fun resetApiCall() {
        apiFetchJob?.cancel()
        apiFetchJob = null
    }

    fun onSearchTextChange(input: String) {
        query.value = input
    }

    fun resetTapId() {
        // A fresh id is made on each call.
        _tapId = UUID.randomUUID().toString()
    }

    companion object {
        const val QUERY_INPUT_DEBOUNCE_IN_MS = 400L
    }
}
