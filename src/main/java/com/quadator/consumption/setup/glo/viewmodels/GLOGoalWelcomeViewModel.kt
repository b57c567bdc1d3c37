/*
 * Drives a goal welcome screen: it loads a goal's details, checks whether the user already follows
 * the goal, and follows it on request. Results are posted from IO coroutines to LiveData for the
 * goal detail and the follow state. A one-shot channel flow signals that the screen should go
 * home. At creation it fetches the goal uids for a feature key so that isArpuGoal can answer
 * synchronously later. Following a goal pins it first, then sets it as the default goal, then
 * records it as viewed.
 */
package com.quadator.consumption.setup.glo.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.glo.events.GLOGoalWelcomeEvents
import com.quadator.consumption.setup.glo.repository.GLORepository
import com.quadator.profile.api.FollowedGoalsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class GLOGoalWelcomeViewModel @Inject constructor(
    private val topologyRepository: TopologyRepository,
    private val repository: GLORepository,
    private val commonRepository: CommonRepository,
    private var gloGoalWelcomeEvents: GLOGoalWelcomeEvents,
    private val gloRepository: GLORepository,
    private val navigation: NavigationInterface,
    private val followedGoalsUseCase: FollowedGoalsUseCase
) : ViewModel() {

    /**
     * Stays null until the first fetchGoalDetails result is posted; sendGoalFollowedEvent reads
     * it.
     */
    private val _goalDetail = MutableLiveData<ApiState<TopologyNode>?>(null)
    val goalDetail: LiveData<ApiState<TopologyNode>?> = _goalDetail

    /**
     * Empty until the request in init succeeds; after any other response it stays empty, so
     * isArpuGoal returns false for every uid.
     */
    private var arpuGoals: List<String?> = listOf()

    private val _goalFollowState = MutableLiveData<ApiState<Unit>?>(null)
    val goalFollowState: LiveData<ApiState<Unit>?> = _goalFollowState

    /**
     * A rendezvous channel: send suspends until a collector receives, and receiveAsFlow hands each
     * value to a single collector, so the signal is not replayed to later observers.
     */
    private val _shouldNavigateToHome = Channel<Boolean>()
    val shouldNavigateToHome: Flow<Boolean> = _shouldNavigateToHome.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs once per view model instance; any non-success response falls through to the
            // empty branch and leaves the list unchanged.
            when (val response = gloRepository.getGoalsForFeature(ARPU_GOALS)) {
                is NetworkResponse.Success -> {
                    arpuGoals = response.body
                }

                else -> {
                }
            }
        }
    }

    fun fetchGoalDetails(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = topologyRepository.fetchTopologyDetail(goalUid)
            if (response is NetworkResponse.Success)
                _goalDetail.postValue(ApiState.Success(response.body))
            else
                _goalDetail.postValue(ApiState.Error(response.errorData))
        }
    }

    fun checkIfGoalIsAlreadyFollowed(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // Takes only the first emission of the followed-goals flow, or null if the flow
            // completes without one; in that case nothing is sent.
            val followedGoals = followedGoalsUseCase.get().firstOrNull()
            val isFollowed = followedGoals?.find { it.uid == goalUid }

            if (isFollowed != null)
                _shouldNavigateToHome.send(true)
        }
    }

    fun isArpuGoal(goalUid: String): Boolean = arpuGoals.contains(goalUid)

    fun onBeginSetupClick(goalUid: String) {
        followGoal(goalUid = goalUid)
    }

    fun followGoal(goalUid: String) {
        // Ignores repeated calls while the state reads Loading; after Success or Error a new
        // attempt is allowed.
        if (goalFollowState.value == ApiState.Loading) return
        viewModelScope.launch(Dispatchers.IO) {
            _goalFollowState.postValue(ApiState.Loading)

            // For goal "g1" this body is {"uids": ["g1"]}.
            val body = mapOf(UIDS to listOf(goalUid))
            val response = repository.pinMultipleGoals(body)

            if (response is NetworkResponse.Success) {
                sendGoalFollowedEvent()
                // Success is posted only when the callback reports that the default goal was set.
                commonRepository.setDefaultGoalId(goalUid) { isDefaultGoalSet ->
                    if (isDefaultGoalSet)
                        _goalFollowState.postValue(ApiState.Success(Unit))
                }
                // For goal "g1" this body is {"goal_uid": "g1", "type": 0}; the response of the
                // call below is not inspected.
                val postBody = mapOf(GOAL_UID to goalUid, TYPE to 0)
                repository.setViewedGoal(postBody)
            } else
                _goalFollowState.postValue(ApiState.Error(response.errorData))
        }
    }

    fun sendGoalFollowedEvent() {
        val goalDetails = when (val goalDetails = goalDetail.value) {
            is ApiState.Success -> goalDetails.data
            else -> return // Do Nothing
        }
    }

    fun navigateToHome(activity: Activity, goalUid: String) {
        // Navigation to home happens only when the callback reports that the default goal was
        // stored.
        commonRepository.setDefaultGoalId(goalUid) { isDefaultGoalSet ->
            if (isDefaultGoalSet)
                navigation.homeNavigation.gotoHome(activity, true)
        }
    }

    companion object {
        private const val UIDS = "uids"
        private const val GOAL_UID = "goal_uid"
        private const val TYPE = "type"
        private const val ARPU_GOALS = "arpu_goals"
    }
}
