/*
 * Runs a free-trial unlock screen. It mirrors the current goal from a repository flow and asks the
 * free-trial repository to unlock that goal. It then re-fetches the user and, once plus
 * subscriptions appear, makes the goal the default and signals the UI to go home. Each failure is
 * posted to errorData with a callback that retries the step that failed. A flag blocks overlapping
 * unlock requests and is cleared when a request ends.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.events.FreeTrialEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class FreeTrialExpWelcomeViewModel @Inject constructor(
    private val freeTrialRepository: FreeTrialRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val miscHelper: MiscHelperInterface,
    private val freeTrialEvents: FreeTrialEvents
): ViewModel() {
    val currentGoal = MutableLiveData<CurrentGoal>()
    /**
     * True while an unlock request is in flight. unlockFreeTrial returns early while it is set.
     */
    private var isFreeTrialUnlocking = false
    /**
     * Each error is paired with a lambda the UI can invoke to retry the failed step.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, Function0<Unit>>>()
    val redirectUserToHome = MutableLiveData<Unit>()

    init {
        viewModelScope.launch{
            // Null emissions are skipped, so currentGoal keeps the last non-null goal.
            commonRepository.currentGoalFlow.collect{ goal ->
                if (goal != null) {
                    currentGoal.value = goal
                }
            }
        }
    }

    fun setFreeTrialUnlocking(freeTrialUnlocking: Boolean) {
        isFreeTrialUnlocking = freeTrialUnlocking
    }

    fun unlockFreeTrial(){
        // Nothing happens if no goal has arrived yet or the goal has no uid.
        currentGoal.value?.let {
            it.uid?.let { goalUid ->
                if (isFreeTrialUnlocking) return@unlockFreeTrial
                isFreeTrialUnlocking = true
                viewModelScope.launch(Dispatchers.IO) {
                    val response  = freeTrialRepository.unlockFreeTrialV2(goalUid, "Freetrial")
                    if (response is NetworkResponse.Success){
                        freeTrialEvents.freeTrialActivated(
                            "Free trial bottom sheet",
                            goal = currentGoal.value
                        )
                        refreshUserAndRedirect(goalUid)
                    }else {
                        // The retry calls unlockFreeTrial again, so it re-checks the goal and the
                        // in-flight flag.
                        errorData.postValue(Pair(NetworkResponse.ErrorData()){
                            unlockFreeTrial()
                        })
                    }
                    // Runs after success or failure, and on success only after
                    // refreshUserAndRedirect returns.
                    setFreeTrialUnlocking(false)
                }
            }
        }
    }


    suspend fun refreshUserAndRedirect(goalUid: String) {
        when {
            // A null user or a null or empty subscription list counts as not yet active. Its retry
            // repeats only this refresh, not the unlock.
            userRepository.fetchUserFromRemote()?.plusSubscriptions.isNullOrEmpty() -> {
                errorData.postValue( Pair(NetworkResponse.ErrorData()) {
                    viewModelScope.launch(Dispatchers.IO) {
                        refreshUserAndRedirect(goalUid)
                    }
                })
            }

            else -> {
                // Subscription is active: make this goal the default and redirect to home
                miscHelper.onUserBoughtSubscriptionOrUnlockedFreeTrial(true)
                commonRepository.setDefaultGoalId(goalUid)
                redirectUserToHome.postValue(Unit)
            }
        }
    }
}
