/*
 * Drives a user-details form for the current goal. When built, it starts collecting the current
 * goal, which loads that goal's form, and it loads the user's name. The screen passes the chosen
 * gender and language through the setters. nextPressed then checks that both are set, logs an
 * event and submits them. Results reach the UI through LiveData: the form, a loading flag, a
 * success signal, and error pairs that carry a retry action.
 */
package com.quadator.consumption.setup.iconicOnboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingEvents
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingRepository
import com.quadator.consumption.setup.iconicOnboarding.ui.OptionSelectItemDataClass
import com.quadator.setup.api.iconic.models.IconicUserDetailsForm
import com.quadator.setup.api.iconic.models.IconicUserDetailsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IconicDetailViewModel(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val iconicOnboardingRepository: IconicOnboardingRepository,
    private val iconicOnboardingEvents: IconicOnboardingEvents
) :
    ViewModel() {

    /**
     * Set by the goal collector and read by submitForm and nextPressed; its uid and name stay null
     * until the first emission.
     */
    var currentGoal: CurrentGoal? = null

    val genderSelected = MutableLiveData<Boolean?>()
    val languageSelected = MutableLiveData<Boolean?>()
    val loading = MutableLiveData<Boolean?>()
    val leanerName = MutableLiveData<String?>()
    val userDetailForm = MutableLiveData<IconicUserDetailsForm>()
    /**
     * The lambda repeats the call that failed with the same arguments, so the screen can offer a
     * retry.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    val detailsSubmitSuccess = MutableLiveData<Unit>()

    init {
        fetchCurrentGoal()
        fetchUserDetails()
    }

    private var selectedGender: OptionSelectItemDataClass? = null
    private var selectedLanguage: OptionSelectItemDataClass? = null

    fun setSelectedLanguage(selectedLanguage: OptionSelectItemDataClass?) {
        this.selectedLanguage = selectedLanguage
    }

    fun setSelectedGender(selectedGender: OptionSelectItemDataClass?) {
        this.selectedGender = selectedGender
    }

    fun fetchCurrentGoal() {
        viewModelScope.launch {
            // The block only launches a separate coroutine, so a newer goal does not cancel a form
            // request that is already running.
            commonRepository.currentGoalFlow.collectLatest {
                currentGoal = it
                currentGoal?.uid?.let { goalUid -> fetchFormDetails(goalUid) }
            }
        }
    }

    fun fetchUserDetails() {
        // Runs on Dispatchers.IO, so results are posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getPrivateUser()
            leanerName.postValue("${user?.firstName} ${user?.lastName}")
        }
    }

    fun fetchFormDetails(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any response other than Success posts its errorData with a retry that calls this
            // method again for the same goalUid.
            when (val response = iconicOnboardingRepository.fetchUserDetailForm(goalUid)) {
                is NetworkResponse.Success -> userDetailForm.postValue(response.body)
                else -> errorData.postValue(response.errorData to {
                    fetchFormDetails(
                        goalUid
                    )
                })
            }
        }
    }


    fun submitForm(request: IconicUserDetailsRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // The loading flag covers only the network call and is cleared before the result is
            // handled.
            loading.postValue(true)
            val response = iconicOnboardingRepository.submitUserDetailForm(request)
            loading.postValue(false)
            when (response) {
                is NetworkResponse.Success -> {
                    // On success, both preference entries are keyed by the goal uid, or by an
                    // empty string when no goal has loaded yet.
                    sharedPreferenceSingleton.saveIconicOnboardingStatus(
                        currentGoal?.uid ?: "",
                        2
                    )
                    sharedPreferenceSingleton.saveWelcomeScreenStatus(currentGoal?.uid ?: "")
                    detailsSubmitSuccess.postValue(Unit)
                }
                else -> {

                    errorData.postValue(response.errorData to {
                        submitForm(request)
                    })
                }
            }
        }
    }

    /**
     * The form counts as prefilled only if it has a non-null gender and a non-empty language list.
     * For example, a gender with no languages gives false.
     */
    fun isFormPrefilled(): Boolean {
        return !((userDetailForm.value?.gender) == null ||
                userDetailForm.value?.languages.isNullOrEmpty())
    }

    fun nextPressed() {
        // Validation also updates genderSelected and languageSelected, so the screen can mark a
        // missing choice even when nothing is submitted.
        if (validateInputs()) {
            // The third argument is true when the fetched form was not prefilled.
            iconicOnboardingEvents.iconicOnboardingQuestion(
                currentGoal?.uid,
                currentGoal?.name,
                !isFormPrefilled(),
                selectedGender?.name,
                selectedLanguage?.name
            )
            // Only the single selected language id is sent, wrapped in a one-item list.
            submitForm(
                IconicUserDetailsRequest(
                    currentGoal?.uid,
                    selectedGender?.id,
                    listOf(selectedLanguage?.id)
                )
            )
        }
    }

    fun validateInputs(): Boolean {
        // These use setValue rather than postValue, so this method must be called on the main
        // thread.
        genderSelected.value = selectedGender != null
        languageSelected.value = selectedLanguage != null
        return selectedGender != null && selectedLanguage != null
    }
}
