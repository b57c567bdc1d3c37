package com.quadator.consumption.setup.glo.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.profile.api.ProfileGoalFlowUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

/**
 * Mirrors the repository's current goal into LiveData and loads the user's goal subscriptions,
 * posting an error with a retry action when none come back.
 */
class GLOBlockerViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
) : ViewModel() {

    /**
     * Written only by the init collector; fetchUserGoals reads its value, which stays null until
     * the flow first emits.
     */
    private val currentGoalLiveData: MutableLiveData<CurrentGoal> = MutableLiveData()
    /**
     * Each error is paired with the action to run on retry; fetchUserGoals always pairs it with
     * populateGoals.
     */
    private val errorData: MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>> = MutableLiveData()

    init {
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoalLiveData.value = it
            }
        }
    }

    /**
     * Holds a single lambda, so every posted error shares the same retry action, which relaunches
     * populateGoalList.
     */
    private val populateGoals: () -> Unit = { populateGoalList() }

    fun setDefaultGoalId(callback: (hasSubs: Boolean) -> Unit) {
        // If no default goal id is stored, nothing is set and the callback is never invoked.
        commonRepository.getDefaultGoalId()?.let { goalId ->
            commonRepository.setDefaultGoalId(goalId) { callback(it) }
        }
    }

    suspend fun fetchUserGoals(user: PrivateUser) {
        return withContext(Dispatchers.IO) {
            profileGoalFlowUseCase.fetchUserGoals(
                currentGoal = currentGoalLiveData.value,
                privateUser = user
            )
            // Takes the first emitted list after the fetch, or null if the flow completes without
            // emitting; null and empty are both treated as failure.
            val profileSubscriptionsItems =
                profileGoalFlowUseCase.profileSubscriptionItemsFlow.firstOrNull()
            if (profileSubscriptionsItems.isNullOrEmpty()) {
                // postValue is needed because this runs on an IO thread, where setting value
                // directly is not allowed.
                getErrorData().postValue(Pair(NetworkResponse.ErrorData(), populateGoals))
            }
        }
    }

    fun shouldRedirectToIcons(goalId: String?): Boolean {
        // A null goal id returns false without querying the repository.
        return goalId?.let { commonRepository.shouldRedirectToIcons(it) } ?: false
    }

    fun getErrorData(): MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>> {
        return errorData
    }

    fun getCurrentGoalLiveData(): MutableLiveData<CurrentGoal> {
        return currentGoalLiveData
    }

    /**
     * The user's goal subscriptions, filled by fetchUserGoals.
     */
    val subscriptionItemsLiveData: LiveData<List<SubscriptionForUI>?> =
        profileGoalFlowUseCase.profileSubscriptionItemsFlow.asLiveData()

    /**
     * Makes the goal the default one; currentGoalLiveData then gets the new goal.
     */
    fun changeGoal(goalUid: String) {
        commonRepository.setDefaultGoalId(goalUid)
    }

    /**
     * Returns the Job so callers can wait on or cancel the load; with no private user nothing is
     * fetched and no error is posted.
     */
    fun populateGoalList(): Job = viewModelScope.launch {
        userRepository.getPrivateUser()?.let { fetchUserGoals(it) }
    }
}
