/*
 * Runs one practice quiz session: it fetches a list of questions, tracks which one is current,
 * grades each answer locally and turns UI events into states pushed to the header, parent
 * fragment, question area, question header and bottom navigation through LiveData. Each submitted
 * answer goes into an in-memory queue, and a main-thread loop started with the session sends
 * pending entries every few seconds, retrying failures up to a limit. How a session ends depends
 * on its kind: D7 and free sessions build a local result, while other sessions flush the queue and
 * then call the finish endpoint. Reminder details, the language choice and a countdown timer for
 * custom practice are published through StateFlows, and most network calls for these run on an
 * IO-dispatched copy of viewModelScope. fetchQuestions must succeed before any navigation or
 * answer event arrives, because those paths index questionsList by currentQuestionIndex with no
 * empty check.
 */
package com.quadator.practice.viewmodels

import android.app.Activity
import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.isTrue
import com.quadator.practice.R
import com.quadator.practice.analytics.PracticeFeatureEventData
import com.quadator.practice.analytics.PracticeFeatureEvents
import com.quadator.practice.api.data.request.AnswerSubmissionState
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.api.data.request.PracticeSubmitAnswerBody
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.api.data.response.PracticeSessionResponse.QuestionAndAnswer
import com.quadator.practice.data.models.request.PracticeFinishRequest
import com.quadator.practice.data.models.request.PracticeLanguageChangeRequest
import com.quadator.practice.data.models.response.PracticeLanguagesResponse
import com.quadator.practice.data.models.response.PracticeReminderCardInfoResponse
import com.quadator.practice.data.models.response.PracticeReminderInfoResponse
import com.quadator.practice.data.models.response.PracticeResultResponse
import com.quadator.practice.data.models.response.PracticeSolutionResponse
import com.quadator.practice.data.repository.PracticeFeatureRepository
import com.quadator.practice.ui.PracticeActivity
import com.quadator.practice.ui.states.bottomnav.BottomNavEvents
import com.quadator.practice.ui.states.bottomnav.BottomNavState
import com.quadator.practice.ui.states.currentquestion.CurrentQuestionHeaderEvents
import com.quadator.practice.ui.states.currentquestion.CurrentQuestionHeaderState
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentEvents
import com.quadator.practice.ui.states.parentfragment.PracticeParentFragmentState
import com.quadator.practice.ui.states.questionanswer.QuestionAnswerEvents
import com.quadator.practice.ui.states.questionanswer.QuestionAnswerState
import com.quadator.practice.ui.states.topheader.PracticeHeaderEvents
import com.quadator.practice.ui.states.topheader.PracticeHeaderState
import com.quadator.practice.ui.views.AppreciationMessageView
import com.quadator.practice.ui.views.segmented_progress_bar.SegmentedProgressBar
import com.quadator.practice.utils.FragmentTransition
import com.quadator.practice.utils.NavigationButtonState
import com.quadator.practice.utils.PracticeQuestionDifficultyLevel
import com.quadator.practice.utils.PracticeQuestionStatus
import com.quadator.practice.utils.PracticeQuestionType
import com.quadator.practice.utils.SessionTypes
import com.quadator.practice.utils.doOnValidContent
import com.quadator.practice.utils.getSessionType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Extends AndroidViewModel so that getApplication() can supply a context for the accuracy message
 * built in getCurrentAccuracy; every collaborator is supplied through the injected constructor.
 */
