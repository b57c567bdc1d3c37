/*
 * Backs the AI mentor screens by fetching profile, home, payment, benefits, feature-sheet,
 * test-analysis and feedback data through AimRepository and publishing each result in a private
 * MutableStateFlow that is exposed read-only, usually next to its own loading and error flags.
 * Each loader sets its loading flag, runs the repository call in viewModelScope, writes the body
 * on success, sets the error flag on failure, and clears loading at the end. Plain properties with
 * private setters hold navigation and question context, which setNavigationParams and
 * setQuestionData fill in. Remaining quotas are computed from usage lists by getRemainingQuota.
 * The feedback sheet follows a fixed order: loadFeedBackBottomSheetData, then the setters that
 * edit the UI state, then onSubmitFeedBack.
 */
package com.quadator.aimentor.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.quadator.aimentor.Model.BottomSheetFeatureListing
import com.quadator.aimentor.Model.BsSubscriptionBenefitsData
import com.quadator.aimentor.Model.FeedBackBottomSheetData
import com.quadator.aimentor.Model.TestAnalysisBs
import com.quadator.aimentor.data.ActivityType
import com.quadator.aimentor.data.ContextualFlowEnum
import com.quadator.aimentor.data.FeedBackSubmitRequest
import com.quadator.aimentor.data.FeedBackSubmitResponse
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.TestAnalysisRequest
import com.quadator.aimentor.data.UsageDetail
import com.quadator.aimentor.data.UserDetails
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.repository.AimRepository
import com.quadator.aimentor.ui.AiMentorPlanDetails
import com.quadator.aimentor.ui.AnalysisBottomSheetData
import com.quadator.aimentor.ui.ClassBottomSheetData
import com.quadator.aimentor.ui.ProfileDetails
import com.quadator.aimentor.ui.UnaHomeDetail
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * AimRepository supplies every network call, AIMentorEvents receives the analytics event sent
 * after a test-analysis load, and CommonRepository supplies the current goal and constant info.
 * The repository is internal, so other code in the same module can call it directly.
 */
