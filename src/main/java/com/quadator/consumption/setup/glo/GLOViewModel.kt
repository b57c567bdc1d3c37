/*
 * Runs the goal onboarding flow, in which the learner picks a language and answers a series of
 * preference questions, after which the goal is pinned and made the default. Preferences are
 * fetched into allPreferenceLiveData. setCurrentPreference picks one and seeds selectedOptions,
 * onOptionSelect edits that selection, and onNextPress stores and saves it, finishing onboarding
 * after the last question. Each failed network call posts its ErrorData paired with a lambda that
 * reruns the same call. goalUid and goalName are lateinit and must be assigned before any method
 * that reads them runs.
 */
package com.quadator.consumption.setup.glo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface
import com.quadator.consumption.entitiesModule.gloModel.Language
import com.quadator.consumption.entitiesModule.gloModel.Preference
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.glo.events.GLOEvents
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class GLOViewModel @Inject constructor(
    val repository: GLORepository,
    val commonRepository: CommonRepository,
    private val navigationHelper: NavigationInterface,
    private val gloEvents: GLOEvents,
    private val onboardingEvents: OnboardingEvents,
    val goalItemDaoHelper: GoalItemDaoHelperInterface,
    val miscHelperInterface: MiscHelperInterface
) : ViewModel() {

    /**
     * Position of currentPreference within allPreferenceLiveData; only setCurrentPreference and
     * setCurrentIndex change it, so onNextPress does not advance it.
     */
    private var currentIndex: Int = 0
    private var currentPreference: Preference? = null
    var preferenceLoading = false

    private val allPreferenceLiveData = MutableLiveData<List<Preference>?>()
    private val selectedOptions = MutableLiveData<List<Preference.PreferenceOption>?>()
    private val selectedLanguage = MutableLiveData<Language?>()

    private val buttonLoadingStateLiveData = MutableLiveData<Boolean?>(false)

    private val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()

    /**
     * Answers given in this session, keyed by preference uid. setCurrentPreference(index) prefers
     * these over the server's userSubmittedPreferences, so going back to a question restores the
     * learner's unsaved choice.
     */
    private val localSelectedOptions = mutableMapOf<String?, List<Preference.PreferenceOption>?>()

    lateinit var goalUid: String
    lateinit var goalName: String
    /**
     * Only forwarded to the preference analytics event in savePreference.
     */
    private var userOnBoardingStatus = 1

    var isNewUser = false

    fun getAllPreferenceLiveData() = allPreferenceLiveData

    fun getSelectedOptions() = selectedOptions

    fun getSelectedLanguage() = selectedLanguage
    fun getButtonLoadingStateLiveData(): MutableLiveData<Boolean?> {
        return buttonLoadingStateLiveData
    }

    fun getErrorData() = errorData

    fun setUserOnBoardingStatus(userOnBoardingStatus: Int) {
        this.userOnBoardingStatus = userOnBoardingStatus
    }

    fun getCurrentIndex() = currentIndex

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun enrollInGoal(
        mode: Int,
        isK12: Boolean,
        successCallback: () -> Unit
    ): Job {
        return viewModelScope.launch {
            onboardingEvents.onboardingGoalSelected(goalUid, goalName, isNewUser, isK12)
            // Mode 2 saves the selected subscription language before pinning the goal
            if (mode != 2) {
                proceedToPinGoal(successCallback)
            } else {
                buttonLoadingStateLiveData.value = true
                // A language must already be selected when mode is 2; otherwise the non-null
                // assertion throws inside this coroutine.
                val hashMap =
                    mapOf(LANGUAGE to (selectedLanguage.value?.code)!!, GOAL_UID to goalUid)
                val response = repository.setSubscriptionLanguage(hashMap)
                if (response is NetworkResponse.Success) {
                    onboardingEvents.onboardingLanguageSelected(
                        goalUid,
                        goalName,
                        selectedLanguage.value!!.name
                    )
                    proceedToPinGoal(successCallback)
                } else {
                    buttonLoadingStateLiveData.value = false
                    // The retry reruns the whole method, so the goal-selected analytics event is
                    // sent again.
                    errorData.value = Pair(response.errorData) {
                        enrollInGoal(mode, isK12, successCallback)
                    }
                }
            }
        }
    }

    /**
     * The local goal update runs in its own IO coroutine that is not awaited, so the pin request
     * proceeds alongside it. On success, the loading flag is cleared and successCallback is
     * invoked only from the setDefaultGoalId callback, and only when it reports success.
     * setViewedGoal is sent regardless of that result, and updatePrivateUserThroughAuthUtil runs
     * on both the success and the failure path.
     */
    suspend fun proceedToPinGoal(successCallback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val goalItem = goalItemDaoHelper.getGoalItem(goalUid)
            goalItem?.userOnboardingStatus = 10
            if (goalItem != null) {
                goalItemDaoHelper.insertGoalItem(goalItem)
            }
            miscHelperInterface.setOnboardingCompleteInSplashMe()
        }
        val request = mapOf(UIDS to listOf(goalUid))
        val response = repository.pinMultipleGoals(request)
        if (response is NetworkResponse.Success) {
            commonRepository.setDefaultGoalId(goalUid) { success ->
                buttonLoadingStateLiveData.postValue(false)
                if (success) {
                    successCallback()
                }
            }
            val hashMap = mapOf(GOAL_UID to goalUid, TYPE to 0)
            repository.setViewedGoal(hashMap)
        } else {
            buttonLoadingStateLiveData.postValue(false)
            errorData.postValue(Pair(response.errorData) {
                // The retry lambda is not a suspend function, so it must launch a coroutine to
                // call this suspend method again.
                viewModelScope.launch { proceedToPinGoal(successCallback) }
            })
        }
        miscHelperInterface.updatePrivateUserThroughAuthUtil()
    }

    private val LANGUAGE: String = "language"
    private val GOAL_UID: String = "goal_uid"
    private val PREFERENCE_UID: String = "preference_uid"
    private val OPTIONS_UID: String = "options_uid"
    private val EDIT_PREFERENCE: String = "edit_preference"
    private val DATA: String = "data"
    private val UIDS: String = "uids"
    private val TYPE: String = "type"
    private val GENERIC_ERROR_MSG: String = "Something went wrong, please try again"

    /**
     * preferenceLoading is reset only on success, so after a failure it stays true until a retry
     * succeeds.
     */
    fun getAllPreferences(setCurrentPref: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            preferenceLoading = true
            val response = repository.getAllPreferences(goalUid)
            if (response is NetworkResponse.Success) {
                allPreferenceLiveData.postValue(response.body)
                // Reselects the stored index against the newly loaded list, keeping the learner on
                // the same question after a reload.
                if (setCurrentPref) {
                    setCurrentPreference(currentIndex)
                }
                preferenceLoading = false
            } else {
                errorData.postValue(Pair(response.errorData) {
                    getAllPreferences(
                        setCurrentPref
                    )
                })
            }
        }
    }

    /**
     * Does nothing while selectedOptions is null. The last analytics argument is true when the
     * question had no earlier submitted answer. Passing onQuestionsFinished marks this as the
     * final question: the completion event is logged before the request, and onboarding is
     * finished after it succeeds.
     */
    fun savePreference(refreshList: Boolean = false, onQuestionsFinished: (() -> Unit)? = null) {
        selectedOptions.value?.let { options ->
            val uids = options.map { it.uid }
            gloEvents.learningPreferenceQuestion(
                goalUid,
                goalName,
                userOnBoardingStatus,
                currentPreference,
                selectedOptions.value?.map { it.uid }?.joinToString(),
                selectedOptions.value?.map { it.optionsContent }?.joinToString(),
                currentPreference?.userSubmittedPreferences.isNullOrEmpty()
            )
            if (onQuestionsFinished != null) {
                gloEvents.learningPreferenceCompleted(goalUid, goalName)
            }
            viewModelScope.launch {
                val request: Map<String, Any> = mutableMapOf<String, Any>().apply {
                    put(GOAL_UID, goalUid)
                    // currentPreference and its uid must be set before saving, or these assertions
                    // throw.
                    put(PREFERENCE_UID, currentPreference!!.uid!!)
                    put(OPTIONS_UID, uids)
                    put(EDIT_PREFERENCE, true)
                }
                val response = repository.savePreference(request)
                if (response is NetworkResponse.Success) {
                    if (refreshList)
                        getAllPreferences(false)
                    if (onQuestionsFinished != null) {
                        handleOnQuestionFinished(onQuestionsFinished)
                    }
                } else {
                    errorData.postValue(Pair(response.errorData) {
                        savePreference(refreshList, onQuestionsFinished)
                    })
                }
            }
        }
    }

    /**
     * When the goal exists locally, onQuestionsFinished is posted to the main thread right after
     * the local update, without waiting for setDefaultGoalId, and that callback's body is skipped,
     * so the loading flag is not cleared here. When no local item exists, completion waits for
     * setDefaultGoalId, and a failure posts an empty ErrorData whose retry reruns this method.
     */
    fun handleOnQuestionFinished(onQuestionsFinished: () -> Unit) {
        this.buttonLoadingStateLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val goalItem = goalItemDaoHelper.getGoalItem(goalUid)
            goalItem?.let {
                it.userOnboardingStatus = 10
                goalItemDaoHelper.insertGoalItem(it)
                viewModelScope.launch(Dispatchers.Main) { onQuestionsFinished() }
            }
            miscHelperInterface.setOnboardingCompleteInSplashMe()
            commonRepository.setDefaultGoalId(goalUid) { success ->
                if (goalItem == null) {
                    buttonLoadingStateLiveData.postValue(false)
                    if (success) {
                        viewModelScope.launch(Dispatchers.Main) { onQuestionsFinished() }
                    } else {
                        errorData.postValue(Pair(NetworkResponse.ErrorData()) {
                            handleOnQuestionFinished(onQuestionsFinished)
                        })
                    }
                }
            }
            miscHelperInterface.updatePrivateUserThroughAuthUtil()
        }
    }

    /**
     * Runs on the main thread because it sets selectedOptions.value. An index outside the loaded
     * list throws. If the list is not loaded, currentPreference becomes null and the lookup uses
     * the null key. Example: if the server holds [B] for p1 and the learner chose [A] locally,
     * revisiting p1 shows [A].
     */
    fun setCurrentPreference(
        index: Int
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            currentIndex = index
            currentPreference = allPreferenceLiveData.value?.get(index)
            selectedOptions.value = localSelectedOptions.getOrElse(currentPreference?.uid) {
                currentPreference?.userSubmittedPreferences?.toMutableList() ?: mutableListOf()
            }
        }
    }

    /**
     * indexOf matches by equality and gives -1 when the preference is absent; 0 is used only when
     * the list is null. Unlike the index overload, this skips localSelectedOptions and takes the
     * server answers, which may be null.
     */
    fun setCurrentPreference(
        preference: Preference
    ) {
        currentIndex = allPreferenceLiveData.value?.indexOf(preference) ?: 0
        currentPreference = preference
        selectedOptions.value = currentPreference?.userSubmittedPreferences?.toMutableList()
    }

    /**
     * The answer is cached before saving so that navigating back restores it. Example: with three
     * preferences and the current one at index 2, index equals size - 1, so the final-question
     * path runs. With no list loaded, size - 1 is -1 and index is 0, so the final path is never
     * taken.
     */
    fun onNextPress(onQuestionsFinished: () -> Unit) {
        localSelectedOptions[currentPreference?.uid] = selectedOptions.value

        val index = allPreferenceLiveData.value?.indexOfFirst { it == currentPreference } ?: 0
        val size = allPreferenceLiveData.value?.size ?: 0

        if (index == size - 1) {
            savePreference(onQuestionsFinished = onQuestionsFinished)
        } else {
            savePreference()
        }
    }

    /**
     * Multi-select toggles the tapped option, while single-select replaces the whole selection
     * with it. In edit mode the last remaining option cannot be removed. Example: with [A, B],
     * tapping B gives [A]; tapping A again in edit mode keeps [A], but outside edit mode it leaves
     * an empty list.
     */
    fun onOptionSelect(
        preferenceOption: Preference.PreferenceOption,
        isEditMode: Boolean = false
    ) {
        if (currentPreference?.multiSelect == true) {
            val currentUsers = selectedOptions.value?.toMutableList() ?: mutableListOf()
            val index = currentUsers?.indexOf(preferenceOption) ?: 0
            if (index == -1) {
                currentUsers?.add(preferenceOption)
            } else {
                if (isEditMode) {
                    if (currentUsers!!.size > 1) {
                        currentUsers.removeAt(index)
                    }
                } else {
                    currentUsers?.removeAt(index)
                }
            }
            // Assigns a new list rather than mutating the old one, so LiveData observers receive a
            // fresh value.
            selectedOptions.value = currentUsers ?: mutableListOf()
        } else {
            selectedOptions.value = mutableListOf(preferenceOption)
        }
    }

    fun onLanguageSelect(language: Language) {
        selectedLanguage.value = language
    }

    fun redirectToHome(context: Activity) {
        navigationHelper.homeNavigation.gotoHome(context, true, true)
    }

    fun sendGLOFinishedEvent() {
        gloEvents.learningPreferenceFinished(goalUid, goalName)
    }

    /**
     * Clears the reference held by the view model when it is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        currentPreference = null
    }
}
