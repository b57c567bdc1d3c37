/*
 * Runs a paged multiple-choice quiz for one screen: createQuiz asks AimRepository for the first
 * page and either shows a limit-exceeded sheet or publishes the questions through uiState. Later
 * pages come from preloadAllRemainingQuestions in the background or from fetchMoreQuestions when
 * the user reaches the last loaded question. Both paths append to allQuizData and advance
 * currentPage under pageMutex, so they never request the same page twice. The answer, hint and
 * result methods read the shared question index and answer map, and the setters only store
 * analytics context for the quiz-generated event.
 */
package com.quadator.aimentor.viewmodel

import android.content.Context
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.quadator.aimentor.data.ContextualFlow
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuizCreateRequest
import com.quadator.aimentor.data.QuizData
import com.quadator.aimentor.data.QuizFlow
import com.quadator.aimentor.data.QuizLevel
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.repository.AimRepository
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the quiz session, page counters and answer state in private fields and mirrors the parts
 * the UI needs into an immutable QuizUiState snapshot after each change.
 */
class QuizModeViewModel(
    private val aimRepository: AimRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val aiMentorEvents: AIMentorEvents,
    private val audioManager: com.quadator.aimentor.helper.AudioTrackPlayer,
) : BaseViewModel() {

    /**
     * Each update replaces the whole state with copy(), so collectors always see a consistent set
     * of question index, answers and loading flags.
     */
    private val _uiState = kotlinx.coroutines.flow.MutableStateFlow(QuizUiState())
    val uiState: kotlinx.coroutines.flow.StateFlow<QuizUiState> =
        _uiState.asStateFlow()

    /**
     * Stays at its default value until a quiz request reports an exceeded limit, and resetState
     * puts it back to the default.
     */
    private val _bottomSheetData =
        kotlinx.coroutines.flow.MutableStateFlow(ExceededSheetResponse())
    val bottomSheetData: kotlinx.coroutines.flow.StateFlow<ExceededSheetResponse> =
        _bottomSheetData.asStateFlow()

    private val _quizFlow =
        kotlinx.coroutines.flow.MutableStateFlow(QuizFlow.DEFAULT)
    private val quizFlow: kotlinx.coroutines.flow.StateFlow<QuizFlow> =
        _quizFlow.asStateFlow()

    /**
     * Of the fields below, the talktime, message and class-summary counts and the context strings
     * are only forwarded to aiMentorEvents.quizGenerated and do not change quiz behaviour.
     */
    var goalId: String? = null
    private var currentQuizTopics: List<String>? = null
    private var currentQuizClassUid: String? = null
    internal var lessonTitle: String? = null
    internal var educatorId: String? = null
    internal var educatorUsername: String? = null
    internal var educatorName: String? = null
    internal var goalName: String? = null
    internal var goalUid: String? = null
    internal var classUid: String? = null
    internal var dailyTalktime: Int? = null
    internal var monthlyTalktime: Int? = null
    internal var monthlyMessages: Int? = null
    internal var dailyMessages: Int? = null
    internal var dailyClassSummaryAvailable: Int? = null
    internal var monthlyClassSummaryAvailable: Int? = null
    internal var monthlyClassSummaryRequestAvailable: Int? = null
    var selectedLanguage: String? = null
    internal var planType: Int? = null
    /**
     * When several of these flags are true, sendQuizGneratedEvent reports the first one in its
     * fixed order, starting with class feedback and ending with practice.
     */
    private var isClassSummaryFlow = false
    private var isTestDetailsFlow = false
    private var isTestAnalysisFlow = false
    private var isTestSolutionsFlow = false
    private var isPracticeFlow = false
    private var isClassFeedbackFlow = false

    // Internal states
    private var currentGoal: CurrentGoal? = null
    private var currentUser: PrivateUser? = null
    // Pagination states
    private var currentPage = 1
    /**
     * Counts questions received so far and is compared with the server's totalQuestions to decide
     * whether another page is needed.
     */
    private var totalQuestionsRetrieved = 0
    /**
     * Every page is appended here and the UI state exposes a copy of this list as quizData.
     */
    private val allQuizData = mutableListOf<QuizData>()
    private var isLoadingPaginated = false
    /**
     * Serialises the background preload and the on-demand fetch, so the page counter and list are
     * read and advanced by one request at a time.
     */
    private val pageMutex = Mutex()

    // Quiz State
    var score: Int? = 0
        private set

    // UI States
    private var currentQuestionIndex = 0
    /**
     * Maps question index to chosen option index, with a single entry per question that is
     * overwritten if the user answers again.
     */
    private var selectedAnswers = mutableMapOf<Int, Int>()
    private var showCorrectAnswer = false
    private var showHint = false
    private var showQuizResult = false
    private var isHintButtonLoading = false
    val isPaginatedLoading: Boolean get() = isLoadingPaginated

    /**
     * These three remember the create parameters so that fetchMoreQuestions can build later page
     * requests without the caller passing them again.
     */
    private var currentQuizLevel: QuizLevel = QuizLevel.MEDIUM
    private var currentContextualFlow: ContextualFlow = ContextualFlow.HOME
    /**
     * Once true, createQuiz ignores further calls, and resetState does not clear it, so a new quiz
     * needs setQuizCreated(false) first.
     */
    internal var quizCreated: Boolean = false
    /**
     * Comes from the first create response and is sent with every paginated request and with the
     * score post.
     */
    private var sessionId: String? = null

    /**
     * Keeps the latest goal and re-reads the private user on each goal emission, and currentGoal's
     * name is used as targetGoal in the generated-quiz event.
     */
    init{
        viewModelScope.launch (Dispatchers.IO){
            commonRepository.currentGoalFlow.collect{ goal ->
                currentGoal = goal
                currentUser = userRepository.getPrivateUser()
            }
        }
    }

    fun setQuizCreated(created: Boolean) {
        quizCreated = created
    }

    fun setLessonTitle(lessonTitle: String?) {
        this.lessonTitle = lessonTitle
    }

    fun setEducatorId(educatorId: String?) {
        this.educatorId = educatorId
    }

    fun setEducatorUsername(educatorUsername: String?) {
        this.educatorUsername = educatorUsername
    }

    fun setEducatorName(educatorName: String?) {
        this.educatorName = educatorName
    }

    fun setGoalName(goalName: String?) {
        this.goalName = goalName
    }

    fun setGoalUid(goalUid: String?) {
        this.goalUid = goalUid
    }

    fun setClassUid(classUid: String?) {
        this.classUid = classUid
    }

    fun setDailyTalktime(dailyTalktime: Int?) {
        this.dailyTalktime = dailyTalktime
    }

    fun setMonthlyTalktime(monthlyTalktime: Int?) {
        this.monthlyTalktime = monthlyTalktime
    }

    fun setMonthlyMessages(monthlyMessages: Int?) {
        this.monthlyMessages = monthlyMessages
    }
    fun setDailyMessages(dailyMessages: Int?) {
        this.dailyMessages = dailyMessages
    }

    fun setDailyClassSummaryAvailable(dailyClassSummaryAvailable: Int?) {
        this.dailyClassSummaryAvailable = dailyClassSummaryAvailable
    }

    fun setMonthlyClassSummaryAvailable(monthlyClassSummaryAvailable: Int?) {
        this.monthlyClassSummaryAvailable = monthlyClassSummaryAvailable
    }

    fun setMonthlyClassSummaryRequestAvailable(monthlyClassSummaryRequestAvailable: Int?) {
        this.monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable
    }

    fun setClassSummaryFlow(isClassSummaryFlow: Boolean) {
        this.isClassSummaryFlow = isClassSummaryFlow
    }

    fun setTestDetailsFlow(isTestDetailsFlow: Boolean) {
        this.isTestDetailsFlow = isTestDetailsFlow
    }

    fun setTestAnalysisFlow(isTestAnalysisFlow: Boolean) {
        this.isTestAnalysisFlow = isTestAnalysisFlow
    }

    fun setTestSolutionsFlow(isTestSolutionsFlow: Boolean) {
        this.isTestSolutionsFlow = isTestSolutionsFlow
    }

    fun setPracticeFlow(isPracticeFlow: Boolean) {
        this.isPracticeFlow = isPracticeFlow
    }

    fun setClassFeedbackFlow(isClassFeedbackFlow: Boolean) {
        this.isClassFeedbackFlow = isClassFeedbackFlow
    }

    fun setPlanType(planType: Int?) {
        this.planType = planType
    }

    /**
     * Loads one page of a quiz and, for the default and same-topic practice flows, then keeps
     * loading the remaining pages in the same coroutine.
     */
    fun createQuiz(
        topics: List<String>? = null,
        classUid: String? = null,
        level: QuizLevel = QuizLevel.MEDIUM,
        quizFlow: QuizFlow = QuizFlow.DEFAULT,
        sessionId: String? = null,
        pageNo: Int = 1,
        pageSize: Int = 2,
        contextualFlow: ContextualFlow = ContextualFlow.HOME
    ) {
        // Guards against a second create, for example on recomposition, starting a parallel
        // session.
        if (quizCreated) return

        quizCreated = true
        currentQuizTopics = topics
        currentQuizClassUid = classUid
        currentQuizLevel = level
        currentContextualFlow = contextualFlow
        viewModelScope.launch {
            try {
                // The default flow shows a full loading state, while other flows only raise the
                // paginated-loading flag that isPaginatedLoading exposes.
                if(quizFlow == QuizFlow.DEFAULT) {
                    _uiState.value = _uiState.value.copy(isLoading = true, error = null)
                }else{
                    isLoadingPaginated = true
                }
                val request = QuizCreateRequest.create(
                    topics = topics,
                    level,
                    quizFlow,
                    sessionId,
                    pageNo,
                    pageSize,
                    contextualFlow,
                    classUid
                )

                // Any exception from here to the end of the try lands in the catch below, which
                // clears isLoading and sets a generic error.
                val quizResponse = aimRepository.createQuiz(request)
                this@QuizModeViewModel.sessionId = quizResponse.sessionId

                // The limit check uses the plan and quota fields of this response, so each create
                // call can trip it independently.
                val limitDetails = calculateLimitDetails(
                    planType = quizResponse.planType,
                    quotaType = quizResponse.quotaType,
                    quotaDetails = quizResponse.quotaDetails,
                    limitExceededCtaDetails = quizResponse.limitExceededCtaDetails
                )

                if (limitDetails.isLimitExceeded) {
                    val responseData = limitDetails.data

                    // Missing sheet fields fall back to empty strings so the sheet data never
                    // holds nulls.
                    val sheetData = DailyLimitSheetData(
                        header = responseData?.header ?: "",
                        body = responseData?.body ?: "",
                        ctaText = responseData?.ctaText ?: "",
                        icon = responseData?.icon ?: ""
                    )

                    _bottomSheetData.value =
                        ExceededSheetResponse(sheetData, true, quizResponse.planType)

                    _uiState.value = _uiState.value.copy(isLoading = true)
                    isLoadingPaginated = false
                }else {
                    val totalQuestions = quizResponse.totalQuestions

                    // Only a default-flow create starts the quiz over by clearing earlier pages
                    // and answers, and other flows append to what is already loaded.
                    if(quizFlow == QuizFlow.DEFAULT) {
                        allQuizData.clear()
                        currentPage = 1
                        totalQuestionsRetrieved = 0
                        resetQuizState()
                    }

                    quizResponse.quizData?.let { quizDataList ->
                        allQuizData.addAll(quizDataList)
                    }
                    // With a 2-question page and totalQuestions 6, this leaves
                    // totalQuestionsRetrieved at 2, so four questions remain to be paged in.
                    totalQuestionsRetrieved += quizResponse.quizData?.size ?: 0

                    // The state gets a snapshot of allQuizData, so later appends and clear() do not
                    // change it.
                    val updatedQuizResponse =
                        quizResponse.copy(totalQuestions = totalQuestions, quizData = ArrayList(allQuizData))
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        quizData = updatedQuizResponse,
                        error = null
                    )
                    isLoadingPaginated = false
                    // Converts the level to the label sent in the analytics event.
                    val levelText = when (level) {
                        QuizLevel.EASY -> "Easy"
                        QuizLevel.MEDIUM -> "Medium"
                        QuizLevel.DIFFICULT -> "Difficult"
                    }
                    // Only the first topic is reported, and a null list gives an empty topic.
                    val topic: String = topics?.get(0) ?: ""

                    sendQuizGneratedEvent(levelText, topic)
                }

            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "Questions failed to load."
                )
                isLoadingPaginated = false
            }
            // Runs after the try/catch whatever its outcome, and preloading returns at once when
            // the state's totalQuestions is 0 or already reached.
            if(quizFlow == QuizFlow.DEFAULT || quizFlow == QuizFlow.PRACTICE_SAME_TOPIC) {
                preloadAllRemainingQuestions(
                    topics,
                    classUid,
                    level,
                    contextualFlow
                )
            }
        }
    }

    /**
     * Picks a source label from the flow flags and attaches the stored quota and context fields to
     * one analytics call.
     */
    fun sendQuizGneratedEvent(level: String, topic: String){
        val flowType = when{
            isClassFeedbackFlow -> "Class Feedback"
            isClassSummaryFlow -> "Class Details"
            isTestAnalysisFlow -> "Test Analysis"
            isTestDetailsFlow -> "Test Details"
            isTestSolutionsFlow -> "Test Solution"
            isPracticeFlow -> "Practice"
            else -> "Ask AI Floater"
        }

        // Class feedback and practice flows send no plan name, and otherwise planType 1 maps to
        // "Paid" and any other value, including null, to "Free".
        val planTypeName = if(isClassFeedbackFlow || isPracticeFlow) null else {
            if(planType == 1) "Paid" else "Free"
        }
        // The monthly class-summary request count is reported only for the PRO plan, and null is
        // sent otherwise.
        val classMonth =  if(planType == PlanType.PRO.value) monthlyClassSummaryRequestAvailable else null
        aiMentorEvents.quizGenerated(
            aiMentorSource = flowType,
            unaProSubscriptionPlan = planTypeName,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = dailyTalktime,
            dailyMessagesAvailable = dailyMessages,
            monthlyTalktimeAvailable = monthlyTalktime,
            monthlyMessagesAvailable = monthlyMessages,
            targetGoal = currentGoal?.name,
            selectedLanguage = selectedLanguage,
            quizTopic = topic,
            quizDifficultyLevel = level,
            lessonUid = classUid,
            lessonTitle = lessonTitle,
            educatorId = educatorId,
            educatorUsername = educatorUsername,
            educatorName = educatorName,
            goalName = goalName,
            goalUid = goalUid,
            dailyClassSummaryAvailable = dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = classMonth

        )
    }

    /**
     * Requests pages of two until the retrieved count reaches the totalQuestions read once at
     * entry, and stops early on an empty page or an error.
     */
    suspend fun preloadAllRemainingQuestions(
        topics: List<String>?,
        classUid: String?,
        levelApi: QuizLevel,
        contextualFlow: ContextualFlow
    ) {
        // Read before the loop, so a later change of totalQuestions in the state does not change
        // how many questions are preloaded here.
        val totalQuestions = _uiState.value.quizData?.totalQuestions ?: 0

        if (totalQuestionsRetrieved >= totalQuestions) {
            return
        }
        // With totalQuestions 6 and 2 already loaded, the loop asks for pages 2 and 3, then exits
        // with totalQuestionsRetrieved at 6.
        while (totalQuestionsRetrieved < totalQuestions) {
            // Locked before reading currentPage, so a concurrent fetchMoreQuestions cannot request
            // the same page number.
            pageMutex.lock()
            try {
                // A page fetched by fetchMoreQuestions while this one waited may have finished the set.
                if (totalQuestionsRetrieved >= totalQuestions) break
                val paginatedRequest = QuizCreateRequest.create(
                    topics = topics,
                    difficultyLevel = levelApi,
                    quizFlow = QuizFlow.PAGINATED,
                    sessionId = sessionId,
                    pageNo = currentPage + 1,
                    pageSize = 2,
                    contextualFlow = contextualFlow,
                    classUid = classUid
                )

                val nextQuizResponse = aimRepository.createQuiz(paginatedRequest)
                // An empty page ends preloading so the loop cannot spin while the retrieved count
                // never grows.
                if (nextQuizResponse.quizData.isNullOrEmpty()) break

                nextQuizResponse.quizData?.let { quizDataList ->
                    allQuizData.addAll(quizDataList)
                }
                totalQuestionsRetrieved += nextQuizResponse.quizData?.size ?: 0
                currentPage += 1

                // Metadata now comes from the newest page response, while the question list is the
                // full accumulated copy.
                val finalQuizResponse = nextQuizResponse.copy(
                    totalQuestions = nextQuizResponse.totalQuestions,
                    quizData = ArrayList(allQuizData)
                )

                _uiState.value = _uiState.value.copy(quizData = finalQuizResponse)

            } catch (e: Exception) {
                // Unlike an error on create, a preload error leaves loaded questions and the
                // current position untouched and only sets the error text.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "Questions failed to load."
                )
                break
            } finally {
                pageMutex.unlock()
            }
        }
    }

    /**
     * Records the answer for the question now shown and reveals the correct option at once.
     */
    fun selectAnswer(answerIndex: Int) {
        selectedAnswers[currentQuestionIndex] = answerIndex
        showCorrectAnswer = true
        _uiState.value = _uiState.value.copy(
            currentQuestionIndex = currentQuestionIndex,
            selectedAnswers = selectedAnswers.toMap(),
            showCorrectAnswer = showCorrectAnswer
        )
    }

    /**
     * Moves within the loaded questions when possible, and at the last loaded question asks for
     * the next page only if the server has more.
     */
    fun nextQuestion() {
        // Stops any hint audio before the question changes.
        cleanupAudioResource()

        val currentUIState = _uiState.value
        val quizData = currentUIState.quizData
        val totalAvailableQuestions = quizData?.quizData?.size ?: 0

        // With 4 questions loaded, indexes 0 to 2 advance directly and index 3 falls through to
        // the paging branch.
        if (currentQuestionIndex < totalAvailableQuestions - 1) {
            currentQuestionIndex++
            showCorrectAnswer = false
            showHint = false
            isHintButtonLoading = false
            _uiState.value = _uiState.value.copy(
                currentQuestionIndex = currentQuestionIndex,
                showCorrectAnswer = showCorrectAnswer,
                showHint = showHint,
                hintAudioData = null,
                isHintButtonLoading = isHintButtonLoading,
                isNextButtonLoading = false
            )
        } else {
            val totalQuestions = quizData?.totalQuestions ?: 0
            // When every question is already loaded, nothing changes here, and finishing the quiz
            // is left to completeQuiz.
            if (totalQuestionsRetrieved < totalQuestions) {
                _uiState.value = _uiState.value.copy(isNextButtonLoading = true)
                fetchMoreQuestions()
            }
        }
    }

    /**
     * Loads one more page and moves to its first question, showing the next-button loader
     * meanwhile.
     */
    fun fetchMoreQuestions() {
        // Clears a loader nextQuestion may have set when there turns out to be nothing left to
        // fetch.
        if (totalQuestionsRetrieved >= (_uiState.value.quizData?.totalQuestions ?: 0)) {
            _uiState.value = _uiState.value.copy(isNextButtonLoading = false)
            return
        }

        viewModelScope.launch {
            pageMutex.lock()
            try {
                // The preload may have loaded the next page while this call waited for it.
                if (currentQuestionIndex < allQuizData.size - 1) {
                    nextQuestion()
                    return@launch
                }
                val paginatedRequest = QuizCreateRequest.create(
                    topics = currentQuizTopics,
                    difficultyLevel = currentQuizLevel,
                    quizFlow = QuizFlow.PAGINATED,
                    sessionId = sessionId,
                    pageNo = currentPage + 1,
                    pageSize = 2,
                    contextualFlow = currentContextualFlow,
                    classUid = currentQuizClassUid
                )

                val nextQuizResponse = aimRepository.createQuiz(paginatedRequest)

                // The index below is advanced whatever this page held, with no check for an empty
                // page.
                nextQuizResponse.quizData?.let { quizDataList ->
                    allQuizData.addAll(quizDataList)
                }
                totalQuestionsRetrieved += nextQuizResponse.quizData?.size ?: 0
                currentPage += 1

                val finalQuizResponse = nextQuizResponse.copy(
                    totalQuestions = nextQuizResponse.totalQuestions,
                    quizData = ArrayList(allQuizData)
                )

                // Moves to the first question of the page just appended and resets the hint and
                // reveal flags for it.
                currentQuestionIndex++
                showCorrectAnswer = false
                showHint = false
                isHintButtonLoading = false
                _uiState.value = _uiState.value.copy(
                    quizData = finalQuizResponse,
                    isNextButtonLoading = false,
                    currentQuestionIndex = currentQuestionIndex,
                    showCorrectAnswer = showCorrectAnswer,
                    showHint = showHint,
                    hintAudioData = null,
                    isHintButtonLoading = isHintButtonLoading
                )

            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isNextButtonLoading = false,
                    error = "Questions failed to load."
                )
            } finally {
                pageMutex.unlock()
            }
        }
    }

    /**
     * Scores the first totalQuestions indexes against the loaded options and posts the score if a
     * session exists.
     */
    fun getQuizResult(): QuizResultData {
        val currentUiState = _uiState.value
        val quizData = currentUiState.quizData
        val totalQuestions = quizData?.totalQuestions ?: 0
        var score = 0;
        var wrong = 0;

        // Unanswered questions, and indexes beyond the loaded list, count as wrong because a null
        // answer never equals a found index or -1.
        for (i in 0 until totalQuestions) {
            val selectedAnswer = selectedAnswers[i]
            // A question with no option marked correct gives -1, which no recorded answer matches.
            val correctAnswerIndex = quizData?.quizData?.getOrNull(i)?.options?.indexOfFirst { it.isCorrect == true }
                ?: -1

            if (selectedAnswer == correctAnswerIndex) {
                score++;
            } else {
                wrong++;
            }
        }
        this.score = score
        val displayScore = "$score of $totalQuestions"

        val metaData = quizData?.metaData
        // Integer division rounds down, so 2 of 3 gives 66.
        val correctPercentage = if (totalQuestions > 0) {
            (score * 100) / totalQuestions
        } else {
            0
        }

        // Each range is exclusive at gt and inclusive at lte, with 0 and 100 as defaults, so 0
        // percent matches no range whose gt is missing and gets the fallback text.
        val scoreText = metaData?.scoreText?.find { scoreItem ->
            val range = scoreItem.accuracyRangePercentage
            range != null &&
                    correctPercentage > (range.gt ?: 0) &&
                    correctPercentage <= (range.lte ?: 100)
        }?.text ?: "Keep practicing!"

        // Rank order decides CTA order, and entries without text are dropped.
        val ctaList = metaData?.ctaText?.sortedBy { it.rank }?.mapNotNull { it.text }

        // Without a session id, the score is computed but not posted.
        sessionId?.let {
            aimRepository.postQuizScore(
                it,
                totalQuestions,
                score
            )
        }


        return QuizResultData(
            displayScore,
            scoreText,
            correctAnswers = score,
            incorrectAnswers = wrong,
            scoreIcon = metaData?.scoreIcon,
            ctaTexts = ctaList?.let { ArrayList(it) }
        )
    }


    /**
     * Flips hint visibility, and on showing a question that has hint text it fetches spoken audio
     * for it and plays it.
     */
    fun toggleHint(context: Context) {
        showHint = !showHint

        if (showHint) {
            val currentUIState = _uiState.value
            val quizData = currentUIState.quizData
            val currentQuiz = quizData?.quizData?.getOrNull(currentQuestionIndex)
            val hintText = currentQuiz?.hint

            // A question with no hint text only toggles visibility, with no audio request.
            if (hintText != null) {
                isHintButtonLoading = true

                _uiState.value = _uiState.value.copy(
                    showHint = showHint,
                    isHintButtonLoading = isHintButtonLoading
                )

                viewModelScope.launch {
                    try {
                        // The result is stored as hintAudioData and treated as Base64-encoded
                        // audio bytes.
                        val hintText = aimRepository.generateHintAudio(hintText)

                        isHintButtonLoading = false

                        _uiState.value = _uiState.value.copy(
                            isHintButtonLoading = isHintButtonLoading,
                            hintAudioData = hintText
                        )

                        if (!hintText.isNullOrEmpty()) {
                            // Base64.DEFAULT is the standard alphabet, and invalid input throws,
                            // which the catch turns into the text-only hint state.
                            val audioBytes = Base64.decode(hintText, Base64.DEFAULT)
                            playAudio(audioBytes, context)
                        }

                    } catch (e: Exception) {
                        // Sets hintAudioData to an empty string, not null, so the state shows the
                        // audio attempt failed.
                        isHintButtonLoading = false
                        _uiState.value = _uiState.value.copy(
                            isHintButtonLoading = isHintButtonLoading,
                            hintAudioData = "",
                            error = "Hint audio generation failed. Showing text hint only."
                        )
                        cleanupAudioResource()
                    }
                }
            } else {
                _uiState.value = _uiState.value.copy(showHint = showHint)
            }
        } else {
            // Hiding the hint also stops its audio and clears the stored audio data.
            cleanupAudioResource()
            _uiState.value = _uiState.value.copy(
                showHint = showHint,
                hintAudioData = null
            )
        }
    }

    /**
     * Publishes the clip length as timeOutHint before playing, and a failed length lookup is
     * ignored so playback still starts.
     */
    fun playAudio(audioBytes: ByteArray, context: Context) {
        viewModelScope.launch {
            try {
                val durationMs: Long = audioManager.getPcmDurationMs(audioBytes)
                _uiState.value = _uiState.value.copy(timeOutHint = durationMs)
            } catch (_: Exception) {}
            // Yields once so collectors can process the timeOutHint update before playback begins.
            kotlinx.coroutines.yield()
            audioManager.playBytes(audioBytes, context)
        }
    }

    override fun onCleared() {
        super.onCleared()
        cleanupAudioResource()
    }

    /**
     * Called on question change, hint dismissal, hint failure and onCleared, so hint audio never
     * outlives its question.
     */
    fun cleanupAudioResource() {
        audioManager.stop()
    }

    /**
     * Hides the hint and stops its audio whatever the current toggle state.
     */
    fun dismissHint() {
        showHint = false
        _uiState.value = _uiState.value.copy(
            showHint = showHint,
            hintAudioData = null,
            isHintButtonLoading = false
        )
        cleanupAudioResource()
    }

    /**
     * Only shows the result and drops hint audio, and getQuizResult must be called separately for
     * the score.
     */
    fun completeQuiz() {
        showQuizResult = true
        _uiState.value = _uiState.value.copy(
            showQuizResult = showQuizResult,
            hintAudioData = null
        )
    }

    /**
     * Resets answer and hint state but keeps the loaded questions and page counters.
     */
    fun resetQuizState() {
        currentQuestionIndex = 0
        selectedAnswers.clear()
        showCorrectAnswer = false
        showHint = false
        showQuizResult = false
        isHintButtonLoading = false
        _uiState.value = _uiState.value.copy(isNextButtonLoading = false)
    }

    /**
     * Returns the view model to a fresh state: new UI and sheet state, no loaded pages, no session
     * and default remembered quiz parameters.
     */
    fun resetState() {
        _uiState.value = QuizUiState()
        _quizFlow.value = QuizFlow.DEFAULT
        _bottomSheetData.value = ExceededSheetResponse()
        // Page counters go back to 1 and 0 together with the list so the next paginated request
        // starts again from page 2.
        allQuizData.clear()
        currentPage = 1
        totalQuestionsRetrieved = 0
        currentQuestionIndex = 0
        showCorrectAnswer = false
        showHint = false
        showQuizResult = false
        isHintButtonLoading = false
        _uiState.value = _uiState.value.copy(isNextButtonLoading = false)
        sessionId = null
        isLoadingPaginated = false
        currentQuizTopics = listOf("physics","kinematics")
        currentQuizLevel = QuizLevel.MEDIUM
        currentContextualFlow = ContextualFlow.HOME
        resetQuizState()
    }

    /**
     * Clears only the error text and leaves loading flags and questions as they are.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    /**
     * Returns null before the first create response and after resetState.
     */
    fun getCurrentSessionId(): String? = sessionId
}
