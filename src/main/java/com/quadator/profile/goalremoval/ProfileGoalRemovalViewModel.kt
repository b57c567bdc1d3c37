/*
 * Keeps the private user and the current goal for the removal flow, and publishes the removal
 * result. On creation it loads the private user once and then copies each value of the
 * repository's current goal flow into currentGoal; the setters can also overwrite both values.
 * removePinnedGoal removes the goal, refetches the user's goals with whatever currentGoal and
 * privateUser hold at that moment, and only then emits the Boolean through isRemoved.
 */
package com.quadator.profile.goalremoval

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.RemoveGoalUseCase

import kotlinx.coroutines.launch

class ProfileGoalRemovalViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val removeGoalUseCase: RemoveGoalUseCase
) : BaseViewModel() {
    /**
     * Stays null until the flow emits or setCurrentGoal is called, so a removal started early
     * passes null to fetchUserGoals.
     */
    private var currentGoal: CurrentGoal? = null
    private var privateUser: PrivateUser? = null

    private val _isRemoved = MutableLiveData<Boolean>()
    private val isRemoved: LiveData<Boolean> = _isRemoved

    init {
        viewModelScope.launch {
            // The goal flow is only collected after this call returns, so currentGoal gets no
            // updates while the user is still loading.
            privateUser = userRepository.getPrivateUser()

            // collect suspends, so this coroutine runs until the flow completes or viewModelScope
            // is cancelled.
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    fun getCurrentGoal(): CurrentGoal? {
        return currentGoal
    }

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    fun getPrivateUser(): PrivateUser? {
        return privateUser
    }

    fun setPrivateUser(privateUser: PrivateUser?) {
        this.privateUser = privateUser
    }

    fun isRemoved(): LiveData<Boolean> {
        return isRemoved
    }

    /**
     * Each call starts its own coroutine, so repeated taps can each publish a result.
     */
    fun removePinnedGoal(goalUid: String) {
        viewModelScope.launch {
            val removed = removeGoalUseCase.invoke(goalUid)
            // Refresh the user's goals before publishing the result
            profileGoalFlowUseCase.fetchUserGoals(currentGoal, privateUser)
            // An exception from either call above ends the coroutine before this line, and then no
            // result is published.
            _isRemoved.value = removed
        }
    }

}