class AimViewModel @Inject constructor(
    internal val repository: AimRepository,
    private val aiMentorEvents: AIMentorEvents,
    private val commonRepository: CommonRepository,

    ) : BaseViewModel() {

    private val _profileData = MutableStateFlow<ProfileDetails?>(null)
    val profileData: StateFlow<ProfileDetails?> = _profileData

    /**
     * Only loadProfileData toggles this flag. The home page has its own flag, isHomeLoading.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _homeDetail = MutableStateFlow<UnaHomeDetail?>(null)
    val unaHomeDetail: StateFlow<UnaHomeDetail?> = _homeDetail
    private val _isHomeLoading = MutableStateFlow(false)
    val isHomeLoading: StateFlow<Boolean> = _isHomeLoading

    private val _bsSubscriptionBenefits = MutableStateFlow<BsSubscriptionBenefitsData?>(null)
    val bsSubscriptionBenefits: StateFlow<BsSubscriptionBenefitsData?> = _bsSubscriptionBenefits

    private val _paymentBottomSheetData = MutableStateFlow<AiMentorPlanDetails?>(null)
    val paymentBottomSheetData: StateFlow<AiMentorPlanDetails?> = _paymentBottomSheetData

    private val _isPaymentSheetLoading = MutableStateFlow(false)
    val isPaymentSheetLoading: StateFlow<Boolean> = _isPaymentSheetLoading

    /**
     * Shared error flag for the payment sheet. loadPaymentSheetData sets it when either of its two
     * requests fails.
     */
    private var _isErrorInLoading = MutableStateFlow(false)
    val isErrorInLoading: StateFlow<Boolean> = _isErrorInLoading

    private val _classSummaryError = MutableStateFlow<String?>(null)
    private val classSummaryError: StateFlow<String?> = _classSummaryError

    private val _shouldNavigateBackOnError = MutableStateFlow(false)
    private val shouldNavigateBackOnError: StateFlow<Boolean> = _shouldNavigateBackOnError

    // Test Page Bs features Data
    private val _bottomSheetFeatures = MutableStateFlow<BottomSheetFeatureListing?>(null)
    val bottomSheetFeatures: StateFlow<BottomSheetFeatureListing?> = _bottomSheetFeatures

    /**
     * Cleared at the start of each loadBottomSheetFeatures call and set by any failure, so it only
     * reflects the latest attempt.
     */
    private var _isErrorInLoadingFeaturesBs = MutableStateFlow(false)
    val isErrorInLoadingFeaturesBs: StateFlow<Boolean> = _isErrorInLoadingFeaturesBs

    private val _isBottomSheetLoading = MutableStateFlow(false)
    val isBottomSheetLoading: StateFlow<Boolean> = _isBottomSheetLoading

    private val _testAnalaysisBsData = MutableStateFlow<TestAnalysisBs?>(null)
    val testAnalaysisBsData: StateFlow<TestAnalysisBs?> = _testAnalaysisBsData
    /**
     * Cleared at the start of each loadTestAnalysisBsData call and set by any failure.
     */
    private var _isErrorInLoadingAnalysisBs = MutableStateFlow(false)
    val isErrorInLoadingAnalysisBs: StateFlow<Boolean> = _isErrorInLoadingAnalysisBs
    private val _isTestAnalysisBsLoading = MutableStateFlow(false)
    val isTestAnalysisBsLoading: StateFlow<Boolean> = _isTestAnalysisBsLoading

    private val _feedBackBottomSheetSubmitResponse = MutableStateFlow<FeedBackSubmitResponse?>(null)
    private val feedBackBottomSheetSubmitResponse: StateFlow<FeedBackSubmitResponse?> =
        _feedBackBottomSheetSubmitResponse

    private val _feedBackBottomSheetData = MutableStateFlow<FeedBackBottomSheetData?>(null)
    val feedBackBottomSheetData: StateFlow<FeedBackBottomSheetData?> = _feedBackBottomSheetData

    /**
     * Internal rather than private, so code in the same module can write the feedback UI state
     * directly as well as through the setters below.
     */
    internal val _feedBackBottomSheetUiState = MutableStateFlow(FeedBackBsUiState())
    val feedBackBottomSheetUiState: StateFlow<FeedBackBsUiState> =
        _feedBackBottomSheetUiState.asStateFlow()

    /**
     * Set when loading the feedback sheet content fails. clearFeedBackSubmitError does not reset
     * it, because that method only touches the submit error.
     */
    private val _feedBackSheetErrorState = MutableStateFlow(false)
    val feedBackSheetErrorState: StateFlow<Boolean> = _feedBackSheetErrorState

    /**
     * Set when onSubmitFeedBack fails and reset by clearFeedBackSubmitError.
     */
    private val _feedBackSubmitErrorState = MutableStateFlow(false)
    val feedBackSubmitErrorState: StateFlow<Boolean> = _feedBackSubmitErrorState

    /**
     * Navigation and session context starts here. These properties can only be written inside this
     * class, mainly by setNavigationParams. The question and image fields are written by
     * setQuestionData. goalSlug is also written by loadBottomSheetFeatures.
     */
    var targetFragment: String = ""
        private set
    var askUna: Boolean = false
        private set
    var goalId: String = ""
        private set
    var goalSlug: String = ""
        private set
    var isClassSummaryFlow: Boolean = false
        private set
    var questionText: String = ""
        private set
    var chosenAnswerText: String = ""
        private set
    var correctAnswerText: String = ""
        private set
    var topicList: List<String> = emptyList()
        private set
    var wsArgs: WebSocketArgs? = null
        private set
    var isPlusClass: Boolean = false
        private set
    var isOfflineClass: Boolean = false
        private set
    var isSpecialClass: Boolean = false
        private set
    var isDoubtsFromSummary: Boolean = false
        private set
    var selectedLanguage: String? = null
        private set

    var lessonTitle: String? = ""
        private set

    var educatorName: String? = ""
        private set

    var educatorId: String? = ""
        private set

    var educatorFullName: String? = ""
        private set

    var noteType: String? = ""
        private set

    var noteTitle: String? = ""
        private set

    var noteUid: String? = ""
        private set

    var notesTopic: String? = ""
        private set

    /**
     * These quota counts are written both by setNavigationParams and by a successful loadHomePage,
     * so whichever runs last decides the value. Each value is a remaining count that
     * getRemainingQuota never lets drop below zero.
     */
    var dailyMessagesAvailable: Int = 0
        private set
    var monthlyClassSummaryAvailable: Int = 0
        private set
    var dailyClassSummaryAvailable: Int = 0
        private set
    var monthlyClassSummaryRequestAvailable: Int = 0
        private set
    var dailyTalktimeAvailable: Int = 0
        private set
    var monthlyTalktimeAvailable: Int = 0
        private set
    var monthlyMessagesAvailable: Int = 0
        private set
    /**
     * Starts at -1 before any data arrives. loadHomePage stores 0 when the response carries no
     * plan type, so -1 means neither setNavigationParams nor a successful home load has run yet.
     */
    var planType: Int = -1
        private set
    var questionImage: String = ""
        private set
    var chosenAnswerImage: String = ""
        private set
    var correctAnswerImage: String = ""
        private set
    var questionImageUrl: String = ""
        private set
    var chosenAnswerImageUrl: String = ""
        private set
    var correctAnswerImageUrl: String = ""
        private set

    var isFromTestDetailsPage: Boolean = false
        private set
    var isFromTestAnalysisPage: Boolean = false
        private set
    var isComingFromPracticeTp: Boolean = false
        private set

    var isClassFeedbackFlow: Boolean = false
        private set

    var classUid: String? = null
        private set

    var isAIDoubtsFlow: Boolean? = false
        private set

    var isFromNotesFlow: Boolean = false
        private set

    /**
     * Read from CommonRepository on every access rather than cached, so it stays null until the
     * constant info has been loaded there.
     */
    val unaName: String?
        get() {
            return commonRepository.constantInfo.value?.aiMentorName
        }


    /**
     * On failure the previous profile stays in profileData and only the loading flag changes. The
     * flag is set before the coroutine starts, so a collector sees loading at once.
     */
    fun loadProfileData() {
        _isLoading.value = true
        viewModelScope.launch {
            val response = repository.getUserProfile()
            when (response) {
                is NetworkResponse.Success -> {
                    _profileData.value = response.body
                }

                is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                }
            }
            _isLoading.value = false
        }
    }

    /**
     * On success this stores the home detail, recomputes all seven quota fields from the
     * response's usage lists, records the plan type, and only then invokes the callback, so the
     * callback reads up-to-date quota values. On failure it leaves the old home detail and quotas
     * as they were and never calls the callback.
     */
    fun loadHomePage(sendAIMentorStartedEvents: () -> Unit) {

        _isHomeLoading.value = true
        viewModelScope.launch {
            val response = repository.getUnaHomeDetail()
            when (response) {
                is NetworkResponse.Success -> {
                    _homeDetail.value = response.body

                    // Each quota prefers the usage entry with the daily or monthly frequency and
                    // falls back to the lifetime entry when that frequency is missing.
                    dailyTalktimeAvailable = getRemainingQuota(
                        response.body?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.DAILY.value, FreqType.LIFETIME.value
                    )

                    monthlyTalktimeAvailable = getRemainingQuota(
                        response.body?.quotaDetails?.talktimeDetails?.usages,
                        FreqType.MONTHLY.value, FreqType.LIFETIME.value
                    )


                    monthlyMessagesAvailable = getRemainingQuota(
                        response.body?.quotaDetails?.messageDetails?.usages,
                        FreqType.MONTHLY.value, FreqType.LIFETIME.value
                    )

                    dailyMessagesAvailable = getRemainingQuota(
                        response.body?.quotaDetails?.messageDetails?.usages,
                        FreqType.DAILY.value, FreqType.LIFETIME.value
                    )


                    dailyClassSummaryAvailable = getRemainingQuota(
                        response.body?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.DAILY.value, FreqType.LIFETIME.value
                    )

                    monthlyClassSummaryAvailable = getRemainingQuota(
                        response.body?.quotaDetails?.classSummaryAccessDetails?.usages,
                        FreqType.MONTHLY.value, FreqType.LIFETIME.value
                    )

                    monthlyClassSummaryRequestAvailable = getRemainingQuota(
                        response.body?.quotaDetails?.classSummaryRequestDetails?.usages,
                        FreqType.MONTHLY.value, FreqType.LIFETIME.value
                    )

                    // A missing plan type becomes 0, which is different from the initial -1.
                    planType = response.body.planType ?: 0
                    sendAIMentorStartedEvents()
                }

                is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                }
            }
            // Runs after the success and failure branches alike, so the home loading flag is
            // always cleared.
            _isHomeLoading.value = false
        }


    }
    /**
     * Stores the free-text feedback, which onSubmitFeedBack sends as the "others" field.
     */
    fun onUpdateInputText(inputText:String){
        _feedBackBottomSheetUiState.update {
            it.copy(text = inputText)
        }
    }

    fun clearFeedBackSubmitError(){
        _feedBackSubmitErrorState.value = false
    }

    /**
     * The selected option is sent as questionUid on submit. loadFeedBackBottomSheetData also sets
     * it automatically for the leaving-early flow.
     */
    fun setSelectedOption(option: String?) {
        _feedBackBottomSheetUiState.update {
            it.copy(selectedOption = option)
        }
    }

    fun setLeavingEarly(leavingEarly: Boolean) {
        _feedBackBottomSheetUiState.update {
            it.copy(isLeavingEarly = leavingEarly)
        }
    }

    /**
     * Toggles membership of uid. For example, starting from [a], calling with b gives [a, b], and
     * calling with a then gives [b]. A null list counts as empty, and removing the last entry
     * leaves an empty list rather than null.
     */
    fun setSelectedQuestionOptions(uid: String) {
        _feedBackBottomSheetUiState.update {
            var selectedOptions = it.selectedQuestionOptions ?: emptyList()
            selectedOptions =
                if (selectedOptions?.contains(uid) ?: false) selectedOptions - uid else selectedOptions + uid
            it.copy(
                selectedQuestionOptions = selectedOptions
            )
        }
    }

    /**
     * Resets only the user's answers and the submit spinner. It keeps isLeavingEarly,
     * isFeedBackSubmitted, showToast and the data-loading flag, so the sheet can be reused inside
     * the same flow.
     */
    fun clearBottomSheetFeedBackData() {
        _feedBackBottomSheetUiState.update {
            it.copy(
                isFeedBackResponseLoading = false,
                text = null,
                selectedOption = null,
                selectedQuestionOptions = null,
            )
        }
    }

    /**
     * Full reset of the feedback UI state, including the leaving-early mode and the submitted and
     * toast flags. It is meant for when the feedback flow ends.
     */
    fun clearFeedBackData() {
        _feedBackBottomSheetUiState.update {
            it.copy(
                isLeavingEarly = false,
                isFeedBackDataLoading = false,
                isFeedBackResponseLoading = false,
                isFeedBackSubmitted = false,
                showToast = false,
                text = null,
                selectedOption = null,
                selectedQuestionOptions = null,
            )
        }

    }

    fun setFeedBackSubmittingLoadingState(submitting: Boolean) {
        _feedBackBottomSheetUiState.update {
            it.copy(
                isFeedBackResponseLoading = submitting
            )
        }
    }

    /**
     * Builds the request from the current UI state and from the loaded sheet data. activityType
     * and feedbackType come from feedBackBottomSheetData, so they are null unless
     * loadFeedBackBottomSheetData has succeeded first. The callback runs only on success, after
     * isFeedBackSubmitted is set.
     */
    fun onSubmitFeedBack(onSuccessEvent: () -> Unit) {
        viewModelScope.launch {
            setFeedBackSubmittingLoadingState(true)
            // In leaving-early mode the selected option is used as is. Otherwise the sheet-data
            // flow is mapped to that same selected option, and firstOrNull takes the StateFlow's
            // current emission.
            val answer = if (_feedBackBottomSheetUiState.value.isLeavingEarly == true) {
                _feedBackBottomSheetUiState.value.selectedOption
            } else {
                _feedBackBottomSheetData.map { _feedBackBottomSheetUiState.value.selectedOption }.firstOrNull()
            }
            val feedBackSubmitRequest = FeedBackSubmitRequest(
                questionUid = answer,
                options = _feedBackBottomSheetUiState.value.selectedQuestionOptions,
                activityType = feedBackBottomSheetData.value?.feedbackData?.activityType,
                others = _feedBackBottomSheetUiState.value.text,
                feedbackType = _feedBackBottomSheetData.value?.feedbackMetadata?.feedbackType,
            )
            // Suspends inside viewModelScope, so the request is cancelled if the ViewModel is
            // cleared before it completes.
            val response = repository.submitFeedBack(feedBackSubmitRequest)
            when (response) {
                is NetworkResponse.Success -> {
                    _feedBackBottomSheetSubmitResponse.value = response.body
                    setFeedBackSubmittingLoadingState(false)
                    _feedBackBottomSheetUiState.update {
                        it.copy(
                            isFeedBackSubmitted = true
                        )
                    }
                    onSuccessEvent()


                }

                is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                    // Handle error
                    _feedBackSubmitErrorState.value = true
                    setFeedBackSubmittingLoadingState(false)
                }
            }
        }
    }

    /**
     * The data-loading flag is set inside the coroutine. On success, a FREE_LEAVING_EARLY feedback
     * type switches the UI state into leaving-early mode and preselects the feedback data's uid,
     * so a submit without any user choice still sends that uid as questionUid.
     */
    fun loadFeedBackBottomSheetData(activityType: ActivityType) {
        viewModelScope.launch {
            _feedBackBottomSheetUiState.update {
                it.copy(
                    isFeedBackDataLoading = true
                )
            }
            val response = repository.getFeedBackBottomSheetData(activityType.value)
            when (response) {
                is NetworkResponse.Success -> {
                    _feedBackBottomSheetData.value = response.body
                    _feedBackBottomSheetUiState.update {
                        it.copy(
                            isFeedBackDataLoading = false
                        )
                    }
                    // perform only if Feed back flow is free leaving early
                    if (response.body.feedbackMetadata?.feedbackType == "FREE_LEAVING_EARLY") {
                        setLeavingEarly(true)
                        setSelectedOption(response.body.feedbackData?.uid)
                    }
                }

                is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                    // Handle error
                    _feedBackSheetErrorState.value = true
                }

            }
            // Repeats the reset made in the success branch so that the failure path also clears
            // the loading flag.
            _feedBackBottomSheetUiState.update {
                it.copy(
                    isFeedBackDataLoading = false
                )
            }
        }
    }

    /**
     * goalSlug is updated from the current goal synchronously, before the request starts, and
     * falls back to a single space when no goal is set. onLoadComplete runs only on success.
     */
    fun loadBottomSheetFeatures(
        contextualFlow: ContextualFlowEnum = ContextualFlowEnum.TestPageBs,
        onLoadComplete: () -> Unit = {
        }
    ) {
        val goalData = commonRepository.currentGoalFlow.value
        goalSlug = goalData?.name ?: " "

        viewModelScope.launch {
            _isErrorInLoadingFeaturesBs.value = false
            _isBottomSheetLoading.value = true
            val response = repository.getBottomSheetFeatures(contextualFlow)
            when (response) {
                is NetworkResponse.Success -> {
                    _bottomSheetFeatures.value = response.body
                    onLoadComplete()
                }

                is NetworkResponse.ServerError -> {
                    _isErrorInLoadingFeaturesBs.value = true
                }

                is NetworkResponse.NetworkError -> {
                    _isErrorInLoadingFeaturesBs.value = true
                }

                is NetworkResponse.UnknownError -> {
                    _isErrorInLoadingFeaturesBs.value = true
                    _bottomSheetFeatures.value = null
                }
            }
            _isBottomSheetLoading.value = false
        }
    }

    /**
     * Builds the request from userDetails through TestAnalysisRequest.create. On success it stores
     * the body, calls onLoadComplete, and then sends the analytics event. The event's quota
     * numbers are computed from this response, not from the home-page quota fields. Failures set
     * the error flag, and only UnknownError clears the previous data.
     */
    fun loadTestAnalysisBsData(userDetails: UserDetails?, onLoadComplete: () -> Unit) {
        viewModelScope.launch {
            _isTestAnalysisBsLoading.value = true
            _isErrorInLoadingAnalysisBs.value = false
            val request = TestAnalysisRequest.create(userDetails)
            val response = repository.getTestAnalysisData(testAnalId = request)
            when (response) {
                is NetworkResponse.Success -> {
                    _testAnalaysisBsData.value = response.body
                    // Reads the value back through the public StateFlow right after writing it, so
                    // it holds the body that was just stored.
                    val testAnalysisBsData = testAnalaysisBsData.value
                    onLoadComplete()
                    aiMentorEvents.generatedTestAnalysis(
                        aiMentorSource = "Test Analysis Page",
                        unaProSubscriptionPlan = if (testAnalysisBsData?.planType == 1) "Paid" else "Free",
                        daysLeftInUnaProSubscriptionPlan = null,
                        dailyTalktimeAvailable =
                        getRemainingQuota(
                            testAnalysisBsData?.quotaDetails?.talktimeDetails?.usages,
                            FreqType.DAILY.value, FreqType.LIFETIME.value
                        ),
                        dailyMessagesAvailable = getRemainingQuota(
                            testAnalysisBsData?.quotaDetails?.messageDetails?.usages,
                            FreqType.DAILY.value,
                            FreqType.LIFETIME.value
                        ),
                        monthlyTalktimeAvailable = getRemainingQuota(
                            testAnalysisBsData?.quotaDetails?.talktimeDetails?.usages,
                            FreqType.MONTHLY.value,
                            FreqType.LIFETIME.value
                        ),
                        monthlyMessagesAvailable = getRemainingQuota(
                            testAnalysisBsData?.quotaDetails?.messageDetails?.usages,
                            FreqType.MONTHLY.value,
                            FreqType.LIFETIME.value
                        ),
                        goalName = commonRepository.currentGoalFlow.value?.name,
                        selectedLanguage = selectedLanguage,
                        testUid = AnalysisBottomSheetData.currentSessionData.testUid,
                        testName = AnalysisBottomSheetData.currentSessionData.topic,
                        testSeriesUid = AnalysisBottomSheetData.currentSessionData.testSeriesUid,
                        testSeriesName = AnalysisBottomSheetData.currentSessionData.testSeriesName,
                        targetGoal = commonRepository.currentGoalFlow.value?.name,
                        goalUid = commonRepository.currentGoalFlow.value?.uid,
                        dailyClassSummaryAvailable = getRemainingQuota(
                            testAnalysisBsData?.quotaDetails?.classSummaryAccessDetails?.usages,
                            FreqType.DAILY.value,
                            FreqType.LIFETIME.value
                        ),
                        monthlyClassSummaryAvailable =  getRemainingQuota(
                            testAnalysisBsData?.quotaDetails?.classSummaryAccessDetails?.usages,
                            FreqType.MONTHLY.value,
                            FreqType.LIFETIME.value
                        ),
                        monthlyClassSummaryRequestAvailable = if(testAnalysisBsData?.planType == PlanType.PRO.value) getRemainingQuota(
                            testAnalysisBsData?.quotaDetails?.classSummaryRequestDetails?.usages,
                            FreqType.MONTHLY.value,
                            FreqType.LIFETIME.value
                        ) else null
                    )

                }

                is NetworkResponse.ServerError -> {
                    _isErrorInLoadingAnalysisBs.value = true
                }

                is NetworkResponse.NetworkError -> {
                    _isErrorInLoadingAnalysisBs.value = true
                }

                is NetworkResponse.UnknownError -> {
                    _isErrorInLoadingAnalysisBs.value = true
                    _testAnalaysisBsData.value = null
                }
            }
            _isTestAnalysisBsLoading.value = false
        }
    }


    /**
     * Looks up the usage entry for freqType, falls back to the fallbackFreqType entry, and returns
     * total minus used, treating a null total or used as 0 and clamping at 0. For example, a daily
     * entry with total 10 and used 3 gives 7. With no daily entry but a lifetime entry with total
     * 5 and used 8, the result is -3, clamped to 0. A null or empty list, or no matching entry,
     * gives 0.
     */
    fun getRemainingQuota(
        usages: List<UsageDetail>?,
        freqType: Int,
        fallbackFreqType: Int
    ): Int {

        // find returns the first match, so if the list contains duplicate entries for one
        // frequency, only the first one counts.
        val usage = usages?.find { it.freqType == freqType }
            ?: usages?.find { it.freqType == fallbackFreqType }

        val remaining = usage?.let {
            (it.total ?: 0) - (it.used ?: 0)
        } ?: 0

        return remaining.coerceAtLeast(0)
    }

    /**
     * Overwrites all nine question, answer and image fields together, so calling it again fully
     * replaces the previous question.
     */
    fun setQuestionData(
        questionText: String,
        chosenAnswerText: String,
        correctAnswerText: String,
        questionImage: String,
        chosenAnswerImage: String,
        correctAnswerImage: String,
        questionImageUrl: String,
        chosenAnswerImageUrl: String,
        correctAnswerImageUrl: String,
    ) {
        this.questionText = questionText
        this.chosenAnswerText = chosenAnswerText
        this.correctAnswerText = correctAnswerText
        this.questionImage = questionImage
        this.chosenAnswerImage = chosenAnswerImage
        this.correctAnswerImage = correctAnswerImage
        this.questionImageUrl = questionImageUrl
        this.chosenAnswerImageUrl = chosenAnswerImageUrl
        this.correctAnswerImageUrl = correctAnswerImageUrl
    }

    /**
     * Copies the caller's navigation and quota values into this ViewModel's properties. goalId and
     * goalSlug prefer the current goal from CommonRepository and use the passed values only when
     * no goal is set. selectedLanguage always comes from the current goal, which makes it null
     * when no goal is set. The shared test session data is touched only when
     * shouldUpdateSessionData is true and all four test identifiers are present.
     */
    fun setNavigationParams(
        targetFragment: String,
        askUna: Boolean,
        goalId: String,
        goalSlug: String,
        isClassSummaryFlow: Boolean,
        topics: List<String>?,
        wsArgs: WebSocketArgs?,
        isPlusClass: Boolean,
        isSpecialClass: Boolean,
        isOfflineClass: Boolean,
        isDoubtsFromSummary: Boolean,
        dailyMessagesAvailable: Int,
        monthlyClassSummaryAvailable: Int,
        dailyClassSummaryAvailable: Int,
        monthlyClassSummaryRequestAvailable: Int,
        dailyTalktimeAvailable: Int,
        monthlyTalktimeAvailable: Int,
        monthlyMessagesAvailable: Int,
        planType: Int,
        isFromTestDetailsPage: Boolean,
        isFromTestAnalysisPage: Boolean,
        isComingFromPracticeTp: Boolean,
        isClassFeedbackFlow: Boolean,
        classUid: String?,
        lessonTitle: String?,
        educatorName: String?,
        educatorId: String?,
        educatorFullName: String?,
        noteType: String?,
        noteTitle: String?,
        noteUid: String?,
        notesTopic: String?,
        isFromNotesFlow: Boolean,
        testSeriesName: String?,
        testUid: String?,
        topic: String?,
        testSeriesUid: String?,
        shouldUpdateSessionData: Boolean,
        isAIDoubtsFlow: Boolean?
    ) {
        this.targetFragment = targetFragment
        this.askUna = askUna
        this.goalId = commonRepository.currentGoalFlow.value?.uid ?: goalId
        this.goalSlug = commonRepository.currentGoalFlow.value?.name ?: goalSlug
        this.isClassSummaryFlow = isClassSummaryFlow
        // A null topic list is stored as an empty list, so readers of topicList never need a null
        // check.
        this.topicList = topics ?: emptyList()
        this.wsArgs = wsArgs
        this.selectedLanguage = commonRepository.currentGoalFlow.value?.language
        this.isPlusClass = isPlusClass
        this.isOfflineClass = isOfflineClass
        this.isSpecialClass = isSpecialClass
        this.isDoubtsFromSummary = isDoubtsFromSummary
        this.dailyMessagesAvailable = dailyMessagesAvailable
        this.dailyClassSummaryAvailable = dailyClassSummaryAvailable
        this.monthlyClassSummaryAvailable = monthlyClassSummaryAvailable
        this.monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable
        this.dailyTalktimeAvailable = dailyTalktimeAvailable
        this.monthlyTalktimeAvailable = monthlyTalktimeAvailable
        this.monthlyMessagesAvailable = monthlyMessagesAvailable
        this.planType = planType
        this.isFromTestDetailsPage = isFromTestDetailsPage
        this.isFromTestAnalysisPage = isFromTestAnalysisPage
        this.isComingFromPracticeTp = isComingFromPracticeTp
        this.isClassFeedbackFlow = isClassFeedbackFlow
        this.classUid = classUid
        this.lessonTitle = lessonTitle
        this.educatorName = educatorName
        this.educatorId = educatorId
        this.educatorFullName = educatorFullName
        this.noteType = noteType
        this.noteUid = noteUid
        this.noteTitle = noteTitle
        this.notesTopic = notesTopic
        this.isFromNotesFlow = isFromNotesFlow
        this.isAIDoubtsFlow = isAIDoubtsFlow
        // testUid only needs to be non-null, while topic, testSeriesUid and testSeriesName must
        // also be non-empty. An empty testUid therefore still passes this check.
        if (shouldUpdateSessionData && testUid != null && !topic.isNullOrEmpty() && !testSeriesUid.isNullOrEmpty() && !testSeriesName.isNullOrEmpty()) {
            // The arguments are positional. Only the test uid, topic, test series uid and test
            // series name carry values, and every other slot is passed an empty string or false.
            ClassBottomSheetData.updateSessionData(
                testUid,
                topic,
                "",
                "",
                testSeriesUid,
                "",
                "",
                testSeriesName,
                "",
                false,
                false,
                false,
                "",
                ""
            )
        }
    }

    /**
     * Resets the error flag and turns on the spinner before the coroutine starts. Both requests
     * then run concurrently, and their results are applied one after the other. Each successful
     * response is stored even if the other one failed, while a failure leaves the old data for
     * that part in place and sets the shared error flag.
     */
    fun loadPaymentSheetData() {
        _isErrorInLoading.value = false
        _isPaymentSheetLoading.value = true

        viewModelScope.launch {

            // Both async blocks start before either await, so the total wait is the longer of the
            // two requests rather than their sum.
            val paymentDeferred = async { fetchPaymentDetails() }
            val benefitsDeferred = async { fetchSubscriptionBenefits() }

            val paymentResponse = paymentDeferred.await()
            val benefitsResponse = benefitsDeferred.await()

            when (paymentResponse) {
                is NetworkResponse.Success -> {
                    _paymentBottomSheetData.value = paymentResponse.body
                }

                is NetworkResponse.ServerError -> {
                    _isErrorInLoading.value = true
                }

                is NetworkResponse.NetworkError -> {
                    _isErrorInLoading.value = true
                }

                is NetworkResponse.UnknownError -> {
                    _isErrorInLoading.value = true
                }
            }

            when (benefitsResponse) {
                is NetworkResponse.Success -> {
                    _bsSubscriptionBenefits.value = benefitsResponse.body
                }

                is NetworkResponse.ServerError -> {
                    _isErrorInLoading.value = true
                }

                is NetworkResponse.NetworkError -> {
                    _isErrorInLoading.value = true
                }

                is NetworkResponse.UnknownError -> {
                    _isErrorInLoading.value = true
                }
            }

            // Cleared only after both responses have been handled, so the spinner covers both
            // requests.
            _isPaymentSheetLoading.value = false
        }
    }


    /**
     * This is a suspend function, so callers must run it from a coroutine. It returns the token
     * value on success and null on any failure or when the body, token details or value is
     * missing.
     */
    suspend fun getCheckoutRedirectionToken(): String? {
        val response = repository.getCheckoutRedirectionData()
        when (response) {
            is NetworkResponse.Success -> {
                return response.body?.tokenDetails?.value
            }

            else -> {}
        }
        return null
    }

    fun clearClassSummaryError() {
        _classSummaryError.value = null
    }

    /**
     * Turns every '+' into a space and then percent-decodes the result, so '+' is treated as an
     * encoded space while an encoded "%2B" still comes out as '+'. For example, "a+b%20c" becomes
     * "a b%20c" and then "a b c". A null input returns an empty string.
     */
    fun decodeDeepLinkParam(param: String?): String =
        param?.replace("+", " ")?.let { Uri.decode(it) } ?: ""

}