class PracticeViewModel @Inject constructor(
    internal val practiceFeatureRepository: PracticeFeatureRepository,
    internal val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val practiceFeatureEvents: PracticeFeatureEvents,
    private val miscHelperInterface: MiscHelperInterface,
    private val appSharedPreference: AppSharedPreference,
    application: Application
) : AndroidViewModel(application) {

    /**
     * The last request passed to fetchQuestions. The session-kind checks (isD7Session, isPyq,
     * custom-practice timer) and every analytics event read it, so before the first fetch those
     * checks all come out false.
     */
    var createSessionRequestData: PracticeSessionRequest? = null

    /**
     * Header channel for segmented-bar setup, segment colours, daily streak counts and
     * appreciation messages. It is written with .value, so writers must be on the main thread, as
     * the viewModelScope launches here are.
     */
    private val _topProgressBarState = MutableLiveData<PracticeHeaderState>()
    val topProgressBarState: LiveData<PracticeHeaderState> = _topProgressBarState

    /**
     * Parent-fragment channel for loading, error and empty states, the end-of-session dialogs, the
     * view-solution pill and navigation to the result or solution page.
     */
    private val _parentFragmentState = MutableLiveData<PracticeParentFragmentState>()
    val parentFragmentState: LiveData<PracticeParentFragmentState> = _parentFragmentState

    /**
     * Question-area channel: reset to Init on each new question, plus solution display,
     * scroll-to-solution, the submit trigger and the D7 tooltip.
     */
    private val _questionAnswerState = MutableLiveData<QuestionAnswerState>()
    val questionAnswerState: LiveData<QuestionAnswerState> = _questionAnswerState

    /**
     * Question header channel carrying the "Qn" label, bookmark state and visibility flags, or a
     * saved or removed confirmation after a bookmark call.
     */
    private val _currentQuestionHeaderState = MutableLiveData<CurrentQuestionHeaderState>()
    val currentQuestionHeaderState: LiveData<CurrentQuestionHeaderState> =
        _currentQuestionHeaderState

    /**
     * Bottom navigation channel carrying either a pair of button states or a switch between the
     * submit button and the navigation buttons.
     */
    private val _bottomNavState = MutableLiveData<BottomNavState>()
    val bottomNavState: LiveData<BottomNavState> = _bottomNavState

    /**
     * Holds null until checkReminderSetInfo gets a successful response, and goes back to null
     * whenever that call fails.
     */
    private val _dailyReminderInfoFlow = MutableStateFlow<PracticeReminderInfoResponse?>(null)
    val dailyReminderInfoFlow = _dailyReminderInfoFlow.asStateFlow()

    /**
     * Set only when reminderCardInfo succeeds. A later failure leaves the previous value in place.
     */
    private val _practiceReminderCardInfoFlow =
        MutableStateFlow<PracticeReminderCardInfoResponse?>(null)
    val practiceReminderCardInfoFlow = _practiceReminderCardInfoFlow.asStateFlow()

    /**
     * The language options from the last successful fetch. checkToShowLanguageScreen derives the
     * show flag from it.
     */
    private val _practiceLanguageData = MutableStateFlow<PracticeLanguagesResponse?>(null)
    val practiceLanguageData = _practiceLanguageData.asStateFlow()

    /**
     * Stays null until updatePracticeLanguage finishes, then holds true only for a Success
     * response.
     */
    internal val _isLanguageSaved = MutableStateFlow<Boolean?>(null)
    val isLanguageSaved = _isLanguageSaved.asStateFlow()

    /**
     * Gets an empty ErrorData when the language fetch fails, together with showLanguageScreenFlow
     * set to false.
     */
    private val _showLanguageScreenErrorFlow = MutableStateFlow<NetworkResponse.ErrorData?>(null)
    val showLanguageScreenErrorFlow = _showLanguageScreenErrorFlow.asStateFlow()

    /**
     * Null means no decision has been made yet. true or false is set after the languages arrive,
     * and false is also set on fetch failure.
     */
    private val _showLanguageScreenFlow = MutableStateFlow<Boolean?>(null)
    val showLanguageScreenFlow = _showLanguageScreenFlow.asStateFlow()

    /**
     * Index into questionsList. getCurrentQuestion reads it without a bounds check, so
     * goToNextQuestion and goToPreviousQuestion guard the move and keep it within 0 until size.
     */
    private var currentQuestionIndex = 0
    /**
     * Replaced as a whole on each successful fetch. Afterwards its entries are mutated in place as
     * answers, hints, videos and bookmarks change.
     */
    private var questionsList = mutableListOf<PracticeSessionResponse.QuestionAndAnswer>()

    /**
     * Both streak values are seeded from the session response. Only updateDailyStreak raises the
     * solved count locally, and it does so once per non-empty answer in a normal session.
     */
    private var dailyStreakGoal = 0
    private var noOfQuestionSolvedToday = 0
    var questionViewed = 30

    private var practiceSessionResponse: PracticeSessionResponse? = null

    /**
     * Reset to 0 by any graded wrong answer and raised by each correct one.
     * checkForAppreciationMessage celebrates every multiple of 5.
     */
    private var correctAnswersInaRow = 0

    /**
     * Set by checkReminderSetInfo. shouldShowReminderCard combines it with
     * isPracticeReminderEnabled, which fetchPracticeReminder sets.
     */
    var isPracticeReminderSet = false
    private var isPracticeReminderEnabled = false
    /**
     * While true, the submission loop only sleeps. finishNormalSession sets it during its final
     * flush and leaves it true if the finish call fails.
     */
    internal var isQueuePaused = false

    var isNavigatedToReminder = false
    var isFeedbackSubmitted = false

    /**
     * Shares viewModelScope's job, so these launches are cancelled with the view model, but the
     * work runs on Dispatchers.IO. Results from this scope are written only to StateFlows or plain
     * fields, never to LiveData.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO
    /**
     * Becomes true once ShowViewSolutionPill arrives. After that, showSolutionViewIfExist stops
     * asking the question area to show the pill.
     */
    private var isSolutionHighlightCTAShown = false

    var currentScreen: String? = null
    var privateUser: PrivateUser? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Wall-clock start of the current question, set by renderQuestion.
     * updateQuestionInLocalAndSubmitToAPI turns it into whole seconds taken.
     */
    private var questionStartTS: Long? = null

    /**
     * Starts eagerly in the IO scope, so its value is kept current even with no collector, but it
     * begins as null. Until a goal arrives, the goal-dependent calls here skip their work or send
     * an empty uid.
     */
    val currentGoalFlow: StateFlow<CurrentGoal?> = GoalFilterFlow(commonRepository.currentGoalFlow, this)
        .stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    /**
     * Long.MAX_VALUE marks that no timer is running. While a timer runs it holds the milliseconds
     * left, and 0 once the timer finishes.
     */
    internal val _time = MutableStateFlow(Long.MAX_VALUE)
    val time = _time.asStateFlow()

    /**
     * Makes ending a session a two-step action: the first end request shows a warning sheet and
     * sets this flag, and the next one finishes directly.
     */
    var isEndBottomSheetShown = false
    var shouldShowCustomPracticeBs = true

    /**
     * Set only after the onboarding call succeeds, so a failed call is repeated on the next D7
     * answer.
     */
    private var isD7UserOnBoarded = false
    /**
     * The last failed operation, either a fetch or a finish. The Retry event re-invokes it, and
     * nothing here clears it after success.
     */
    private var retry: (() -> Unit)? = null

    /**
     * A getter, so each read returns whatever list questionsList holds at that moment, typed as
     * read-only.
     */
    val listOfQuestions: List<QuestionAndAnswer> get() = questionsList
    /**
     * The session's language code, or 0 when no session has been loaded.
     */
    val selectedLanguage: Int get() = practiceSessionResponse?.language ?: 0

    /**
     * Answer queue with entries in PENDING or IN_PROGRESS state. Entries are found with indexOf
     * and contains, which compare by equals, and are replaced with copies rather than mutated.
     */
    private var submittedAnswerList = mutableListOf<PracticeSubmitAnswerBody>()

    /**
     * The cross button goes through endPracticeSession, the same path as a back press, so it too
     * shows a warning sheet first.
     */
    fun processTopProgressBarEvents(event: PracticeHeaderEvents) {
        when (event) {
            is PracticeHeaderEvents.PracticeHeaderOnCrossButtonClick -> endPracticeSession()
            is PracticeHeaderEvents.AppreciationMessageShown -> onAppreciationMessageShown()
        }
    }

    fun processParentFragmentEvents(event: PracticeParentFragmentEvents) {
        when (event) {
            is PracticeParentFragmentEvents.LoadQuestionsForSession -> {
                fetchQuestions(event.request)
            }
            is PracticeParentFragmentEvents.FetchPracticeReminderDetails -> {
                fetchPracticeReminder()
            }
            is PracticeParentFragmentEvents.EndPracticeSession -> {
                endPracticeSession()
            }
            is PracticeParentFragmentEvents.OnBackPressed -> {
                endPracticeSession()
            }
            is PracticeParentFragmentEvents.Retry -> {
                // Does nothing when no operation has failed yet.
                retry?.invoke()
            }
            is PracticeParentFragmentEvents.ShowViewSolutionPill -> {
                // Records that the pill has been shown so later incorrect answers do not request
                // it again.
                _parentFragmentState.value =
                    PracticeParentFragmentState.ViewSolutionHighlightCTAVisibility(true)
                isSolutionHighlightCTAShown = true
            }
        }
    }

    fun processCurrentQuestionHeaderState(event: CurrentQuestionHeaderEvents) {
        when (event) {
            is CurrentQuestionHeaderEvents.BookmarkStateChanged -> {
                changeBookmark(event.isBookmarked)
            }
        }
    }

    /**
     * ViewSolutionClicked only posts a scroll state. The answer itself arrives later through
     * OnAnswerSubmit.
     */
    fun processQuestionAnswerEvents(event: QuestionAnswerEvents) {
        when (event) {
            is QuestionAnswerEvents.OnAnswerSubmit -> onAnswerSubmission(event.listOfAnswerIds)
            is QuestionAnswerEvents.ViewSolutionClicked -> _questionAnswerState.value =
                QuestionAnswerState.ScrollToSolution
            is QuestionAnswerEvents.SolutionVideoWatched -> onSolutionVideoWatched()
            is QuestionAnswerEvents.HintWatched -> onHintWatched()
        }
    }

    /**
     * Branch order matters for "next". Take 10 questions at index 9: if all 10 have non-skipped
     * submissions the session finishes, otherwise it goes through the end-session warning. Before
     * the last question, an unanswered question is recorded as skipped and then advanced, while an
     * answered one simply advances.
     */
    fun processBottomNavEvents(events: BottomNavEvents) {
        when (events) {
            BottomNavEvents.GotoNextQuestion -> {
                when {
                    isCurrentQuestionLast() && hasAttemptedAllQuestion() -> {
                        finishAndGoToResultPage()
                    }
                    isCurrentQuestionLast() && !hasAttemptedAllQuestion() -> {
                        endPracticeSession()
                    }
                    !getCurrentQuestion().isAnswered() -> {
                        onQuestionSkipped()
                    }
                    else -> {
                        goToNextQuestion()
                    }
                }
            }
            BottomNavEvents.GotoPreviousQuestion -> {
                goToPreviousQuestion()
            }
            // Only posts SubmitAnswer to the question area; grading waits for the OnAnswerSubmit
            // event that carries the chosen ids.
            BottomNavEvents.SubmitAnswerButtonCLicked -> {
                handleSubmitAnswerButtonClicked()
            }
            is BottomNavEvents.SubmitButtonVisibilityChange -> {
                handleSubmitButtonVisibility(events.isVisible)
            }
        }
    }

    /**
     * The request is stored before the call so that retry, the session-kind checks and analytics
     * see it even when the fetch fails. The work runs on viewModelScope's main dispatcher, which
     * lets LiveData be set directly.
     */
    internal fun fetchQuestions(createSessionRequest: PracticeSessionRequest) {
        createSessionRequestData = createSessionRequest
        _parentFragmentState.value = PracticeParentFragmentState.QuestionsFetchLoading
        viewModelScope.launch {
            when (val result = practiceFeatureRepository.createPracticeSession(createSessionRequest)) {
                is NetworkResponse.Success -> {
                    val data = result.body

                    val questionList = data.questions
                    // A null or empty question list counts as "no questions available", and no
                    // retry is stored for it.
                    if (!questionList.isNullOrEmpty()) {
                        val eventData = PracticeFeatureEventData("Practice - Practice Started")
                        eventData.topicUID = createSessionRequest.UIDs
                        eventData.topologyUid = createSessionRequest.topologyUid
                        eventData.practiceQuizId = createSessionRequest.quizUID
                        eventData.noOfQuestions = createSessionRequest.noOfQuestions
                        eventData.isReattempt = createSessionRequest.isReattempt
                        eventData.isCompleted = createSessionRequest.isCompleted
                        eventData.language = createSessionRequest.language
                        eventData.lastPrimarySourceSection = createSessionRequestData?.lpss
                        eventData.carouselNumber = createSessionRequest.carouselNumber
                        // A session counts as resumed for either a D7 flow or an explicit resume
                        // flow.
                        eventData.isResumed = (
                            createSessionRequest.isD7Flow == true || createSessionRequest.isResumeFlow == true
                        )
                        eventData.subjectName = createSessionRequest.subject
                        eventData.allottedTime = createSessionRequest.time
                        eventData.difficulty = createSessionRequest.difficulty?.filterNotNull()
                        eventData.topologyName = createSessionRequest.topologyName

                        // sendEvent adds practice type, session type and goal fields before
                        // dispatching the event.
                        sendEvent(eventData)

                        // The list, response and streak values must be stored before startSession,
                        // because rendering reads all of them.
                        questionsList = questionList.toMutableList()
                        practiceSessionResponse = data
                        noOfQuestionSolvedToday = data.questionSolvedToday ?: 0
                        dailyStreakGoal = data.dailyStreakGoal ?: 0
                        // Subtracting 1 turns the resume rank into an index, so rank 4 resumes at
                        // index 3, and a missing rank starts at 0.
                        startSession(data.questionResumeRank?.minus(1) ?: 0)
                    } else {
                        _parentFragmentState.value =
                            PracticeParentFragmentState.QuestionsNoQuestionsAvailable
                    }
                }
                else -> {
                    // The retry closure captures the same request, so a retry repeats the
                    // identical call.
                    retry = { fetchQuestions(createSessionRequest) }
                    _parentFragmentState.value = PracticeParentFragmentState.QuestionsFetchError(
                        result?.getErrorData()
                    )
                }
            }
        }
    }

    /**
     * Only non-free users with a known goal get reminder data. A successful card fetch enables the
     * card and then chains checkReminderSetInfo to learn whether a reminder already exists.
     */
    fun fetchPracticeReminder() {
        if (isFreeSession().not()) {
            currentGoalFlow.value?.uid?.let {
                viewModelIOScope.launch {
                    when (val response = practiceFeatureRepository.reminderCardInfo(it)) {
                        is NetworkResponse.Success -> {
                            isPracticeReminderEnabled = true
                            _practiceReminderCardInfoFlow.value = response.body
                            checkReminderSetInfo()
                        }
                        else -> {
                            isPracticeReminderEnabled = false
                        }
                    }
                }
            }
        }
    }

    /**
     * A Success response means a reminder is already set, which hides the card through
     * shouldShowReminderCard. Any failure clears both the flag and the details.
     */
    fun checkReminderSetInfo() {
        currentGoalFlow.value?.uid?.let {
            viewModelIOScope.launch {
                when (val response = practiceFeatureRepository.reminderDetails(it)) {
                    is NetworkResponse.Success -> {
                        isPracticeReminderSet = true
                        _dailyReminderInfoFlow.value = response.body
                    }
                    else -> {
                        isPracticeReminderSet = false
                        _dailyReminderInfoFlow.value = null
                    }
                }
            }
        }
    }

    /**
     * The id and index are captured before the launch, so the result applies to the question that
     * was tapped even if the user has moved on. On failure the header is re-rendered from the
     * stored isSaved value, which undoes the toggle in the UI.
     */
    fun changeBookmark(isBookmarked: Boolean) {
        val id = getCurrentQuestionUID()
        val index = currentQuestionIndex
        viewModelScope.launch {
            when (val bookMarkApiResponse =
                practiceFeatureRepository.changeBookmark(id, isBookmarked, 3)) {
                is NetworkResponse.Success -> {
                    _currentQuestionHeaderState.value = if (isBookmarked) {
                        CurrentQuestionHeaderState.OnQuestionSaved
                    } else {
                        CurrentQuestionHeaderState.OnQuestionRemoved
                    }
                    val currentQuestion = questionsList[index]
                    currentQuestion.isSaved = isBookmarked
                    // The same object goes back into its slot; the change is the isSaved mutation
                    // above.
                    questionsList[index] = currentQuestion
                    sendSaveQuestionEvent(isBookmarked, id)
                }
                else -> {
                    renderCurrentQuestionHeader()
                }
            }
        }
    }

    /**
     * Only saving a question is logged; an unsave sends nothing.
     */
    fun sendSaveQuestionEvent(isBookmarked: Boolean, questionUid: String) {
        if (isBookmarked) {
            sendEvent(
                PracticeFeatureEventData("Save - Save Content").apply {
                    saveContentType = "Question"
                    saveContentUid = questionUid
                }
            )
        }
    }

    /**
     * Progress bar, question and success state are posted in that order. A timer starts only for
     * custom practice with a time in seconds, and any earlier timer is cancelled first. Every call
     * also launches another submission loop.
     */
    private fun startSession(currentQuestionIndex: Int) {
        this.currentQuestionIndex = currentQuestionIndex
        renderSegmentProgressBar(this.currentQuestionIndex)
        renderQuestion(this.currentQuestionIndex, FragmentTransition.LEFT_TO_RIGHT)
        _parentFragmentState.value = PracticeParentFragmentState.QuestionsFetchSuccess
        if (createSessionRequestData?.isCustomPractice.isTrue()) {
            createSessionRequestData?.time?.toInt()?.let {
                cancelTimer()
                startTimer(it)
            }
        }
        startAnswerSubmissionQueueProcessing()
        showToolTipIfD7()
    }

    /**
     * Index 0 builds a fresh bar with one segment per question. A resumed index instead sends one
     * colour per question's current status, plus that index.
     */
    private fun renderSegmentProgressBar(i: Int) {
        if (i == 0) {
            _topProgressBarState.value = PracticeHeaderState.LoadSegmentedBar(
                practiceSessionResponse?.questions?.size ?: 0,
                0,
                practiceSessionResponse?.dailyStreakGoal ?: 0,
                practiceSessionResponse?.questionSolvedToday ?: 0,
                isDailyStreakVisible(),
                noOfVisibleItemsForProgress()
            )
        } else {
            val prefilledColorList = getPreFilledSegments()
            _topProgressBarState.value = PracticeHeaderState.PreFilledSegmentedBar(
                prefilledColorList,
                i,
                practiceSessionResponse?.dailyStreakGoal ?: 0,
                practiceSessionResponse?.questionSolvedToday ?: 0,
                isDailyStreakVisible(),
                noOfVisibleItemsForProgress()
            )
        }
    }

    /**
     * The when checks a single question before first and last, because a one-question list is
     * both. The second state is DISABLED on the first question, and the first state follows the
     * grading of the current answer.
     */
    private fun renderBottomButton() {
        when {
            isHavingOnlyOneQuestion() -> {
                if (getCurrentQuestion().isAnswered()) {
                    _bottomNavState.value = BottomNavState.ChangeButtonStatus(
                        NavigationButtonState.ENABLED_WITH_BACKGROUND_FILLED,
                        NavigationButtonState.ENABLED
                    )
                } else {
                    _bottomNavState.value = BottomNavState.ChangeButtonStatus(
                        getButtonStatusBasedOnAnswer(),
                        NavigationButtonState.DISABLED
                    )
                }
            }
            isCurrentQuestionFirst() -> {
                _bottomNavState.value = BottomNavState.ChangeButtonStatus(
                    getButtonStatusBasedOnAnswer(),
                    NavigationButtonState.DISABLED
                )
            }
            isCurrentQuestionLast() -> {
                _bottomNavState.value = BottomNavState.ChangeButtonStatus(
                    NavigationButtonState.ENABLED_WITH_BACKGROUND_FILLED,
                    NavigationButtonState.ENABLED
                )
            }
            else -> {
                _bottomNavState.value = BottomNavState.ChangeButtonStatus(
                    getButtonStatusBasedOnAnswer(),
                    NavigationButtonState.ENABLED
                )
            }
        }
    }

    /**
     * Used while the auto-advance animation plays, so no navigation can happen until
     * enableBottomButtons runs.
     */
    private fun disableBottomButtons() {
        _bottomNavState.value = BottomNavState.ChangeButtonStatus(
            NavigationButtonState.DISABLED,
            NavigationButtonState.DISABLED
        )
    }

    private fun enableBottomButtons() {
        renderBottomButton()
    }

    /**
     * With 10 questions at index 2, a FINITE session shows "Q3 of 10" and an INFINITE one shows
     * "Q3". Any other or missing type shows an empty label.
     */
    private fun renderCurrentQuestionHeader() {
        val text = practiceSessionResponse?.getSessionType()?.run {
            when (this) {
                SessionTypes.FINITE -> {
                    "Q${currentQuestionIndex.plus(1)} of ${questionsList.size}"
                }
                SessionTypes.INFINITE -> {
                    "Q${currentQuestionIndex.plus(1)}"
                }
                else -> ""
            }
        } ?: ""
        _currentQuestionHeaderState.value =
            CurrentQuestionHeaderState.UpdateCurrentQuestion(
                text,
                null,
                getCurrentQuestion().isSaved == true,
                isBookmarkVisible(),
                isMoreOptionsVisible()
            )
    }

    /**
     * An out-of-range index gives DISABLED. An incorrect answer gives the filled style, and every
     * other case gives plain ENABLED.
     */
    private fun getButtonStatusBasedOnAnswer() =
        if ((currentQuestionIndex in questionsList.indices).not()) {
            NavigationButtonState.DISABLED
        } else if (getQuestionStatus(getCurrentQuestion()) == PracticeQuestionStatus.INCORRECT) {
            NavigationButtonState.ENABLED_WITH_BACKGROUND_FILLED
        } else NavigationButtonState.ENABLED

    /**
     * The question area is reset to Init and the solution pill hidden for each new question.
     * Restarting the timestamp makes timeTaken cover only this visit.
     */
    private fun renderQuestion(i: Int, transition: FragmentTransition) {
        _parentFragmentState.value =
            PracticeParentFragmentState.RenderQuestionAnswer(questionsList[i], transition)
        renderBottomButton()
        renderCurrentQuestionHeader()
        resetQuestionAnswerState()
        hideViewSolution()
        updateCurrentSegmentBar()
        questionStartTS = System.currentTimeMillis()
    }

    private fun onAnswerSubmission(listOfAnswerIds: List<String>) {
        updateQuestionInLocalAndSubmitToAPI(listOfAnswerIds)
    }

    /**
     * Records an empty answer list, which updateDailyStreak treats as no answer, and then moves
     * forward.
     */
    private fun onQuestionSkipped() {
        updateQuestionInLocalAndSubmitToAPI(emptyList())
        goToNextQuestion()
    }

    /**
     * Time taken is whole seconds since renderQuestion, so 12,900 ms becomes 12. It is null when
     * no start timestamp exists or the timestamp is -1.
     */
    private fun updateQuestionInLocalAndSubmitToAPI(listOfAnswerIds: List<String>) {
        val timeTaken = if (questionStartTS != null && questionStartTS != -1L)
            (((System.currentTimeMillis() - questionStartTS!!) / 1000)).toInt()
        else null

        val currentQuestion = getCurrentQuestion()
        val questionUid = currentQuestion.question?.uid
        val quizUid = practiceSessionResponse?.quizUid
        val sessionUId = practiceSessionResponse?.sessionUID
        val isHintUsed = currentQuestion.hintUsed

        // The answer body is stored on the question before grading, because getQuestionStatus
        // reads submittedAnswer to decide correctness.
        currentQuestion.submittedAnswer = (
            PracticeSubmitAnswerBody(
                quizUid = quizUid,
                sessionUid = sessionUId,
                questionUid = questionUid,
                attemptList = listOfAnswerIds,
                hintUsed = isHintUsed,
                timeTaken = timeTaken
            )
        )
        questionsList[currentQuestionIndex] = currentQuestion

        val storedQuestion = getCurrentQuestion()
        // The graded status is then copied into attemptState, so the queued body carries the
        // result computed from this same answer.
        storedQuestion.submittedAnswer = (
            storedQuestion.submittedAnswer
                ?.copy(attemptState = getQuestionStatus(getCurrentQuestion()).status)
        )
        questionsList[currentQuestionIndex] = currentQuestion

        // Empty submissions, meaning skips, never raise the daily count.
        updateDailyStreak(listOfAnswerIds.isEmpty())
        _topProgressBarState.value =
            PracticeHeaderState.UpdateDailyStreakProgressCount(
                dailyTargetGoal = dailyStreakGoal,
                noOfQuestionSolvedToday = noOfQuestionSolvedToday
            )

        updateCurrentSegmentBar()

        // The correct-in-a-row count must be updated before checkForAppreciationMessage, which
        // reads it.
        updateNCorrectAnswers()
        renderBottomButton()

        showSolutionViewIfExist(listOfAnswerIds)
        val isAppreciationShown = checkForAppreciationMessage()
        addSubmittedAnswerToQueue(currentQuestion)

        // The return value of the appreciation check decides how long auto-advance waits.
        checkAndMoveToNextQuestion(isAppreciationShown)
    }

    /**
     * Only a correct answer that is not on the last question advances by itself. Buttons stay
     * disabled for 3200 ms after an appreciation message, or 1700 ms otherwise. Because the
     * question is answered, the GotoNextQuestion event then reaches goToNextQuestion.
     */
    private fun checkAndMoveToNextQuestion(isAppreciationShown: Boolean) {
        viewModelScope.launch {
            if (isCurrentQuestionCorrect() && !isCurrentQuestionLast()) {
                disableBottomButtons()
                delay(if (isAppreciationShown) APPRECIATION_MSG_DURATION else CORRECT_ANSWER_LOTTIE_DURATION)
                enableBottomButtons()
                processBottomNavEvents(BottomNavEvents.GotoNextQuestion)
            }
        }
    }

    /**
     * Skipped or unanswered questions leave the streak unchanged. Only a graded answer raises it
     * or resets it.
     */
    private fun updateNCorrectAnswers() {
        if (getCurrentQuestion().isAnswered() && !getCurrentQuestion().isSkipped()) {
            if (getQuestionStatus(getCurrentQuestion()) == PracticeQuestionStatus.CORRECT) {
                correctAnswersInaRow++
            } else {
                correctAnswersInaRow = 0
            }
        }
    }

    /**
     * D7 and free sessions never count toward the daily goal.
     */
    private fun updateDailyStreak(noAnswer: Boolean) {
        if (!noAnswer && !isD7Session() && !isFreeSession()) {
            noOfQuestionSolvedToday++
        }
    }

    /**
     * Shown only for an incorrect answer that has a solution in the session language. After 500 ms
     * the pill is requested, unless it was already shown or the question read at that moment is
     * numeric.
     */
    private fun showSolutionViewIfExist(listOfAnswerIds: List<String>) {
        if (isApplicableToShowSolution()) {
            _questionAnswerState.value =
                QuestionAnswerState.ShowSolutionView(listOfAnswerIds)
            viewModelScope.launch {
                delay(500)
                if (!isSolutionHighlightCTAShown) {
                    if (getQuestionType(getCurrentQuestion()) != PracticeQuestionType.NUMERIC_STRING) {
                        _questionAnswerState.value =
                            QuestionAnswerState.ShowViewSolutionPillIfApplicable
                    }
                }
            }
        }
    }

    /**
     * Priority order: the daily goal is reached by this non-skipped answer (goal 10 as the count
     * goes 9 to 10), then a correct hard answer, then each 5th correct answer in a row (5, 10,
     * 15). Returning true makes auto-advance wait longer.
     */
    private fun checkForAppreciationMessage(): Boolean {
        when {
            isFreeSession() || isD7Session() -> {
                return false
            }
            !getCurrentQuestion().isSkipped() && dailyStreakGoal == noOfQuestionSolvedToday -> {
                _topProgressBarState.value =
                    PracticeHeaderState.ShowAppreciationMessage(
                        AppreciationMessageView.Data(
                            R.raw.practice_lottie_daily_goal,
                            36,
                            162,
                            practiceSessionResponse?.appreciationMessages?.dailyGoal ?: ""
                        )
                    )
                return true
            }
            getQuestionStatus(getCurrentQuestion()) == PracticeQuestionStatus.CORRECT &&
                isCurrentQuestionVeryHard() -> {
                _topProgressBarState.value =
                    PracticeHeaderState.ShowAppreciationMessage(
                        AppreciationMessageView.Data(
                            R.raw.practice_lottie_hard_question,
                            18,
                            162,
                            practiceSessionResponse?.appreciationMessages
                                ?.difficultQuestion ?: ""
                        )
                    )
                return true
            }
            correctAnswersInaRow > 0 && correctAnswersInaRow % 5 == 0 -> {
                _topProgressBarState.value =
                    PracticeHeaderState.ShowAppreciationMessage(
                        AppreciationMessageView.Data(
                            R.raw.practice_lottie_n_correct_answer_in_row,
                            18,
                            162,
                            "$correctAnswersInaRow correct in a row"
                        )
                    )
                return true
            }
        }
        return false
    }

    /**
     * At the end of the list it only re-renders buttons. Otherwise the segment being left is
     * coloured with its status before the index moves.
     */
    private fun goToNextQuestion() {
        if (currentQuestionIndex + 1 >= questionsList.size) {
            renderBottomButton()
            return
        }
        _topProgressBarState.value = PracticeHeaderState.ScrollToNextSegment(
            getQuestionStatus(getCurrentQuestion()).color
        )
        renderQuestion(++currentQuestionIndex, FragmentTransition.RIGHT_TO_LEFT)
    }

    /**
     * Does nothing on the first question. Otherwise it mirrors goToNextQuestion in the other
     * direction.
     */
    private fun goToPreviousQuestion() {
        if (currentQuestionIndex - 1 < 0) {
            return
        }
        _topProgressBarState.value = PracticeHeaderState.ScrollToPreviousSegment(
            getQuestionStatus(getCurrentQuestion()).color
        )
        renderQuestion(--currentQuestionIndex, FragmentTransition.LEFT_TO_RIGHT)
    }

    /**
     * An unmet goal comes first: goal 10 with 7 solved shows a dialog for 3 more. Otherwise 1 to
     * 15 unfinished questions show the end-practice dialog, and 0 or more than 15 finish at once.
     * Either dialog sets the flag so that the next end request finishes.
     */
    private fun showEndPracticeWarningBottomSheets() {
        when {
            noOfQuestionSolvedToday < dailyStreakGoal -> {
                sendBottomSheetEvent(false)
                _parentFragmentState.value =
                    PracticeParentFragmentState.ShowCompleteDailyStreakInfoDialog(
                        dailyStreakGoal - noOfQuestionSolvedToday
                    )
                isEndBottomSheetShown = true
            }
            noOfQuestionLeftInThisSession() in 1..15 -> {
                sendBottomSheetEvent(true)
                _parentFragmentState.value =
                    PracticeParentFragmentState.ShowEndPracticeInfoDialog(
                        practiceSessionResponse?.liveLearnerCount ?: 0,
                        getCurrentQuestion().goal?.name ?: ""
                    )
                isEndBottomSheetShown = true
            }
            else -> {
                finishAndGoToResultPage()
            }
        }
    }

    private fun noOfCorrectAnsweredQuestion() = questionsList.count {
        getQuestionStatus(it) == PracticeQuestionStatus.CORRECT
    }

    private fun noOfInCorrectAnsweredQuestion() = questionsList.count {
        getQuestionStatus(it) == PracticeQuestionStatus.INCORRECT
    }

    private fun noOfSkippedQuestion() = questionsList.count {
        it.isSkipped()
    }

    /**
     * Unanswered questions count here only if isSkipped reports them, since they are neither
     * correct nor incorrect.
     */
    private fun totalQuestionsViewed() =
        noOfInCorrectAnsweredQuestion() + noOfCorrectAnsweredQuestion() + noOfSkippedQuestion()

    /**
     * isAchieved is passed as true only from the branch reached once the daily goal is met. The
     * question total falls back to the list size when the request gave none.
     */
    private fun sendBottomSheetEvent(isAchieved: Boolean) {
        sendEvent(
            PracticeFeatureEventData("Practice - BottomSheet Displayed").apply {
                bottomSheetType = if (isAchieved) "Daily goal achieved" else "Daily goal not achieved"
                numQuestionsAttempted = noOfCorrectAnsweredQuestion() + noOfInCorrectAnsweredQuestion()
                numQuestionsViewed = totalQuestionsViewed()
                numQuestionsCorrect = noOfCorrectAnsweredQuestion()
                numQuestionsInCorrect = noOfInCorrectAnsweredQuestion()
                noOfQuestions = createSessionRequestData?.noOfQuestions ?: questionsList.size
            }
        )
    }

    /**
     * Returns a separate list of PENDING entries, so later replacements in the queue do not
     * disturb iteration. IN_PROGRESS entries are left out, which keeps an answer that is in flight
     * from being sent by an overlapping pass.
     */
    private fun getAnswersListToSubmit() = submittedAnswerList.filter {
        it.answerSubmissionState == AnswerSubmissionState.PENDING
    }.toMutableList()

    /**
     * Counts questions that were skipped or never submitted. The end warning sheet uses this
     * count.
     */
    private fun noOfQuestionLeftInThisSession() =
        questionsList.count { it.isSkipped() || it.submittedAnswer == null }

    /**
     * The first request may show a warning sheet, or finish at once when neither sheet applies.
     * Once a sheet has been shown, the timer is cancelled and the session finishes.
     */
    private fun endPracticeSession() {
        if (!isEndBottomSheetShown) showEndPracticeWarningBottomSheets()
        else {
            cancelTimer()
            finishAndGoToResultPage()
        }
    }

    /**
     * D7 sessions go to a local result page, and free non-PYQ sessions go to the solution page.
     * Everything else, including free PYQ sessions, goes through finishNormalSession.
     */
    internal fun finishAndGoToResultPage() {
        when {
            isD7Session() -> {
                finishD7Session()
            }
            isFreeSession() && isPyq().not() -> {
                finishFreeSession()
            }
            else -> {
                finishNormalSession()
            }
        }
    }

    private fun isPyq(): Boolean {
        return createSessionRequestData?.pyqPractice.isTrue()
    }

    /**
     * No network call is made: accuracy comes from the local list, and an empty session id is
     * passed.
     */
    private fun finishD7Session() {
        val result = PracticeResultResponse(
            getCurrentAccuracy(),
            null
        )
        logPracticeFinishEvent(result)
        _parentFragmentState.value = PracticeParentFragmentState.GoToResultPage("", result)
    }

    private fun finishFreeSession() {
        val result = PracticeResultResponse(
            getCurrentAccuracy(),
            null
        )
        logPracticeFinishEvent(result)
        _parentFragmentState.value = PracticeParentFragmentState.GoToSolutionPage(
            practiceSessionResponse?.sessionUID ?: "",
            result
        )
    }

    /**
     * Needs a session UID, otherwise it does nothing. It pauses the loop, sends every pending
     * answer in parallel and waits for all of them, and only then calls finish, so the server has
     * the answers before scoring. Free PYQ sessions skip the finish call and open the solution
     * page.
     */
    private fun finishNormalSession() {
        practiceSessionResponse?.sessionUID?.let { sessionId ->
            viewModelScope.launch {
                isQueuePaused = true
                val answerList = getAnswersListToSubmit()
                if (!answerList.isNullOrEmpty()) {
                    val responseList = answerList.map { answer ->
                        async { updateAnswerInProgress(answer) }
                    }.awaitAll()
                    responseList.forEach { handleSubmittedAnswerResponse(it) }
                }

                if (isFreeSession() && isPyq()) {
                    finishFreeSession()
                } else {
                    _parentFragmentState.value = PracticeParentFragmentState.EndPracticeLoading
                    when (val result = practiceFeatureRepository.finishPractice(
                        practiceFinishRequest = PracticeFinishRequest(sessionId)
                    )) {
                        is NetworkResponse.Success -> {
                            val body = result.body
                            logPracticeFinishEvent(body)
                            _parentFragmentState.value =
                                PracticeParentFragmentState.GoToResultPage(sessionId, body)
                            // The loop resumes only after success. On failure it stays paused and
                            // retry repeats the whole flush-and-finish.
                            isQueuePaused = false
                        }
                        else -> {
                            isQueuePaused = true
                            retry = { finishNormalSession() }
                            _parentFragmentState.value =
                                PracticeParentFragmentState.EndPracticeFailure(result.getErrorData())
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts come from the given result, which holds server accuracy for normal sessions and local
     * accuracy for D7 and free sessions. Attempted questions are correct plus incorrect, with a
     * missing value counted as 0.
     */
    private fun logPracticeFinishEvent(result: PracticeResultResponse) {
        val eventData = PracticeFeatureEventData("Practice - Practice Finished")
        eventData.numQuestionsViewed = totalQuestionsViewed()
        eventData.numQuestionsCorrect = result.accuracy?.correct
        eventData.numQuestionsInCorrect = result.accuracy?.incorrect
        eventData.numQuestionsAttempted = (
            (result.accuracy?.correct ?: 0) + (result.accuracy?.incorrect ?: 0)
        )
        eventData.noOfQuestions = createSessionRequestData?.noOfQuestions ?: questionsList.size
        eventData.topicUID = createSessionRequestData?.UIDs
        eventData.isReattempt = createSessionRequestData?.isReattempt
        eventData.isCompleted = createSessionRequestData?.isCompleted
        eventData.lastPrimarySourceSection = createSessionRequestData?.lpss
        eventData.isResumed = (
            if (createSessionRequestData?.isD7Flow == true) true else
                createSessionRequestData?.isResumeFlow == true
        )
        eventData.subjectName = createSessionRequestData?.subject
        eventData.allottedTime = createSessionRequestData?.time
        eventData.difficulty = createSessionRequestData?.difficulty?.filterNotNull()
        eventData.topologyName = createSessionRequestData?.topologyName
        eventData.topologyUid = createSessionRequestData?.topologyUid

        sendEvent(eventData)
    }

    private fun handleSubmitAnswerButtonClicked() {
        _questionAnswerState.value = QuestionAnswerState.SubmitAnswer
    }

    private fun handleSubmitButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            _bottomNavState.value = BottomNavState.ShowAnswerSubmitButton
        } else {
            _bottomNavState.value = BottomNavState.ShowBottomNavButtons
        }
    }

    /**
     * Restores the bottom buttons once the appreciation animation reports it has been shown.
     */
    private fun onAppreciationMessageShown() {
        renderBottomButton()
    }

    private fun onSolutionVideoWatched() {
        val currentQuestion = getCurrentQuestion()
        currentQuestion.isSolutionVideoWatched = true
        questionsList[currentQuestionIndex] = currentQuestion
    }

    /**
     * Stored on the question so that the next submission built for it reports hintUsed.
     */
    private fun onHintWatched() {
        val currentQuestion = getCurrentQuestion()
        currentQuestion.hintUsed = true
        questionsList[currentQuestionIndex] = currentQuestion
    }

    /**
     * D7 answers are never submitted; only a one-time onboarding call is made. Free non-PYQ
     * answers are sent directly without queue or retry. All other answers enter the queue, and the
     * answer parameter is used only in the free branch.
     */
    private fun addSubmittedAnswerToQueue(answer: QuestionAndAnswer?) {
        when {
            isD7Session() -> {
                if (!isD7UserOnBoarded) {
                    setUserOnboarded()
                }
            }
            isFreeSession() && isPyq().not() -> {
                answer?.let { updateFreeAnswerSubmission(it) }
            }
            else -> {
                val submittedAnswer = getCurrentQuestion().submittedAnswer
                submittedAnswer?.let { addToQueue(it) }
            }
        }
    }

    /**
     * A failure is ignored and leaves the flag false, so the next D7 answer tries again.
     */
    private fun setUserOnboarded() {
        viewModelScope.launch {
            when (practiceFeatureRepository.d7UserOnBordered()) {
                is NetworkResponse.Success -> {
                    isD7UserOnBoarded = true
                }
                else -> {}
            }
        }
    }

    private fun showToolTipIfD7() {
        if (isD7Session()) {
            _questionAnswerState.value = QuestionAnswerState.ShowD7AnswerToolTipView
        }
    }

    // Periodically submits pending answers unless the queue is paused
    private fun startAnswerSubmissionQueueProcessing() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Runs on the main thread until viewModelScope is cancelled, polling every
                // ANSWER_SUBMISSION_SYNC_DURATION (4000 ms). While paused it only sleeps.
                while (true) {
                    if (isQueuePaused) {
                        delay(ANSWER_SUBMISSION_SYNC_DURATION)
                    } else {
                        // Passes this scope so the per-answer async calls run on the main thread
                        // and are awaited before the next sleep.
                        processQueue(this)
                        delay(ANSWER_SUBMISSION_SYNC_DURATION)
                    }
                }
            }
        }
    }

    /**
     * A copy marked PENDING is added, so the body stored on the question itself stays as it was.
     */
    private fun addToQueue(submittedAnswer: PracticeSubmitAnswerBody) {
        submittedAnswerList.add(submittedAnswer.copy(answerSubmissionState = AnswerSubmissionState.PENDING))
    }

    /**
     * The lookup is by equals, so the caller must pass the entry exactly as stored, which here is
     * the IN_PROGRESS copy.
     */
    private fun removeFromQueue(submittedAnswer: PracticeSubmitAnswerBody) {
        if (submittedAnswerList.contains(submittedAnswer)) {
            submittedAnswerList.remove(submittedAnswer)
        }
    }

    /**
     * Takes a snapshot of pending answers, submits them in parallel within the given scope and
     * waits for all. Results are then handled in list order, so queue updates never overlap one
     * another.
     */
    internal suspend fun processQueue(coroutineScope: CoroutineScope) {
        val answerList = getAnswersListToSubmit()
        if (!answerList.isNullOrEmpty()) {
            val responseList = answerList.map { answer ->
                coroutineScope.async { updateAnswerInProgress(answer) }
            }.awaitAll()

            responseList.forEach { response -> handleSubmittedAnswerResponse(response) }
        }
    }

    /**
     * Server and unknown errors go to the retry counter, and Success removes the entry. Other
     * results leave the entry as it is.
     */
    private fun handleSubmittedAnswerResponse(response: Pair<PracticeSubmitAnswerBody, NetworkResponse<Map<String, Any>, ErrorResponse>>) {
        val answer = response.first
        val result = response.second
        when (result) {
            is NetworkResponse.ServerError, is NetworkResponse.UnknownError ->
                increaseRetryCountOrRemoveAnswer(answer)
            is NetworkResponse.Success -> {
                removeFromQueue(answer)
            }
            else -> {
            }
        }
    }

    /**
     * With a threshold of 3, a failure at retryCount 3 stores count 4 as PENDING for another try,
     * and the next failure removes the entry. The entry is found by the IN_PROGRESS copy that
     * updateAnswerInProgress stored.
     */
    private fun increaseRetryCountOrRemoveAnswer(answer: PracticeSubmitAnswerBody) {
        if (answer.retryCount > ANSWER_SUBMISSION_RETRY_THRESHOLD) removeFromQueue(answer)
        else {
            val idx = submittedAnswerList.indexOf(answer)
            if (idx != -1) {
                submittedAnswerList[idx] = answer.copy(retryCount = answer.retryCount + 1).copy(
                    answerSubmissionState = AnswerSubmissionState.PENDING
                )
            }
        }
    }

    /**
     * Marks the entry IN_PROGRESS before the request so that overlapping passes skip it, then
     * sends the answer as passed in. It returns the IN_PROGRESS copy because that is the value now
     * stored and the one later lookups must match.
     */
    private suspend fun updateAnswerInProgress(answer: PracticeSubmitAnswerBody) = run {
        val idx = submittedAnswerList.indexOf(answer)
        val newAnswer = answer.copy(answerSubmissionState = AnswerSubmissionState.IN_PROGRESS)
        if (idx != -1) submittedAnswerList[idx] = newAnswer
        val response = practiceFeatureRepository.submitPracticeAnswer(answer)
        Pair(newAnswer, response)
    }

    /**
     * Fire and forget: the result is ignored and nothing is queued or retried.
     */
    private fun updateFreeAnswerSubmission(answer: QuestionAndAnswer) {
        viewModelScope.launch {
            practiceFeatureRepository.updateFreeLearnerSubmission(answer)
        }
    }

    /**
     * Sends an empty goal uid when no goal is known yet. The returned Job lets callers wait for or
     * cancel the fetch. On failure the error flow and the hidden-screen flag are set.
     */
    fun fetchPracticeAvailableLanguages(): Job {
        return viewModelIOScope.launch {
            when (
                val response = practiceFeatureRepository.fetchPracticeAvailableLanguages(
                    if (currentGoalFlow.value?.uid == null) "" else currentGoalFlow.value?.uid.toString()
                )
            ) {
                is NetworkResponse.Success -> {
                    _practiceLanguageData.value = response.body
                    checkToShowLanguageScreen()
                }
                else -> {
                    _showLanguageScreenErrorFlow.value = NetworkResponse.ErrorData()
                    _showLanguageScreenFlow.value = false
                }
            }
        }
    }

    /**
     * Two or more languages with selection enabled shows the screen, and a single language hides
     * it. Nothing happens before language data exists.
     */
    fun checkToShowLanguageScreen() {
        _practiceLanguageData.value?.let { response ->
            _showLanguageScreenFlow.value =
                response.languageSelectionAvailable.isTrue() &&
                    (response.availableLanguages?.size ?: 0) > 1
        }
    }

    /**
     * An empty goal uid is sent when no goal is known. Only a Success response marks the language
     * as saved.
     */
    fun updatePracticeLanguage(language: PracticeLanguagesResponse.AvailableLanguage): Job {
        return viewModelIOScope.launch {
            val response = practiceFeatureRepository.updatePracticeLanguage(
                PracticeLanguageChangeRequest(currentGoalFlow.value?.uid ?: "", language.code)
            )
            _isLanguageSaved.value = response is NetworkResponse.Success
        }
    }

    /**
     * True only when a user is loaded and that user's subscription is inactive for the current
     * goal. With no user it is false, and it is re-read on every call.
     */
    fun isFreeSession(): Boolean {
        val privateUser = commonRepository.privateUser
        return if (privateUser != null) {
            !privateUser.isSubscriptionActive(currentGoalFlow.value?.uid)
        } else false
    }

    internal fun isD7Session() = createSessionRequestData?.isD7Flow == true

    /**
     * Bookmark, more-options and daily-streak UI are hidden for D7 and free sessions.
     */
    private fun isBookmarkVisible() = !isD7Session() && !isFreeSession()
    private fun isMoreOptionsVisible() = !isD7Session() && !isFreeSession()
    private fun isDailyStreakVisible() = !isD7Session() && !isFreeSession()
    /**
     * D7 sessions show 3 visible progress segments; all others show 5.
     */
    private fun noOfVisibleItemsForProgress() = if (isD7Session()) 3 else 5

    private fun isHavingOnlyOneQuestion() = questionsList.size == 1
    private fun isCurrentQuestionLast() = currentQuestionIndex == questionsList.size - 1
    private fun isCurrentQuestionFirst() = currentQuestionIndex == 0
    fun getCurrentQuestionUID(): String = getCurrentQuestion().question?.uid ?: ""
    /**
     * List access throws when the index is out of range, so every caller needs a loaded, non-empty
     * session.
     */
    private fun getCurrentQuestion() = questionsList[currentQuestionIndex]

    private fun resetQuestionAnswerState() {
        _questionAnswerState.value = QuestionAnswerState.Init
    }

    private fun hasSolutionAvailable(): Boolean {
        val currentQuestion = getCurrentQuestion()
        return currentQuestion.hasSolution(practiceSessionResponse?.language)
    }

    fun isApplicableToShowSolution(): Boolean {
        return getQuestionStatus(getCurrentQuestion()) == PracticeQuestionStatus.INCORRECT
            && hasSolutionAvailable()
    }

    /**
     * True only when every question has a non-skipped submission; the all call is true for an
     * empty list.
     */
    private fun hasAttemptedAllQuestion(): Boolean {
        return questionsList.all {
            !it.isSkipped() && it.submittedAnswer != null
        }
    }

    private fun isCurrentQuestionVeryHard(): Boolean {
        val difficulty = PracticeQuestionDifficultyLevel.from(
            getCurrentQuestion().question?.difficultyLevel
        )
        // Both HARD and VERY_HARD qualify for the hard-question appreciation.
        return difficulty == PracticeQuestionDifficultyLevel.HARD
            || difficulty == PracticeQuestionDifficultyLevel.VERY_HARD
    }

    private fun isCurrentQuestionCorrect(): Boolean {
        return getQuestionStatus(getCurrentQuestion()) == PracticeQuestionStatus.CORRECT
    }

    private fun hideViewSolution() {
        _parentFragmentState.value =
            PracticeParentFragmentState.ViewSolutionHighlightCTAVisibility(false)
    }

    fun getQuestionType(testAndAnswer: QuestionAndAnswer): PracticeQuestionType {
        val questionType = testAndAnswer.question?.type
        return PracticeQuestionType.from(questionType)
    }

    /**
     * An MCQ answer is INCORRECT if any chosen option is wrong or the count differs from the
     * correct count; a null count check does not mark it wrong. With correct {A, C}, choosing {A}
     * is INCORRECT and {A, C} is CORRECT. The when has no else branch, so a new question type must
     * be handled here.
     */
    fun getQuestionStatus(testAndAnswer: QuestionAndAnswer): PracticeQuestionStatus {
        return if (testAndAnswer.isAnswered() && !testAndAnswer.isSkipped()) {
            when (getQuestionType(testAndAnswer)) {
                PracticeQuestionType.MCQ_MULTI, PracticeQuestionType.MCQ_SINGLE -> {
                    if (testAndAnswer.isAnsweredAtLeastOneWrongOption() ||
                        testAndAnswer.isNoOfSubmittedAnswersAreEqualWithCorrectAnswerLength() == false
                    ) {
                        PracticeQuestionStatus.INCORRECT
                    } else PracticeQuestionStatus.CORRECT
                }
                PracticeQuestionType.NUMERIC_STRING -> {
                    // A null result, meaning an unparseable answer or missing key, is graded
                    // INCORRECT.
                    if (isIntegerAnsweredCorrect(testAndAnswer) == true) {
                        PracticeQuestionStatus.CORRECT
                    } else PracticeQuestionStatus.INCORRECT
                }
            }
        } else PracticeQuestionStatus.SKIPPED_OR_UNATTEMPTED
    }

    /**
     * Bounds are read in the session language and fall back to the correct answer, which makes a
     * missing range an exact match. Bounds 2.5 and 3.5 accept "3". With no bounds and key 7, "7.0"
     * passes. The result is null when the submission or both the key and bounds cannot be parsed.
     */
    private fun isIntegerAnsweredCorrect(testAndAnswer: QuestionAndAnswer): Boolean? {
        val correctAnswer = getCorrectAnswerForIntegerTypeQuestion(testAndAnswer)
        val submittedAnswer = getIntegerSubmittedAnswer(testAndAnswer)
        val language = practiceSessionResponse?.language
        val lowerBound = testAndAnswer.answer?.getLowerBound(language)?.toFloatOrNull()
            ?: correctAnswer
        val upperBound = testAndAnswer.answer?.getUpperBound(language)?.toFloatOrNull()
            ?: correctAnswer
        return if (submittedAnswer != null && lowerBound != null && upperBound != null) {
            submittedAnswer in (lowerBound..upperBound)
        } else null
    }

    private fun getIntegerSubmittedAnswer(testAndAnswer: QuestionAndAnswer): Float? {
        return if (getQuestionType(testAndAnswer) == PracticeQuestionType.NUMERIC_STRING) {
            // Only the first entry of the attempt list is considered, parsed as a Float.
            testAndAnswer.submittedAnswer?.attemptList?.firstOrNull()?.toFloatOrNull()
        } else null
    }

    private fun getCorrectAnswerForIntegerTypeQuestion(testAndAnswer: QuestionAndAnswer): Float? {
        return if (getQuestionType(testAndAnswer) == PracticeQuestionType.NUMERIC_STRING) {
            // Only the first correct answer is used as the key and fallback bound.
            testAndAnswer.answer?.correctAnswersList?.firstOrNull()?.toFloatOrNull()
        } else null
    }

    /**
     * One segment per question in list order, coloured by its current status, for restoring a
     * resumed bar.
     */
    fun getPreFilledSegments() = mutableListOf<SegmentedProgressBar.Segment>().apply {
        questionsList.forEach { question ->
            val questionStatus = getQuestionStatus(question)
            add(
                SegmentedProgressBar.Segment(questionStatus.color)
            )
        }
    }

    /**
     * Correct and incorrect use their status colours. Unattempted uses the colorBaseFill theme
     * attribute, and the when has no else branch.
     */
    internal fun updateCurrentSegmentBar() {
        _topProgressBarState.value =
            PracticeHeaderState.UpdateColorForCurrentSegment(
                when (getQuestionStatus(getCurrentQuestion())) {
                    PracticeQuestionStatus.CORRECT -> PracticeQuestionStatus.CORRECT.color
                    PracticeQuestionStatus.INCORRECT -> PracticeQuestionStatus.INCORRECT.color
                    PracticeQuestionStatus.SKIPPED_OR_UNATTEMPTED -> R.attr.colorBaseFill
                }
            )
    }

    /**
     * Every event passes through here to gain practice type, session type and goal fields. The
     * goal fields are null until currentGoalFlow has a value.
     */
    fun sendEvent(practiceFeatureEventData: PracticeFeatureEventData) {
        practiceFeatureEventData.practiceType = (
            PracticeFeatureEventData.getPracticeType(
                createSessionRequestData?.isDPPFlow,
                createSessionRequestData?.isLivePracticeFlow,
                createSessionRequestData?.isCustomPractice
            )
        )
        practiceFeatureEventData.sessionType = (
            PracticeFeatureEventData.getSessionType(createSessionRequestData?.isD7Flow)
        )
        practiceFeatureEventData.goalId = currentGoalFlow.value?.uid
        practiceFeatureEventData.goalName = currentGoalFlow.value?.name

        practiceFeatureEvents.sendEvent(practiceFeatureEventData)
    }

    /**
     * The card is shown to non-free users whose card fetch succeeded and who have no reminder set
     * yet.
     */
    fun shouldShowReminderCard() = !isFreeSession() &&
        isPracticeReminderEnabled && !isPracticeReminderSet

    /**
     * Built from local counts of correct, incorrect and skipped questions and the list size, then
     * copied with a message computed using the application context.
     */
    fun getCurrentAccuracy(): PracticeSolutionResponse.Accuracy = PracticeSolutionResponse.Accuracy(
        noOfCorrectAnsweredQuestion(),
        noOfInCorrectAnsweredQuestion(),
        null,
        "Accuracy",
        questionsList.size,
        noOfSkippedQuestion()
    ).run {
        copy(message = getAccuracyMessage(getApplication()))
    }

    /**
     * The flag is set even when the cast to PracticeActivity fails and no navigation happens.
     */
    fun navigateToSetReminderScreen(activity: Activity, lps: String) {
        isNavigatedToReminder = true
        (activity as? PracticeActivity)?.goToReminderActivity(false, lps)
    }

    /**
     * The repository's default goal changes only when the given uid passes doOnValidContent and
     * differs from the current goal.
     */
    fun validateGoal(goalUid: String?) {
        goalUid.doOnValidContent { goalId ->
            if (currentGoalFlow.value?.uid != goalId) commonRepository.setDefaultGoalId(goalId)
        }
    }

    /**
     * A substring test against the stored string, whose value setPracticeOnboarded extends with
     * appendString.
     */
    fun isPracticeOnBoarded(): Boolean {
        return appSharedPreference.getString("practice_onboarded_user", "")
            ?.contains(privateUser?.uid ?: "") == true
    }

    fun setPracticeOnboarded() {
        appSharedPreference.appendString("practice_onboarded_user", privateUser?.uid)
    }

    fun isPracticeToolTipsShown(): Boolean {
        return appSharedPreference.getString("practice_tooltips_shown_user", "")
            ?.contains(privateUser?.uid ?: "") == true
    }

    fun setPracticeToolTipsShown() {
        appSharedPreference.appendString("practice_tooltips_shown_user", privateUser?.uid)
    }

    /**
     * Seconds become milliseconds, so 90 gives 90,000 with a tick each second. The field is
     * overwritten without cancelling an earlier timer, so callers cancel first, as startSession
     * does.
     */
    fun startTimer(seconds: Int) {
        val timeInMilli = seconds * 1000L
        _time.value = timeInMilli
        countDownTimer = object : CountDownTimer(timeInMilli, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                _time.value = millisUntilFinished
            }

            override fun onFinish() {
                _time.value = 0L
            }
        }
        countDownTimer?.start()
    }

    /**
     * Restores the Long.MAX_VALUE no-timer sentinel before stopping the timer.
     */
    fun cancelTimer() {
        _time.value = Long.MAX_VALUE
        countDownTimer?.cancel()
    }

    /**
     * For example, 3,725,000 ms gives hours 1 and minutes 2, shown as "01:02 min". The seconds
     * form is used only when hours and minutes are 0, so 45,000 ms shows "45 sec".
     */
    fun formatTime(millisUntilFinished: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
            TimeUnit.HOURS.toMinutes(hours)
        // Seconds subtracts only whole minutes, and it is read only when hours and minutes are
        // both 0, where it equals the total whole seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
            TimeUnit.MINUTES.toSeconds(minutes)

        return if (hours > 0 || minutes > 0) {
            String.format("%02d:%02d", hours, minutes) + " min"
        } else {
            String.format("%02d", seconds) + " sec"
        }
    }

    companion object {
        /**
         * An answer whose retryCount is already above this value is dropped on its next server or
         * unknown error.
         */
        const val ANSWER_SUBMISSION_RETRY_THRESHOLD = 3
        /**
         * Interval in milliseconds between passes of the submission loop.
         */
        const val ANSWER_SUBMISSION_SYNC_DURATION = 4000L
        /**
         * The auto-advance wait after an appreciation message, in place of the shorter
         * correct-answer animation wait.
         */
        const val APPRECIATION_MSG_DURATION = 3200L
        const val CORRECT_ANSWER_LOTTIE_DURATION = 1700L
    }
}
