/*
 * Follows the current goal from the common repository, logs a details-viewed event for each goal
 * emitted and loads that goal's onboarding value props into LiveData. The latest goal is kept so
 * the get-started click event can report its uid and name.
 */
package com.quadator.consumption.setup.iconicOnboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.cmsiconicmodel.IconicOnboardingValueProps
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingEvents
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IconicIntroViewModel(
    private val commonRepository: CommonRepository,
    private val iconicRepository: IconicOnboardingRepository,
    private val iconicOnboardingEvents: IconicOnboardingEvents
) : ViewModel() {

    private var currentGoal: CurrentGoal? = null

    val valueProps = MutableLiveData<IconicOnboardingValueProps>()

    init {
        viewModelScope.launch {
            // collectLatest cancels this block when a newer goal arrives, but the fetch runs in
            // its own coroutine and is not cancelled.
            commonRepository.currentGoalFlow.collectLatest {
                setCurrentGoal(it)
                // Logged even for a null goal, with null uid and name.
                iconicOnboardingEvents.iconicOnboardingDetailsViewed(it?.uid, it?.name)
                it?.uid?.let { goalId ->
                    fetchOnboardingValueProps(goalId)
                }
            }
        }
    }

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    fun fetchOnboardingValueProps(goalUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null uid is sent as an empty string.
            val response = iconicRepository.getIconicOnboardingValueProps(goalUid.orEmpty())
            // Failed responses are ignored, leaving valueProps unchanged.
            if (response is NetworkResponse.Success) {
                // postValue is used because this runs on an IO thread.
                valueProps.postValue(response.body)
            }
        }
    }

    fun getStartedClicked() {
        // Reports null uid and name until the collector has stored a goal.
        iconicOnboardingEvents.iconicOnboardingStarted(currentGoal?.uid, currentGoal?.name)
    }
}
