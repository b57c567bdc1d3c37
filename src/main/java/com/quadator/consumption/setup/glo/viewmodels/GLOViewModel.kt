/*
 * Drives goal onboarding. It walks the user through a goal's preference questions, either one at a
 * time or as a batch, and saves the answers to the server through GLORepository. It can also set a
 * subscription language, then pins the goal, marks it onboarded locally and hands off to
 * navigation. Single answers flow from onOptionSelect into selectedOptions, are cached by
 * onNextPress and sent by savePreference. Batch answers build up in localSelectedPreference
 * through updateLocalPreference and are sent together by saveForMultiplePreferences. Screens
 * observe the LiveData and StateFlow fields, and failed requests post an error with a retry lambda
 * to errorData.
 */
package com.quadator.consumption.setup.glo.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.offlineGlo.OfflineGloRedirectionData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository
import com.quadator.consumption.setup.data.GloPreferanceEventData
import com.quadator.consumption.setup.data.GloRedirectionData
import com.quadator.consumption.setup.data.PreferencesMap
import com.quadator.consumption.setup.glo.events.GLOEvents
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.consumption.setup.glo.repository.GLORepository
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingEvents
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.setup.api.IsAddressDeeplinkUseCase
import com.quadator.setup.api.SetupNavigation
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import com.quadator.setup.api.glo.models.Preference.PreferenceOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Most work runs in viewModelScope, so requests still in flight are cancelled when the ViewModel
 * is cleared. privateUser and arpuGoals are filled asynchronously from init, so they may still
 * hold their defaults when first read.
 */
