/*
 * Drives the mentor-assignment step of onboarding: whenever the current goal changes, it asks for
 * a mentor for that goal and loads the goal's onboarding steps. Results reach the UI through
 * LiveData fields: the mentor response on success, a Unit signal on failure, and the set of step
 * names. The latest goal is cached in currentGoal so that analytics events and the saved
 * onboarding status can refer to it.
 */
package com.quadator.consumption.setup.iconicOnboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingEvents
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingRepository
import com.quadator.setup.api.iconic.models.MentorAssignedResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class MentorAssigningViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val iconicOnboardingRepository: IconicOnboardingRepository,
    private val iconicOnboardingEvents: IconicOnboardingEvents,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val addressRepository: AddressCollectionRepository
) : ViewModel() {
    /**
     * Holds the goal from the latest flow emission and stays null until the flow emits; the
     * assignment events read it.
     */
    var currentGoal:CurrentGoal ?= null
    val mentorAssignedResponse = MutableLiveData<MentorAssignedResponse>()
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    val mentorAssigningFailed = MutableLiveData<Unit>()
    val onboardingSteps = MutableLiveData<Set<String>>()

    companion object {
        const val MENTOR_ASSIGNMENT_FAILED_ERROR_CODE = 400
    }

    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow
                .collectLatest {
                    currentGoal = it
                    // A goal without a uid is still cached but starts no requests.
                    it?.uid?.let { currentGoalId ->
                        startMentorAssignment(currentGoalId)
                        fetchOnboardingSteps(currentGoalId, true)
                    }
                }
        }
    }

    fun startMentorAssignment(currentGoalId: String?) {
        // Once a mentor response has been set, later goal emissions or calls skip the request;
        // after a failure the value stays null, so a retry goes ahead.
        if (mentorAssignedResponse.value != null) return

        viewModelScope.launch(Dispatchers.IO) {
            // A null goal id is sent as an empty string.
            when(val response = iconicOnboardingRepository.startMentorAssignment(currentGoalId.orEmpty())) {
                is NetworkResponse.Success -> {
                    val mentorData = response.body
                    iconicOnboardingEvents.iconicOnboardingMentorAssigned(
                        currentGoal?.uid,
                        currentGoal?.name,
                        mentorData.educator?.uid,
                        mentorData.educator?.username,
                        mentorData.slot?.startTime.toString()
                    )
                    sharedPreferenceSingleton.saveIconicOnboardingStatus(
                        currentGoal?.uid?:"",
                        3
                    )
                    // postValue is used because this branch runs on the IO dispatcher.
                    this@MentorAssigningViewModel.mentorAssignedResponse.postValue(mentorData)
                }

                else -> {
                    iconicOnboardingEvents.iconicOnboardingMentorAssigningFailed(
                        currentGoal?.uid,
                        currentGoal?.name
                    )
                    mentorAssigningFailed.postValue(Unit)
                }
            }
        }
    }

    fun nextButtonClicked() {
        iconicOnboardingEvents.iconicOnboardingWelcomeSessionComplete(currentGoal?.uid,currentGoal?.name)
    }

    fun fetchOnboardingSteps(goalUid: String, shouldRefreshData: Boolean) {
        viewModelScope.launch {
            // This runs on viewModelScope's default dispatcher, and each result replaces the
            // earlier step set.
            val stepList = addressRepository.fetchOnboardingSteps(goalUid, shouldRefreshData)
            onboardingSteps.postValue(stepList)
        }
    }

    fun getAddressSaveLaterStatus(goalUid: String): Boolean? {
        return addressRepository.getAddressSaveLaterStatus(goalUid)
    }
}
