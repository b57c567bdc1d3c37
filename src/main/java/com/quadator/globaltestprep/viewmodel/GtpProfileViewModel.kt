/*
 * Holds the user, current goal and offline-centre flag for a profile screen, and publishes the
 * current subscription as LiveData. The init coroutine loads the user once, then updates the goal
 * and the flag on each goal-flow emission. makeInitialCallInternal fetches the subscription first
 * and then the user goals, and both read the fields at call time. If it runs before init has
 * filled them, null values are passed on.
 */
package com.quadator.globaltestprep.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.setup.api.glo.SubscriptionForUI
import kotlinx.coroutines.launch
import javax.inject.Inject

class GtpProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val profileNavigation: ProfileNavigation,
    private val profileApi: ProfileApi,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : ViewModel() {
    private val _currentSubscriptionLiveData = MutableLiveData<SubscriptionForUI?>(null)
    val currentSubscriptionLiveData: LiveData<SubscriptionForUI?> =
        _currentSubscriptionLiveData
    var currentGoal: CurrentGoal? = null
    var privateUser: PrivateUser? = null
    var isOfflineCentreLearner = false
        private set

    /**
     * privateUser is loaded before collecting starts, so each goal emission is checked against
     * that user. The offline-centre flag is recomputed for every emitted goal.
     */
    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            commonRepository.currentGoalFlow.collect { goal ->
                currentGoal = goal
                isOfflineCentreLearner =
                    offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, currentGoal?.uid)
            }
        }
    }

    fun showGoalBottomSheet(
        supportFragmentManager: FragmentManager,
        callback: (SubscriptionForUI, Boolean) -> Unit
    ) {
        // Passes the selected subscription and the changed flag to the caller's callback as they
        // are.
        profileNavigation.showGoalSelectionBottomSheet(
            supportFragmentManager
        ) { selectedGoalSubscription, isCChanged ->
            callback.invoke(selectedGoalSubscription, isCChanged)
        }
    }

    /**
     * The two fetches run one after the other, not in parallel.
     */
    fun makeInitialCallInternal() = viewModelScope.launch {
        fetchCurrentSubscriptionInfoInternal()
        fetchUserGoals()
    }

    suspend fun fetchUserGoals() {
        profileGoalFlowUseCase.fetchUserGoals(currentGoal, privateUser)
    }

    suspend fun fetchCurrentSubscriptionInfoInternal() {
        val subscriptionForUI = profileApi.fetchCurrentSubscriptionInfo(currentGoal, privateUser)
        // Assigning value directly needs the main thread. That holds when this is called from
        // viewModelScope's default main dispatcher, as makeInitialCallInternal does.
        _currentSubscriptionLiveData.value = subscriptionForUI
    }
}