class GLOViewModel @Inject constructor(
    private val repository: GLORepository,
    private val commonRepository: CommonRepository,
    private val navigationHelper: NavigationInterface,
    private val gloEvents: GLOEvents,
    private val onboardingEvents: OnboardingEvents,
    private val goalItemDaoHelper: GoalItemDaoHelperInterface,
    private val miscHelperInterface: MiscHelperInterface,
    private val iconicOnboardingEvents: IconicOnboardingEvents,
    private val userRepository: UserRepository,
    private val addressRepository: AddressCollectionRepository,
    private val isAddressDeeplinkUseCase: IsAddressDeeplinkUseCase,
    private val experimentRepository: ExperimentRepository,
    val miscHelper: MiscHelperInterface,
    private val setupNavigation: SetupNavigation,
    private val appSharedPreference: AppSharedPreference
) : ViewModel() {

    companion object {
        /**
         * Feature key for the init request; the goal uids it returns decide the isArpu flag in the
         * goal-selected event.
         */
        private const val ARPU_GOALS = "arpu_goals"
        private val GLO_SIMPLIFICATION_EXPERIMENT_GOAL_IDS =
            setOf(
                "TMUVD", "YOTUH", "KSCGY", "TEWDQ", "QGFRK", "PZSIU",
                "JAQRK", "NVLIA", "VLEMN", "LVECA", "XNDUS", "RTPSX"
            )
        private const val CENTRE_PAGE_REDIRECTION_QUERY = "is_from_glo_redirection"
        private const val PREFERENCE_TYPE_LEARNING_MODE_QUESTION = 7
        /**
         * Body key under which the whole batch list is sent in one request.
         */
        private const val PREFERENCES_MAP = "preferences_map"
    }

    /**
     * Position of currentPreference in the loaded list; getAllPreferences reuses it to show the
     * same question again after a refetch.
     */
    var currentIndex = 0
    val allPreferenceLiveData = MutableLiveData<List<Preference>>()
    /**
     * Must be assigned before enrollInGoal, getAllPreferences, the save methods or
     * isFreeUserForCurrentGoal run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goalUid: String
    lateinit var goalName: String
    var isNewUser = false
    var isK12 = false
    var privateUser: PrivateUser? = null
    var fromGLOBlocker = false
    /**
     * Selection for the current question only; each change assigns a new list instead of mutating
     * the old one, so observers are notified.
     */
    val selectedOptions = MutableLiveData<List<PreferenceOption>>()
    val selectedLanguage = MutableLiveData<Language>()
    val onBoardingSteps = MutableLiveData<Set<String>>()
    val buttonLoadingStateLiveData = MutableLiveData(false)
    /**
     * Each failure posts the error together with a lambda that repeats the failed call, so the
     * screen can offer a retry.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    /**
     * Set to true when a fetch starts and back to false only on success, so after a failure it
     * stays true until a later fetch succeeds.
     */
    var preferenceLoading = false
    var currentPreference: Preference? = null
    /**
     * Answers cached per question uid by onNextPress; setCurrentPreference prefers them over the
     * server's submitted answers, so moving back shows the latest choice. The key is nullable
     * because currentPreference can be null.
     */
    private val localSelectedOptions: MutableMap<String?, List<PreferenceOption>?> = mutableMapOf()
    /**
     * Batch answers: one PreferencesMap per question uid holding its option uids. Its size is
     * compared with the question count to decide whether the batch is complete.
     */
    val localSelectedPreference: MutableList<PreferencesMap> = mutableListOf()
    var gloCgpRedirectionPreference: OfflineGloRedirectionData? = null
    /**
     * Collects question and option details for the batch analytics event; each
     * updateLocalPreference call appends to it, including deselects.
     */
    private val gloEventData = GloPreferanceEventData()
    /**
     * Switched to true by handlePreferenceCompletedClick once every loaded question has a batch
     * answer.
     */
    val gloSimpliButtonStateFlow = MutableStateFlow(false)
    /**
     * Compared with "Test1" by isGloSimplicationExpEnabled; only this class can write it.
     */
    var gloSimplificationExpVariation: String? = null
        private set

    var gloRedirectionData = GloRedirectionData()
    var goalSource: String = ""
    /**
     * Starts true and is cleared by handlePreferenceCompletedClick.
     */
    var updateSavedPreference = true
    /**
     * Sent as the onboarding status in the question-save event; it is separate from the goal
     * item's status, which the completion paths set to 10.
     */
    var userOnBoardingStatus: Int = 1

    /**
     * Stays empty until the init request succeeds, so an enrollment made before then reports
     * isArpu as false.
     */
    private var arpuGoals: List<String> = listOf()

    /**
     * Request body keys shared by the calls below.
     */
    private val LANGUAGE = "language"
    private val GOAL_UID = "goal_uid"
    private val PREFERENCE_UID = "preference_uid"
    private val OPTIONS_UID = "options_uid"
    private val EDIT_PREFERENCE = "edit_preference"
    private val UIDS = "uids"
    private val TYPE = "type"

    /**
     * Starts two independent IO loads. A failed goals request leaves arpuGoals empty and posts no
     * error.
     */
    init {
        fetchUser()
        viewModelScope.launch(Dispatchers.IO) {
            repository.getGoalsForFeature(ARPU_GOALS).let { networkResponse ->
                if (networkResponse is NetworkResponse.Success) {
                    arpuGoals = networkResponse.body
                }
            }
        }
    }

    fun isFromDeepLink(): Boolean {
        return isAddressDeeplinkUseCase.invoke()
    }

    /**
     * The result lands in privateUser from an IO thread; isFreeUserForCurrentGoal returns null
     * until it arrives.
     */
    fun fetchUser() {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
        }
    }

    fun fetchOnboardingSteps(goalUid: String, shouldRefreshData: Boolean) {
        viewModelScope.launch {
            val steps =
                addressRepository.fetchOnboardingSteps(
                    goalUid,
                    shouldRefreshData
                )
            onBoardingSteps.postValue(steps)
        }
    }

    /**
     * Logs goal selection first. For mode 2 it saves selectedLanguage as the subscription language
     * and pins the goal only if that succeeds; any other mode pins straight away. Mode 2 needs
     * selectedLanguage and its code to be set, or the !! throws inside the coroutine. On failure
     * the loading flag is reset and the retry calls enrollInGoal again with the same arguments,
     * which starts a new Job and logs the selection again.
     */
    fun enrollInGoal(
        mode: Int,
        isK12: Boolean,
        goalSource: String,
        successCallback: () -> Unit
    ): Job = viewModelScope.launch {
        onboardingEvents.onBoardingGoalSelected(
            goalUid,
            goalName,
            isNewUser,
            isK12,
            goalSource,
            hasOfferRibbon = false,
            isArpu = arpuGoals.contains(goalUid)
        )
        when (mode) {
            2 -> {
                // viewModelScope runs on the main dispatcher, so value can be assigned directly
                // here.
                buttonLoadingStateLiveData.value = true
                val body =
                    mutableMapOf(
                        LANGUAGE to selectedLanguage.value!!.code!!,
                        GOAL_UID to goalUid
                    ).toMap()
                val response = repository.setSubscriptionLanguage(body)
                if (response is NetworkResponse.Success) {
                    onboardingEvents.onboardingLanguageSelected(
                        goalUid,
                        goalName,
                        selectedLanguage.value!!.name
                    )
                    proceedToPinGoal(successCallback)
                } else {
                    buttonLoadingStateLiveData.value = false
                    val retry: () -> Unit = {
                        enrollInGoal(mode, isK12, goalSource, successCallback)
                    }
                    errorData.postValue(response.errorData to retry)
                }
            }
            else -> {
                proceedToPinGoal(successCallback)
            }
        }
    }

    /**
     * The local goal update is launched as its own coroutine and is not awaited, so it may still
     * be running when the pin request is sent. The default goal and viewed goal are set only after
     * pinMultipleGoals succeeds, and the callback from proceedToPinGoalCallback receives function.
     * The private user update runs whether or not pinning succeeded.
     */
    private suspend fun proceedToPinGoal(function: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val goalItem = goalItemDaoHelper.getGoalItem(goalUid)
            goalItem?.userOnboardingStatus = 10
            goalItem?.let { goalItemDaoHelper.insertGoalItem(it) }
            miscHelperInterface.setOnboardingCompleteInSplashMe()
        }
        // The pin endpoint takes a list; here it always holds only this goal.
        val body = mutableMapOf(UIDS to listOf(goalUid)).toMap()
        val response = repository.pinMultipleGoals(body)
        if (response is NetworkResponse.Success) {
            commonRepository.setDefaultGoalId(
                goalUid = goalUid,
                callback = proceedToPinGoalCallback(this, function)
            )
            repository.setViewedGoal(
                mutableMapOf(
                    GOAL_UID to goalUid,
                    TYPE to 0
                ).toMap()
            )
        }
        miscHelperInterface.updatePrivateUserThroughAuthUtil()
    }

    /**
     * With initGloCgpRedirection, redirectionCheck runs on the main thread and the redirection
     * flag is fetched before the preferences, so the list arrives later. The experiment flag is
     * sent with the request. On success the list is posted and, when setCurrentPref is set and the
     * list is not empty, the question at currentIndex is selected; currentIndex must lie inside
     * the new list or get throws.
     */
    fun getAllPreferences(
        setCurrentPref: Boolean,
        isUpdatePref: Boolean = false,
        initGloCgpRedirection: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            preferenceLoading = true
            if (initGloCgpRedirection) {
                withContext(UnDispatchers.main) {
                    redirectionCheck(this@GLOViewModel)
                }
                fetchOnboardingRedirectionFlag()
            }
            val networkResponse =
                repository.getAllPreferences(
                    goalUid,
                    isGloSimplicationExpEnabled()
                )
            when (networkResponse) {
                is NetworkResponse.Success -> {
                    allPreferenceLiveData.postValue(networkResponse.body)
                    if (setCurrentPref && networkResponse.body.isNotEmpty()) {
                        setCurrentPreference(currentIndex, networkResponse.body)
                    }
                    preferenceLoading = false
                }
                else -> {
                    errorData.postValue(
                        networkResponse.errorData to
                            getAllPreferencesErrorCallback(
                                this@GLOViewModel,
                                setCurrentPref
                            )
                    )
                }
            }
        }
    }

    /**
     * Any response other than a success is ignored here without an error; a success is handed to
     * handleCgpRedirection on the main thread.
     */
    private suspend fun fetchOnboardingRedirectionFlag() {
        val networkResponse = repository.fetchCgpRedirectionPreference()
        if (networkResponse !is NetworkResponse.Success) return
        withContext(UnDispatchers.main) {
            handleCgpRedirection(this@GLOViewModel, networkResponse = networkResponse)
        }
    }

    /**
     * Does nothing while selectedOptions is null. The question event, and the completion event
     * when onQuestionsFinished is given, are sent before the request, so both are logged even if
     * the save fails. currentPreference must be non-null, or the !! throws inside the coroutine.
     */
    fun savePreference(
        refreshPreferences: Boolean = false,
        onQuestionsFinished: (() -> Unit)? = null
    ) {
        this.selectedOptions.value?.let { selectedOptions ->
            val optionsUid = selectedOptions.map { it.uid }
            // Captured now, so the redirection check uses the type of the question that was
            // answered even if currentPreference changes before the response.
            val questionType = currentPreference?.type
            // True when the question had no earlier submitted answers. A null preference or a null
            // list yields null here, and the event call turns that into true.
            val optionIdsJoined = currentPreference?.userSubmittedPreferences?.isNullOrEmpty()
            // Uids and contents are joined with ", " for the event; for example, uids a and b
            // become "a, b".
            val optionSelected = this.selectedOptions.value?.map { it.uid }?.joinToString()
            val optionContent = this.selectedOptions.value?.map { it.optionsContent }?.joinToString()
            sendLearningPreferenceSaveEvent(
                goalUid,
                goalName,
                userOnBoardingStatus,
                currentPreference?.uid,
                currentPreference?.qContent,
                currentPreference?.name,
                optionSelected,
                optionContent,
                optionIdsJoined ?: true
            )
            if (onQuestionsFinished != null) gloEvents.learningPreferenceCompleted(
                goalUid,
                goalName
            )
            viewModelScope.launch {
                val body =
                    mutableMapOf(
                        GOAL_UID to goalUid,
                        PREFERENCE_UID to currentPreference?.uid!!,
                        OPTIONS_UID to optionsUid,
                        EDIT_PREFERENCE to true
                    ).toMap()
                val response = repository.savePreference(body)
                if (response is NetworkResponse.Success) {
                    // Passing false refetches the list without moving to another question.
                    if (refreshPreferences) getAllPreferences(false)
                    if (onQuestionsFinished != null) handleOnQuestionFinished(
                        onQuestionsFinished
                    )
                    checkForCentreGloRedirection(questionType, optionsUid)
                }
            }
        }
    }

    // Check for centre page redirection
    fun checkForCentreGloRedirection(
        preferenceType: Int?,
        selectedOptionsUid: List<String?>?
    ) = viewModelScope.launch {
        checkCentreGloRedirection(preferenceType, this@GLOViewModel, selectedOptionsUid)
    }

    /**
     * Does nothing while no batch answer is recorded. It sends the collected gloEventData as one
     * question event with optionIdsJoined false, then the whole batch with the goal uid in a
     * single request. The finish flow runs only when every question was answered and the save
     * succeeded, and it passes multipleClicked as true so the loading flag is left alone.
     */
    fun saveForMultiplePreferences(
        isUserCompletedPreferences: Boolean,
        onQuestionsFinished: (() -> Unit)?
    ) {
        if (this.localSelectedPreference.isNotEmpty()) {
            sendLearningPreferenceSaveEvent(
                goalUid,
                goalName,
                userOnBoardingStatus,
                gloEventData.gloSimpliQuestionIds.joinToString(),
                gloEventData.gloSimpliQuestions.joinToString(),
                gloEventData.gloSimpliQuestionTypes.joinToString(),
                gloEventData.gloSimpliOptionsUids.joinToString(),
                gloEventData.gloSimpliOptions.joinToString(),
                false
            )

            if (isUserCompletedPreferences) {
                gloEvents.learningPreferenceCompleted(goalUid, goalName)
            }
            viewModelScope.launch {
                val body =
                    mutableMapOf(
                        PREFERENCES_MAP to this@GLOViewModel.localSelectedPreference,
                        GOAL_UID to goalUid
                    ).toMap()
                val response = repository.saveMultiplePreference(body)
                if (response is NetworkResponse.Success) {
                    if (isUserCompletedPreferences) {
                        onQuestionsFinished?.let {
                            this@GLOViewModel.handleOnQuestionFinished(
                                it,
                                true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes straight through to gloEvents. In the batch path each text argument carries
     * comma-joined values from several questions.
     */
    fun sendLearningPreferenceSaveEvent(
        goalUid: String?,
        goalName: String?,
        onBoardingStatus: Int?,
        preferenceId: String?,
        questionTitle: String?,
        questionType: String?,
        optionId: String?,
        optionValue: String?,
        optionIdsJoined: Boolean
    ) {
        gloEvents.learningPreferenceQuestion(
            goalUid,
            goalName,
            onBoardingStatus,
            preferenceId,
            questionTitle,
            questionType,
            optionId,
            optionValue,
            optionIdsJoined
        )
    }

    /**
     * Forwards a back click on a question to gloEvents unchanged.
     */
    fun sendLearningPreferencePreviousClickEvent(
        goalUid: String?,
        goalName: String?,
        onBoardingStatus: Int?,
        preferenceId: String?,
        questionTitle: String?,
        questionType: String?,
        isSubmittedPreferencesAvailable: Boolean
    ) {
        gloEvents.learningPreferencePreviousClick(
            goalUid,
            goalName,
            onBoardingStatus,
            preferenceId,
            questionTitle,
            questionType,
            isSubmittedPreferencesAvailable
        )
    }

    /**
     * On IO it sets the local goal item's onboarding status to 10, records onboarding as complete,
     * sets the default goal and refreshes the private user. Navigation runs only when the goal
     * item exists locally, after it has been stored; a missing item skips navigation, but the
     * other steps still run. The setDefaultGoalId callback also receives goalItem and
     * multipleClicked.
     */
    fun handleOnQuestionFinished(
        onQuestionsFinished: () -> Unit,
        multipleClicked: Boolean = false
    ) {
        // The batch path passes true, so the loading state is not switched on here.
        if (!multipleClicked) buttonLoadingStateLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val goalItem = goalItemDaoHelper.getGoalItem(goalUid)
            goalItem?.userOnboardingStatus = 10
            goalItem?.let {
                goalItemDaoHelper.insertGoalItem(it)
                // Launched as a new coroutine on Main, so the rest of this IO block goes on
                // without waiting for navigation.
                viewModelScope.launch(Dispatchers.Main) {
                    navigateAfterQuestionFinished(onQuestionsFinished)
                }
            }
            miscHelperInterface.setOnboardingCompleteInSplashMe()

            commonRepository.setDefaultGoalId(
                goalUid = goalUid,
                callback = defaultGoalIdCallback(
                    goalItem,
                    multipleClicked,
                    this@GLOViewModel,
                    onQuestionsFinished
                )
            )
            miscHelperInterface.updatePrivateUserThroughAuthUtil()
        }
    }

    /**
     * Applied on the main dispatcher, so the fields change after this call returns. A cached local
     * answer wins over the server's userSubmittedPreferences, and with neither the selection
     * becomes an empty list. index must lie inside the list, and a null list leaves
     * currentPreference null.
     */
    fun setCurrentPreference(index: Int, preferenceList: List<Preference>?) {
        viewModelScope.launch(Dispatchers.Main) {
            currentIndex = index
            currentPreference = preferenceList?.get(index)
            selectedOptions.value =
                if (localSelectedOptions[currentPreference?.uid] != null) {
                    localSelectedOptions[currentPreference?.uid]
                } else {
                    currentPreference?.userSubmittedPreferences?.toMutableList()
                        ?: mutableListOf()
                }
        }
    }

    /**
     * Exposed to the JVM as setCurrentPreferenceFrom. Unlike the index version it runs at once,
     * ignores localSelectedOptions and can leave selectedOptions null. The index becomes -1 when
     * preference is not in the list, and 0 when no list is loaded.
     */
    @JvmName("setCurrentPreferenceFrom")
    fun setCurrentPreference(preference: Preference) {
        currentIndex = allPreferenceLiveData.value?.indexOf(preference) ?: 0
        currentPreference = preference
        selectedOptions.value =
            preference.userSubmittedPreferences?.toMutableList()
    }

    /**
     * Caches the selection before saving, so coming back to this question shows it. The finish
     * callback is passed only on the last question of the loaded list; with no list loaded it
     * always saves as a middle question. It does not advance currentIndex.
     */
    fun onNextPress(onQuestionsFinished: () -> Unit) {
        localSelectedOptions[currentPreference?.uid] = selectedOptions.value
        this.allPreferenceLiveData.value?.let { preferenceList ->
            if (preferenceList.indexOf(currentPreference) == preferenceList.size - 1) {
                savePreference(onQuestionsFinished = onQuestionsFinished)
                return
            }
        }
        savePreference()
    }

    /**
     * For multi-select questions a tap toggles the option, matched by equality, and with
     * isDeselect the only selected option cannot be removed. For example, [A, B] with B tapped
     * gives [A], and tapping A then keeps [A]. Single-select replaces the selection with just this
     * option, so tapping it again keeps it.
     */
    fun onOptionSelect(preferenceOption: PreferenceOption, isDeselect: Boolean = false) {
        if (currentPreference?.multiSelect == true) {
            val updatedSelectedOptions = selectedOptions.value?.toMutableList() ?: mutableListOf()
            val index = updatedSelectedOptions?.indexOf(preferenceOption) ?: 0
            if (index == -1) updatedSelectedOptions?.add(preferenceOption)
            else {
                // if isDeselect is set to true the last selected option cannot be removed
                if (isDeselect) {
                    if (updatedSelectedOptions!!.size > 1) updatedSelectedOptions.removeAt(index)
                } else {
                    updatedSelectedOptions?.removeAt(index)
                }
            }
            selectedOptions.value = updatedSelectedOptions ?: mutableListOf()
        } else {
            selectedOptions.value =
                mutableListOf(preferenceOption)
        }
    }

    fun onLanguageSelect(language: Language) {
        selectedLanguage.value = language
    }

    fun redirectToHome(
        context: Activity,
        refreshHome: String? = null
    ) {
        navigationHelper.homeNavigation.gotoHome(
            context,
            true,
            true,
            initialTab = refreshHome
        )
    }

    fun redirectToPermissionActivity(context: Activity, source: String? = null) {
        setupNavigation.gotoAskNotificationPermissionScreen(context, source)
    }

    fun redirectToIcons(context: Activity) {
        navigationHelper.iconsNavigation.gotoIcons(context, true)
    }

    /**
     * Drops the reference to the current question when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        currentPreference = null
    }

    fun sendPreferenceRecappedEvent() {
        iconicOnboardingEvents.iconicOnboardingGloPreferenceRecapped(
            goalUid,
            goalName
        )
    }

    fun getAddressSaveLaterStatus(goalUid: String): Boolean? {
        return addressRepository.getAddressSaveLaterStatus(goalUid)
    }

    /**
     * Returns false until the list is loaded. A question whose last option was deselected is
     * removed from localSelectedPreference, so it no longer counts; for example, 5 questions with
     * 4 answered gives false.
     */
    fun checkIfAllQuesAnswered(): Boolean {
        val noOfQuestions = this@GLOViewModel.allPreferenceLiveData.value?.size ?: return false
        return localSelectedPreference.size == noOfQuestions
    }

    /**
     * Only the exact value "Test1" enables it; null or any other value disables it.
     */
    fun isGloSimplicationExpEnabled(): Boolean {
        return gloSimplificationExpVariation == "Test1"
    }

    /**
     * Each call appends one entry per list. optionsUid is appended even when null, while a null
     * content, uid, question text or name is skipped, so the lists can end up with different
     * lengths.
     */
    fun savePreferenceEventData(
        preference: Preference,
        optionContent: String?,
        optionsUid: String?
    ) {
        optionContent?.let { gloEventData.gloSimpliOptions.add(optionContent) }
        gloEventData.gloSimpliOptionsUids.add(optionsUid)
        preference.uid?.let { gloEventData.gloSimpliQuestionIds.add(it) }
        preference.qContent?.let { gloEventData.gloSimpliQuestions.add(it) }
        preference.name?.let { gloEventData.gloSimpliQuestionTypes.add(it) }
    }

    /**
     * The button state is switched on only when every question has an answer, and completeness is
     * checked again for the save. After a complete batch is saved, enrollInGoal runs with mode 1,
     * which skips the language step, unless the user came from the GLO blocker.
     */
    fun handlePreferenceCompletedClick(activity: Activity) {
        updateSavedPreference = false
        if (checkIfAllQuesAnswered()) gloSimpliButtonStateFlow.value = true
        saveForMultiplePreferences(
            checkIfAllQuesAnswered()
        ) {
            if (!fromGLOBlocker)
                enrollInGoal(
                    1,
                    isK12,
                    goalSource,
                    enrollCompletedCallback(activity, this@GLOViewModel)
                )
        }
    }

    /**
     * Ignores calls with an empty preference uid or option uid. The first answer to a question
     * creates an entry holding that option. On an existing entry, a select adds the option once,
     * and a deselect of an option it holds removes it and drops the entry once it is empty. A
     * deselect of an option it does not hold adds that option, first clearing the others unless
     * multi-select is allowed; for example, single-select [a] with b deselected becomes [b]. Every
     * accepted call also appends to the analytics data.
     */
    fun updateLocalPreference(
        optionsUid: String?,
        allowMultiSelect: Boolean?,
        preference: Preference,
        optionsContent: String?,
        isSelect: Boolean
    ) {
        val preferenceUid = preference.uid
        if (!preferenceUid.isNullOrEmpty() && !optionsUid.isNullOrEmpty()) {
            // when preferenceUid already exists
            val preferenceData = this.localSelectedPreference.find { it.preferenceUid == preferenceUid }
            if (preferenceData != null) {
                preferenceData.optionsUid?.let {
                    if (isSelect) {
                        // Not allowing duplicate option ids
                        if (!it.contains(optionsUid)) it.add(optionsUid)
                    } else {
                        if (it.contains(optionsUid)) {
                            it.remove(optionsUid)
                            if (it.size == 0) localSelectedPreference.remove(preferenceData)
                        } else {
                            if (!allowMultiSelect.isTrue()) {
                                it.clear()
                            }
                            it.add(optionsUid)
                        }
                    }
                }
            } else {
                localSelectedPreference.add(PreferencesMap(mutableListOf(optionsUid), preferenceUid))
            }
            savePreferenceEventData(preference, optionsContent, optionsUid)
        }
    }

    /**
     * Runs the search on IO and suspends the caller until it returns.
     */
    suspend fun filterCollegeSearchTerm(searchText: String): Preference? {
        return withContext(Dispatchers.IO) {
            filterCollegeSearchTermBody(searchText, this@GLOViewModel)
        }
    }

    fun setShouldBlockHomeActivityNudges() {
        commonRepository.shouldBlockHomeActivityNudges = true
    }

    fun setCentreURl(centreUrl: String) {
        commonRepository.centreURL = centreUrl
    }

    /**
     * Null while privateUser has not loaded yet.
     */
    fun isFreeUserForCurrentGoal(): Boolean? {
        return privateUser?.isFreeLearner(goalUid)
    }

    fun setAskNotificationPermissionLaunched(shown: Boolean) {
        appSharedPreference.setBoolean(
            "is_ask_notification_permission_launched",
            shown
        )
    }

    /**
     * Returns false when the flag was never written.
     */
    fun getAskNotificationPermissionLaunched(): Boolean {
        return appSharedPreference.getBoolean(
            "is_ask_notification_permission_launched",
            false
        )
    }

    /**
     * Reads and rewrites a stored counter that starts at 0, so the first denial stores 1.
     */
    fun setNotificationDenyCount() {
        val notPermissionDenyCount =
            appSharedPreference.getInt("notification_permission_deny_count", 0)
        appSharedPreference.setInt(
            "notification_permission_deny_count",
            notPermissionDenyCount + 1
        )
    }
}
