/*
 * Hosts a Compose quiz screen inside a Fragment and drives it from QuizModeViewModel's uiState and
 * bottomSheetData flows. On view creation it installs the Compose content and back handler, starts
 * collecting bottomSheetData to show a limit bottom sheet, asks the view model to create a quiz
 * from the navigation arguments, and copies those arguments into view-model fields for analytics.
 * A `when` over the UI state picks a loading, result, question or error screen. User actions call
 * back into the view model or navigate to doubt mode, the Ttu destination, feedback or home,
 * passing remaining quotas computed by getRemainingQuota from the quiz response. Four analytics
 * helpers each rebuild the same property set from the arguments before calling AIMentorEvents.
 */
package com.quadator.aimentor.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.aimentor.data.ActivityType
import com.quadator.aimentor.data.ContextualFlow
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuizFlow
import com.quadator.aimentor.data.QuizLevel
import com.quadator.aimentor.data.UsageDetail
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentor.data.WebSocketMode
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.QuizModeViewModel
import com.quadator.aimentoruna.databinding.FragmentAimQuizLoaderBinding
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.core.designsystem.component.una.quiz.QuizLoadingScreen
import com.quadator.core.designsystem.component.una.quiz.QuizResult
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AIMQuizLoaderFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every use goes through a safe call.
     */
    private var binding: FragmentAimQuizLoaderBinding? = null

    @Inject
    lateinit var viewModel: QuizModeViewModel

    @Inject
    lateinit var aimViewModel: AimViewModel

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    /**
     * Keeps the limit bottom sheet from being shown more than once while one collection of
     * bottomSheetData runs. It is reset at the end of onViewCreated, which runs before onStart, so
     * it is false when the launchWhenStarted collector first runs.
     */
    private var isBottomSheetShown = false
    /**
     * Typed accessor over the fragment's arguments bundle. Several methods also read the same
     * bundle directly by key (classUid, topics, difficultyLevel, quizFlow, contextualFlow,
     * sessionId), so both views must stay in step with the navigation graph.
     */
    val args: AIMQuizLoaderFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected view models and events object
        // are set before any later lifecycle callback, including onViewCreated, touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAimQuizLoaderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose content and the back-press callback must be installed before quiz creation
        // starts, so the first state the view model emits has a composable to render it.
        setupComposeView()
        observeViewModel()
        startQuizCreation()
        // Skipped when isFromQuizFlow is true. handlePracticeSameTopic and handlePracticeNewTopic
        // send this same event themselves before starting another quiz.
        if (!args.isFromQuizFlow) {
            sendQuizModeSelectedEvent()
        }
        // The view-model fields copied here are assigned after createQuiz has already been called
        // by startQuizCreation.
        setEventsParams()
        isBottomSheetShown = false
    }

    /**
     * Copies the navigation arguments onto view-model properties. Each of the four contextual flow
     * setters receives true only when args.contextualFlow equals its own ContextualFlow value.
     */
    fun setEventsParams() {
        viewModel.apply {
            dailyTalktime = args.dailyTalktime
            monthlyTalktime = args.monthlyTalktime
            monthlyMessages = args.monthlyMessages
            dailyClassSummaryAvailable = args.dailyClassSummaryAvailable
            monthlyClassSummaryRequestAvailable = args.monthlyClassSummaryRequestAvailable
            monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
            dailyMessages = args.dailyMessages
            setClassSummaryFlow(args.contextualFlow == ContextualFlow.CLASS_PLANNER_CARD.value)
            setTestDetailsFlow(args.contextualFlow == ContextualFlow.TEST_PAGE.value)
            setTestAnalysisFlow(args.contextualFlow == ContextualFlow.TEST_ANALYSIS.value)
            setTestSolutionsFlow(args.contextualFlow == ContextualFlow.TEST_SOLUTION.value)
            // goalId and goalUid both receive args.goalId, and goalName receives the slug, not a
            // display name.
            goalId = args.goalId
            planType = args.planType
            setPracticeFlow(args.isFromPracticeFlow)
            selectedLanguage = args.selectedLanguage
            setClassFeedbackFlow(args.isClassFeedbackFlow)
            lessonTitle = args.lessonTitle
            educatorId = args.educatorId
            educatorUsername = args.educatorUsername
            educatorName = args.educatorName
            goalName = args.goalSlug
            goalUid = args.goalId
            // Read by key from the raw bundle rather than through args; it is null when the key is
            // absent.
            classUid = arguments?.getString("classUid")
        }
    }

    fun setupComposeView() {
        binding?.composeView?.setContent {
            // collectAsState recomposes this content on every emission of uiState or
            // bottomSheetData.
            val uiState by viewModel.uiState.collectAsState()
            val bottomSheetData by viewModel.bottomSheetData.collectAsState()
            val isPaginationLoading by remember { derivedStateOf { viewModel.isPaginatedLoading } }
            BlendiarmusTheme(darkTheme = false) {
                // Branch order decides the screen. A limit hit with no quiz data shows only the
                // loading screen, and the bottom sheet from observeViewModel appears over it. A
                // finished quiz shows the result even if isLoading is set, and loading wins over
                // an existing quiz. Quiz data with an error still shows the quiz, with the error
                // shown inline. The error branch is reached only when no quiz data exists. If no
                // branch matches, nothing is drawn.
                when {
                    bottomSheetData.isLimitExceeded &&
                            uiState.quizData == null -> {
                        QuizLoadingScreen()
                    }

                    uiState.showQuizResult -> {
                        viewModel.run {
                            // getQuizResult and score are re-read on every recomposition of this
                            // branch.
                            val result = getQuizResult()
                            val score = score
                            // LaunchedEffect(Unit) runs once each time this branch enters
                            // composition. Practising again and finishing a new quiz re-enters it,
                            // so one completed event is sent per result screen. A null score is
                            // reported as 0.
                            LaunchedEffect(Unit) {
                                sendQuizCompletedEvent(
                                    score = score ?: 0,
                                    correctAnswer = result.correctAnswers,
                                    incorrectAnswer = result.incorrectAnswers
                                )
                            }
                            // Both practice callbacks clear quizCreated before their handler runs,
                            // so the view model can start a fresh quiz.
                            QuizResult(
                                score = result.score,
                                performanceMessage = result.performanceMessage,
                                correctAnswers = result.correctAnswers,
                                incorrectAnswers = result.incorrectAnswers,
                                onPracticeSameTopic = {
                                    viewModel.quizCreated = false
                                    handlePracticeSameTopic()
                                },
                                onPracticeNewTopic = {
                                    viewModel.quizCreated = false
                                    handlePracticeNewTopic()
                                },
                                onClose = {
                                    handleCloseQuiz()
                                },
                                scoreIcon = result.scoreIcon,
                                ctaTexts = result.ctaTexts
                            )
                        }
                    }

                    uiState.isLoading -> {
                        QuizLoadingScreen()
                    }

                    uiState.quizData != null -> {
                        // Holds null when no answer is recorded for the current question; the
                        // explain handler later relies on the same lookup being nullable.
                        val sAnswer = uiState.selectedAnswers[uiState.currentQuestionIndex]
                        AIMQuizMode(
                            response = uiState.quizData,
                            currentQuestionIndex = uiState.currentQuestionIndex,
                            onOptionSelected = { answerIndex ->
                                viewModel.selectAnswer(answerIndex)
                            },
                            onHintClick = {
                                viewModel.toggleHint(requireContext())
                                sendHintClickedEvent(uiState.currentQuestionIndex + 1)
                            },
                            onNextClick = {
                                viewModel.nextQuestion()
                            },
                            onCloseClick = {
                                handleCloseQuiz()
                            },
                            onQuizCompleted = {
                                viewModel.completeQuiz()
                            },
                            selectedAnswerIndex = sAnswer,
                            showCorrectAnswer = uiState.showCorrectAnswer,
                            showHint = uiState.showHint,
                            onHintDismiss = { viewModel.dismissHint() },
                            hintAudioData = uiState.hintAudioData,
                            isHintButtonLoading = uiState.isHintButtonLoading,
                            onExplainClick = {
                                val questionData = uiState.quizData
                                val currentQuestion = questionData?.quizData?.get(uiState.currentQuestionIndex)
                                val questionText = currentQuestion?.question.orEmpty()
                                val selectedOption = currentQuestion?.options?.let {
                                    // A missing selection becomes -1, and getOrNull(-1) returns
                                    // null, so chosenAnswerText falls back to an empty string. An
                                    // out-of-range index is handled the same way.
                                    it.getOrNull(uiState.selectedAnswers[uiState.currentQuestionIndex] ?: -1)
                                }
                                val correctOption = currentQuestion?.options?.firstOrNull { it.isCorrect == true }
                                val selectedOptionText = selectedOption?.text ?: ""
                                val correctOptionText = correctOption?.text ?: ""
                                sendExplainWhyClickedEvent(uiState.currentQuestionIndex + 1)
                                findNavController().safeNavigate(
                                    AIMQuizLoaderFragmentDirections.actionQuizToDoubtModeWithContext(
                                        questionImage = "",
                                        questionText = questionText,
                                        chosenAnswerText = selectedOptionText,
                                        chosenAnswerImage = "",
                                        correctAnswerText = correctOptionText,
                                        correctAnswerImage = "",
                                        isFromClassFeedbackFlow = args.isClassFeedbackFlow,
                                        isFromPracticeFlow = args.isFromPracticeFlow,
                                        dailyTalktime = getRemainingQuota(
                                            list = questionData?.quotaDetails?.talktimeDetails?.usages,
                                            freqType = FreqType.DAILY.value,
                                            fallbackFreqType = FreqType.LIFETIME.value,
                                        ),
                                        dailyMessages = getRemainingQuota(
                                            list = questionData?.quotaDetails?.messageDetails?.usages,
                                            freqType = FreqType.DAILY.value,
                                            fallbackFreqType = FreqType.LIFETIME.value,
                                        ),
                                        monthlyTalktime = getRemainingQuota(
                                            list = questionData?.quotaDetails?.talktimeDetails?.usages,
                                            freqType = FreqType.MONTHLY.value,
                                            fallbackFreqType = FreqType.LIFETIME.value,
                                        ),
                                        monthlyMessages = getRemainingQuota(
                                            list = questionData?.quotaDetails?.messageDetails?.usages,
                                            freqType = FreqType.MONTHLY.value,
                                            fallbackFreqType = FreqType.LIFETIME.value,
                                        ),
                                        dailyClassSummaryAvailable = getRemainingQuota(
                                            list = questionData?.quotaDetails?.classSummaryAccessDetails?.usages,
                                            freqType = FreqType.DAILY.value,
                                            fallbackFreqType = FreqType.LIFETIME.value,
                                        ),
                                        monthlyClassSummaryAvailable = getRemainingQuota(
                                            list = questionData?.quotaDetails?.classSummaryAccessDetails?.usages,
                                            freqType = FreqType.MONTHLY.value,
                                            fallbackFreqType = FreqType.LIFETIME.value,
                                        ),
                                        monthlyClassSummaryRequestAvailable = getRemainingQuota(
                                            list = questionData?.quotaDetails?.classSummaryRequestDetails?.usages,
                                            freqType = FreqType.MONTHLY.value,
                                            fallbackFreqType = FreqType.LIFETIME.value,
                                        ),
                                        goalId = args.goalId,
                                        goalSlug = args.goalSlug
                                    )
                                )
                            },
                            isNextButtonLoading = uiState.isNextButtonLoading,
                            timeOutHint = uiState.timeOutHint,
                            error = uiState.error,
                            onErrorDismiss = { viewModel.clearError() },
                            errorTimeoutMillis = 3000L
                        )
                    }

                    // Reached only when there is no quiz data, no result and no loading, so a
                    // creation failure leaves the quiz. The effect runs once and navigates home
                    // with the retry message instead of opening the feedback screen.
                    !uiState.error.isNullOrEmpty() -> {
                        LaunchedEffect(Unit) {
                            handleCloseQuiz("Quiz creation failed. Retry")
                        }
                    }
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // it is enabled, every back press goes through handleCloseQuiz instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleCloseQuiz()
                }
            }
        )
    }

    /**
     * popBackStack returns false when there is nothing left to pop, for example when this fragment
     * is the graph's start destination. The activity is then finished so the close action always
     * leaves the screen.
     */
    fun closeFragmentOrFinishActivity() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun observeViewModel() {
        // Scoped to the view lifecycle. Collection is suspended below STARTED and ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bottomSheetData.collect { response ->
                if (response.isLimitExceeded && !isBottomSheetShown) {
                    isBottomSheetShown = true
                    // On the PRO plan the sheet shows the header, body, icon and CTA supplied by
                    // the server, with missing fields as empty strings. Any other plan gets the
                    // subscription-expiry sheet, filled from the quotas in the fragment arguments.
                    // Both sheets close this screen through closeFragmentOrFinishActivity.
                    if (response.planType == PlanType.PRO.value) {
                        DailyLimitExceededBottomSheet(
                            header = response.data?.header.orEmpty(),
                            body = response.data?.body.orEmpty(),
                            icon = response.data?.icon.orEmpty(),
                            ctaText = response.data?.ctaText.orEmpty(),
                            goBackToHome = true,
                            onClickAction = { closeFragmentOrFinishActivity() }
                        ).show(
                            requireActivity().supportFragmentManager,
                            "DailyLimitExceededBottomSheet"
                        )
                    } else {
                        // The quota values here come from args as received, not from the quiz
                        // response used elsewhere.
                        UnaSubscriptionExpireBottomSheet(
                            goBackToHome = true,
                            onClickAction = { closeFragmentOrFinishActivity() },
                            source = "Ask AI Quiz",
                            dailyTalktimeAvailable = args.dailyTalktime,
                            dailyMessagesAvailable = args.dailyMessages,
                            monthlyTalktimeAvailable = args.monthlyTalktime,
                            monthlyMessagesAvailable = args.monthlyMessages,
                            dailyClassSummaryAvailable = args.dailyClassSummaryAvailable,
                            monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
                        ).show(
                            requireActivity().supportFragmentManager,
                            "UnaSubscriptionExpireBottomSheet"
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports that the quiz mode was chosen. Unlike the other three event helpers, its default
     * screen name switches on isClassFeedbackFlow ("Class Feedback" or "Ask AI Floater") rather
     * than on isFromPracticeFlow, and it sends no topic or difficulty.
     */
    fun sendQuizModeSelectedEvent() {
        val screenName = when (args.contextualFlow) {
            ContextualFlow.CLASS_PLANNER_CARD.value -> {
                if (!args.isClassFeedbackFlow) "Class Details" else "Class Feedback"
            }

            ContextualFlow.TEST_SOLUTION.value -> "Test Solution"
            ContextualFlow.TEST_ANALYSIS.value -> "Test Analysis"
            ContextualFlow.TEST_PAGE.value -> "Test Details"
            else -> {
                if (!args.isClassFeedbackFlow) "Ask AI Floater" else "Class Feedback"
            }
        }
        // The plan label is null for class-feedback and practice flows. Otherwise planType 1 gives
        // "Paid" and any other value gives "Free".
        val userType = if (!args.isClassFeedbackFlow && !args.isFromPracticeFlow) {
            if (args.planType == 1) "Paid" else "Free"
        } else null
        val remainingDailyTalktime = args.dailyTalktime
        val remainingDailyMessages = args.dailyMessages
        val remainingMonthlyTalktime = args.monthlyTalktime
        val remainingMonthlyMessages = args.monthlyMessages
        val remainingDailyClassSummaryAvailable = args.dailyClassSummaryAvailable
        // Monthly class-summary requests are reported only on the PRO plan; other plans send null.
        val remainingMonthlyClassSummaryRequests = if (args.planType == PlanType.PRO.value) args.monthlyClassSummaryRequestAvailable else null
        val remainingMonthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
        val goalName = args.goalSlug
        val language = args.selectedLanguage
        // The lesson UID reported is the classUid value from the raw arguments bundle.
        val parentTag = arguments?.getString("classUid")
        val isPlus = args.isPlus
        val isSpecial = args.isSpecial
        val lessonName = args.lessonTitle
        val educatorId = args.educatorId
        val educatorUsername = args.educatorUsername
        val educatorName = args.educatorName
        // Both targetGoal and goalName are filled from the goal slug, and goalUid from the goal
        // id.
        val origin = args.goalSlug
        val eventGoal = args.goalId

        // The days-left value is always sent as null.
        aiMentorEvents.selectedStartQuiz(
            aiMentorSource = screenName,
            unaProSubscriptionPlan = userType,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = remainingDailyTalktime,
            dailyMessagesAvailable = remainingDailyMessages,
            monthlyTalktimeAvailable = remainingMonthlyTalktime,
            monthlyMessagesAvailable = remainingMonthlyMessages,
            targetGoal = goalName,
            selectedLanguage = language,
            lessonUid = parentTag,
            isPlus = isPlus,
            isSpecial = isSpecial,
            lessonTitle = lessonName,
            educatorName = educatorName,
            educatorId = educatorId,
            educatorUsername = educatorUsername,
            goalName = origin,
            goalUid = eventGoal,
            dailyClassSummaryAvailable = remainingDailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = remainingMonthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = remainingMonthlyClassSummaryRequests
        )
    }

    // Uses the usage for freqType, or the one for fallbackFreqType when none matches.
    fun getRemainingQuota(
        list: List<UsageDetail>?,
        freqType: Int,
        fallbackFreqType: Int
    ): Int {
        // Picks the first entry whose freqType matches, then the first fallback entry. A null or
        // empty list, or one with neither type, gives 0.
        val usage = list?.firstOrNull { it.freqType == freqType }
            ?: list?.firstOrNull { it.freqType == fallbackFreqType }
        return if (usage != null) {
            // Nulls count as 0 and the result is clamped at 0. For example, total 10 and used 3
            // give 7, total 10 and used 12 give 0, and a null total with used 2 gives 0.
            maxOf(((usage.total ?: 0) - (usage.used ?: 0)), 0)
        } else {
            0
        }
    }

    /**
     * Reports a hint tap with the same context as the other events, plus topic, difficulty and the
     * 1-based question number.
     */
    fun sendHintClickedEvent(questionNumber: Int) {
        val screenName = when (args.contextualFlow) {
            ContextualFlow.CLASS_PLANNER_CARD.value -> {
                if (args.isClassFeedbackFlow) "Class Feedback" else "Class Details"
            }

            ContextualFlow.TEST_SOLUTION.value -> "Test Solution"
            ContextualFlow.TEST_ANALYSIS.value -> "Test Analysis"
            ContextualFlow.TEST_PAGE.value -> "Test Details"
            else -> {
                // Outside class and test flows, practice sessions are labelled "Practice" and all
                // others "Ask AI Floater".
                if (args.isFromPracticeFlow) "Practice" else "Ask AI Floater"
            }
        }
        // 1 is reported as "Easy" and 2 as "Medium". Any other value, including 3 or a missing
        // level, is reported as "Difficult", whereas startQuizCreation treats an unknown level as
        // MEDIUM.
        val levelData = when (args.difficultyLevel) {
            1 -> "Easy"
            2 -> "Medium"
            else -> "Difficult"
        }
        val userType = if (!args.isClassFeedbackFlow && !args.isFromPracticeFlow) {
            if (args.planType == 1) "Paid" else "Free"
        } else null
        val remainingDailyTalktime = args.dailyTalktime
        val remainingDailyMessages = args.dailyMessages
        val remainingMonthlyTalktime = args.monthlyTalktime
        val remainingMonthlyMessages = args.monthlyMessages
        val remainingDailyClassSummaryAvailable = args.dailyClassSummaryAvailable
        val remainingMonthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
        val remainingMonthlyClassSummaryRequests = if (args.planType == PlanType.PRO.value) args.monthlyClassSummaryRequestAvailable else null
        val goalName = args.goalSlug
        val language = args.selectedLanguage
        // Only the first topic is reported; it is null when topics is null or empty.
        val topic = args.topics?.firstOrNull()
        val parentTag = arguments?.getString("classUid")
        val isPlus = args.isPlus
        val isSpecial = args.isSpecial
        val lessonName = args.lessonTitle
        val educatorId = args.educatorId
        val educatorUsername = args.educatorUsername
        val educatorName = args.educatorName
        val origin = args.goalSlug
        val eventGoal = args.goalId

        aiMentorEvents.clickedHint(
            aiMentorSource = screenName,
            unaProSubscriptionPlan = userType,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = remainingDailyTalktime,
            dailyMessagesAvailable = remainingDailyMessages,
            monthlyTalktimeAvailable = remainingMonthlyTalktime,
            monthlyMessagesAvailable = remainingMonthlyMessages,
            targetGoal = goalName,
            selectedLanguage = language,
            quizTopic = topic,
            quizDifficultyLevel = levelData,
            questionNumber = questionNumber,
            lessonUid = parentTag,
            isPlus = isPlus,
            isSpecial = isSpecial,
            lessonTitle = lessonName,
            educatorName = educatorName,
            educatorId = educatorId,
            educatorUsername = educatorUsername,
            goalName = origin,
            goalUid = eventGoal,
            dailyClassSummaryAvailable = remainingDailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = remainingMonthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = remainingMonthlyClassSummaryRequests
        )
    }

    /**
     * Reports the finished quiz with the score and correct and incorrect counts passed in from the
     * result branch. The other properties are built exactly as in sendHintClickedEvent.
     */
    fun sendQuizCompletedEvent(score: Int, correctAnswer: Int, incorrectAnswer: Int) {
        val screenName = when (args.contextualFlow) {
            ContextualFlow.CLASS_PLANNER_CARD.value -> {
                if (args.isClassFeedbackFlow) "Class Feedback" else "Class Details"
            }

            ContextualFlow.TEST_SOLUTION.value -> "Test Solution"
            ContextualFlow.TEST_ANALYSIS.value -> "Test Analysis"
            ContextualFlow.TEST_PAGE.value -> "Test Details"
            else -> {
                if (args.isFromPracticeFlow) "Practice" else "Ask AI Floater"
            }
        }
        val levelData = when (args.difficultyLevel) {
            1 -> "Easy"
            2 -> "Medium"
            else -> "Difficult"
        }
        val userType = if (!args.isClassFeedbackFlow && !args.isFromPracticeFlow) {
            if (args.planType == 1) "Paid" else "Free"
        } else null
        val remainingDailyTalktime = args.dailyTalktime
        val remainingDailyMessages = args.dailyMessages
        val remainingMonthlyTalktime = args.monthlyTalktime
        val remainingMonthlyMessages = args.monthlyMessages
        val remainingDailyClassSummaryAvailable = args.dailyClassSummaryAvailable
        val remainingMonthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
        val remainingMonthlyClassSummaryRequests = if (args.planType == PlanType.PRO.value) args.monthlyClassSummaryRequestAvailable else null
        val goalName = args.goalSlug
        val language = args.selectedLanguage
        // As in the hint event, a quiz over several topics reports only the first.
        val topic = args.topics?.firstOrNull()
        val parentTag = arguments?.getString("classUid")
        val isPlus = args.isPlus
        val isSpecial = args.isSpecial
        val lessonName = args.lessonTitle
        val educatorId = args.educatorId
        val educatorUsername = args.educatorUsername
        val educatorName = args.educatorName
        val origin = args.goalSlug
        val eventGoal = args.goalId

        aiMentorEvents.quizCompleted(
            aiMentorSource = screenName,
            unaProSubscriptionPlan = userType,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = remainingDailyTalktime,
            dailyMessagesAvailable = remainingDailyMessages,
            monthlyTalktimeAvailable = remainingMonthlyTalktime,
            monthlyMessagesAvailable = remainingMonthlyMessages,
            targetGoal = goalName,
            selectedLanguage = language,
            quizTopic = topic,
            quizDifficultyLevel = levelData,
            score = score,
            noOfQuestionsAnsweredCorrectly = correctAnswer,
            noOfQuestionsAnsweredIncorrectly = incorrectAnswer,
            lessonUid = parentTag,
            isPlus = isPlus,
            isSpecial = isSpecial,
            lessonTitle = lessonName,
            educatorName = educatorName,
            educatorId = educatorId,
            educatorUsername = educatorUsername,
            goalName = origin,
            goalUid = eventGoal,
            dailyClassSummaryAvailable = remainingDailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = remainingMonthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = remainingMonthlyClassSummaryRequests
        )
    }

    /**
     * Reports a tap on explain for the 1-based question number. It is sent just before navigating
     * to doubt mode and uses the same property mapping as the hint event.
     */
    fun sendExplainWhyClickedEvent(questionNumber: Int) {
        val screenName = when (args.contextualFlow) {
            ContextualFlow.CLASS_PLANNER_CARD.value -> {
                if (args.isClassFeedbackFlow) "Class Feedback" else "Class Details"
            }

            ContextualFlow.TEST_SOLUTION.value -> "Test Solution"
            ContextualFlow.TEST_ANALYSIS.value -> "Test Analysis"
            ContextualFlow.TEST_PAGE.value -> "Test Details"
            else -> {
                if (args.isFromPracticeFlow) "Practice" else "Ask AI Floater"
            }
        }
        val levelData = when (args.difficultyLevel) {
            1 -> "Easy"
            2 -> "Medium"
            else -> "Difficult"
        }
        val userType = if (!args.isClassFeedbackFlow && !args.isFromPracticeFlow) {
            if (args.planType == 1) "Paid" else "Free"
        } else null
        val remainingDailyTalktime = args.dailyTalktime
        val remainingDailyMessages = args.dailyMessages
        val remainingMonthlyTalktime = args.monthlyTalktime
        val remainingMonthlyMessages = args.monthlyMessages
        val remainingDailyClassSummaryAvailable = args.dailyClassSummaryAvailable
        val remainingMonthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
        val remainingMonthlyClassSummaryRequests = if (args.planType == PlanType.PRO.value) args.monthlyClassSummaryRequestAvailable else null
        val goalName = args.goalSlug
        val language = args.selectedLanguage
        val topic = args.topics?.firstOrNull()
        val parentTag = arguments?.getString("classUid")
        val isPlus = args.isPlus
        val isSpecial = args.isSpecial
        val lessonName = args.lessonTitle
        val educatorId = args.educatorId
        val educatorUsername = args.educatorUsername
        val educatorName = args.educatorName
        val origin = args.goalSlug
        val eventGoal = args.goalId

        aiMentorEvents.clickedExplain(
            aiMentorSource = screenName,
            unaProSubscriptionPlan = userType,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = remainingDailyTalktime,
            dailyMessagesAvailable = remainingDailyMessages,
            monthlyTalktimeAvailable = remainingMonthlyTalktime,
            monthlyMessagesAvailable = remainingMonthlyMessages,
            targetGoal = goalName,
            selectedLanguage = language,
            quizTopic = topic,
            quizDifficultyLevel = levelData,
            questionNumber = questionNumber,
            lessonUid = parentTag,
            isPlus = isPlus,
            isSpecial = isSpecial,
            lessonTitle = lessonName,
            educatorName = educatorName,
            educatorId = educatorId,
            educatorUsername = educatorUsername,
            goalName = origin,
            goalUid = eventGoal,
            dailyClassSummaryAvailable = remainingDailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = remainingMonthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = remainingMonthlyClassSummaryRequests
        )
    }


    /**
     * Asks the view model to build a quiz. When the optional parameters are given, they override
     * the quiz flow and session id from the arguments bundle. A null arguments bundle sends every
     * lookup to its else branch, giving MEDIUM, DEFAULT and HOME, with null topics, class and
     * session.
     */
    fun startQuizCreation(
        flow: QuizFlow? = null,
        sessionId: String? = null
    ) {
        val classUid = arguments?.getString("classUid")
        val topics: List<String>? = arguments?.getStringArray("topics")?.toList()
        // Bundle.getInt returns 0 for a missing key, so an absent level falls into the else branch
        // and becomes MEDIUM.
        val difficultyLevel = when (arguments?.getInt("difficultyLevel")) {
            1 -> QuizLevel.EASY
            2 -> QuizLevel.MEDIUM
            3 -> QuizLevel.DIFFICULT
            else -> {
                QuizLevel.MEDIUM
            }
        }
        // The bundle default is 1, so a missing quizFlow maps to DEFAULT; only 2 and 3 select the
        // paginated or same-topic flows.
        val quizFlow = flow ?: when (arguments?.getInt("quizFlow", 1)) {
            2 -> QuizFlow.PAGINATED
            3 -> QuizFlow.PRACTICE_SAME_TOPIC
            else -> {
                QuizFlow.DEFAULT
            }
        }
        // 0, a missing key, or any value outside 1–4 maps to HOME.
        val contextualFlow = when (arguments?.getInt("contextualFlow", 0)) {
            1 -> ContextualFlow.TEST_PAGE
            2 -> ContextualFlow.TEST_SOLUTION
            3 -> ContextualFlow.CLASS_PLANNER_CARD
            4 -> ContextualFlow.TEST_ANALYSIS
            else -> {
                ContextualFlow.HOME
            }
        }
        val sId = sessionId ?: arguments?.getString("sessionId")
        // The session id is passed by position as the fifth argument between named ones, so this
        // call depends on createQuiz keeping that parameter order.
        viewModel.createQuiz(
            topics = topics, classUid = classUid, level = difficultyLevel,
            quizFlow = quizFlow, sId,
            contextualFlow = contextualFlow
        )
    }

    /**
     * Starts a new quiz on the same topic. The session id is read before resetState so it can be
     * passed into the new quiz request, and isLoading is set on the current state object before
     * createQuiz is called.
     */
    fun handlePracticeSameTopic() {
        sendQuizModeSelectedEvent()
        val sessionId = viewModel.getCurrentSessionId()
        viewModel.resetState()
        viewModel.uiState.value.isLoading = true
        startQuizCreation(QuizFlow.PRACTICE_SAME_TOPIC, sessionId)
    }

    /**
     * Leaves for the Ttu destination to pick a new topic, marked isFromQuizFlow so that screen
     * knows it came from a quiz. Quotas and plan type come from whatever quizData is in the state
     * after resetState. A missing plan type becomes 0, and missing language or goal id become
     * empty strings.
     */
    fun handlePracticeNewTopic() {
        sendQuizModeSelectedEvent()
        viewModel.resetState()
        val quizData = viewModel.uiState.value.quizData
        val action = AIMQuizLoaderFragmentDirections.actionQuizToTtu(
            isFromQuizFlow = true,
            wsArgs = WebSocketArgs(
                WebSocketMode.QUIZ,
                ContextualFlow.HOME.value,
                "",
                quizData?.quotaDetails
            ),
            selectedLanguage = viewModel.selectedLanguage ?: "",
            quizFlow = QuizFlow.DEFAULT.value,
            planType = quizData?.planType ?: 0,
            dailyTalktime = getRemainingQuota(
                list = quizData?.quotaDetails?.talktimeDetails?.usages,
                freqType = FreqType.DAILY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            ),
            monthlyTalktime = getRemainingQuota(
                list = quizData?.quotaDetails?.talktimeDetails?.usages,
                freqType = FreqType.MONTHLY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            ),
            monthlyMessages = getRemainingQuota(
                list = quizData?.quotaDetails?.messageDetails?.usages,
                freqType = FreqType.MONTHLY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            ),
            dailyClassSummaryAvailable = getRemainingQuota(
                list = quizData?.quotaDetails?.classSummaryAccessDetails?.usages,
                freqType = FreqType.DAILY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            ),
            monthlyClassSummaryAvailable = getRemainingQuota(
                list = quizData?.quotaDetails?.classSummaryAccessDetails?.usages,
                freqType = FreqType.MONTHLY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            ),
            monthlyClassSummaryRequestAvailable = getRemainingQuota(
                list = quizData?.quotaDetails?.classSummaryRequestDetails?.usages,
                freqType = FreqType.MONTHLY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            ),
            dailyMessages = getRemainingQuota(
                list = quizData?.quotaDetails?.messageDetails?.usages,
                freqType = FreqType.DAILY.value,
                fallbackFreqType = FreqType.LIFETIME.value,
            ),
            goalId = viewModel.goalId ?: "",
            goalSlug = args.goalSlug,
        )
        // safeNavigate is used so a repeated tap during navigation does not start a second
        // transition.
        findNavController().safeNavigate(action)
        // A default quiz is requested from this fragment's own arguments right after navigating
        // away, with no flow or session override.
        startQuizCreation()
    }

    /**
     * Without a message: if the limit is hit on the PRO plan, the screen pops itself, or finishes
     * the activity when nothing can be popped, and skips feedback. Otherwise feedback data for
     * QUIZMODE is loaded and the feedback screen opens. A non-empty message goes to home with that
     * message instead.
     */
    fun handleCloseQuiz(msg: String? = null) {
        val navController = findNavController()
        // The destination id is captured before any pop, so the second popBackStack can remove any
        // remaining entry for this destination, inclusive.
        val currentDestinationId = navController.currentDestination?.id

        if (msg.isNullOrEmpty()) {
            val limitExceeded = viewModel.bottomSheetData.value.isLimitExceeded
            if (limitExceeded && viewModel.bottomSheetData.value.planType == PlanType.PRO.value) {
                if (!navController.popBackStack()) {
                    requireActivity().finish()
                } else {
                    currentDestinationId?.let {
                        navController.popBackStack(it, true)
                    }
                }
                return
            } else {
                aimViewModel.loadFeedBackBottomSheetData(activityType = ActivityType.QUIZMODE)
                val action = AIMQuizLoaderFragmentDirections.actionQuizToFeedbackScreen(args.isFromUnaHome)
                navController.safeNavigate(action)
            }
        } else {
            val action = AIMQuizLoaderFragmentDirections.actionQuizToHome(msg)
            navController.safeNavigate(action)
        }
    }

    /**
     * Audio held by the view model is released only when the fragment itself is destroyed, not on
     * each view teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.cleanupAudioResource()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here drops the reference to the destroyed view hierarchy while the
        // fragment instance may live on in the back stack.
        binding = null
    }

    companion object {
        const val QUOTA_DETAILS_REACHED = "quota_details_reached"
    }
}
