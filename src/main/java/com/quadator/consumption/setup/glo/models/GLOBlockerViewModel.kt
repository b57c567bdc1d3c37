/*
 * Publishes the current goal and a merged list of subscription items to the UI through LiveData.
 * On creation it starts copying the repository's current-goal flow into currentGoalLiveData. That
 * value decides which list item is marked selected and placed first. populateGoalList loads the
 * private user, then fetchUserGoals merges the user's typed subscriptions with the fetched
 * followed goals off the main thread. A failed fetch posts the error with a retry action that
 * reruns populateGoalList.
 */
package com.quadator.consumption.setup.glo.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.glo.blocker.SubscriptionForUI
import com.quadator.consumption.setup.glo.blocker.getSubscriptionForUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GLOBlockerViewModel(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    val currentGoalLiveData = MutableLiveData<CurrentGoal?>()
    val subscriptionItemsLiveData = MutableLiveData<List<SubscriptionForUI>>()

    /**
     * Pairs the error with the action to retry; fetchUserGoals supplies populateGoals here.
     */
    val errorData: MutableLiveData<Pair<NetworkResponse.ErrorData?, () -> Unit>> = MutableLiveData()

    fun setDefaultGoalId(callback: (Boolean) -> Unit) {
        // If no default goal id is stored, nothing is set and callback is never invoked.
        commonRepository.getDefaultGoalId()?.let { defaultGoalId ->
            commonRepository.setDefaultGoalId(defaultGoalId) {
                callback.invoke(it)
            }
        }
    }

    init {
        // Collection lasts as long as viewModelScope, whose main dispatcher lets each emission be
        // assigned with value directly.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoalLiveData.value = it
            }
        }
    }

    fun populateGoalList(): Job = viewModelScope.launch {
        userRepository.getPrivateUser()?.let {
            fetchUserGoals(it)
        }

    }

    private val populateGoals: () -> Unit = {
        populateGoalList()
    }

    fun changeGoal(goalUid:String) {
        commonRepository.setDefaultGoalId(goalUid)
    }

    suspend fun fetchUserGoals(privateUser: PrivateUser) {
        withContext(Dispatchers.IO) {
            val response = userRepository.fetchUserFollowedGoals()
            // Read after the fetch returns, so the selection matches the goal that is current at
            // that moment.
            val goalUid = currentGoalLiveData.value?.uid
            when (response) {
                is NetworkResponse.Success -> {
                    val goals = ArrayList<SubscriptionForUI>()
                    privateUser.latestUserSubscriptionTypeWise?.let { subscriptions ->
                        goals.addAll(subscriptions.map {
                            it.getSubscriptionForUi(it.subscription?.value?.uid == goalUid)
                        })
                    }
                    goals.addAll(response.body.map {
                        it.getSubscriptionForUi(it.uid == goalUid)
                    })
                    // Unique goals, with the current goal placed first
                    subscriptionItemsLiveData.postValue(
                        goals.distinctBy {
                            it.goalUid
                        }.sortedByDescending {
                            it.goalUid == goalUid
                        }
                    )
                }
                else -> {
                    // postValue is required here because this block runs on the IO dispatcher.
                    errorData.postValue(Pair(response.errorData, populateGoals))
                }
            }

        }
    }


}
