/*
 * Runs the in-game side of one head-to-head quiz session. It holds the current question, both
 * players' submissions and the session snapshot, and publishes UI states through
 * questionAnswerState. Listener methods subscribe to repository flows keyed by competeQuizID on
 * the IO dispatcher and pass each flow to a collector object built with this view model. Two state
 * fields decide whether a question may be fetched: the intermediate state must allow it and the
 * question state must be NEXT_QUESTION_UPDATED_STATE. Failed or early fetches fall back to
 * WAITING_QUESTION_UPDATE and count retries. Answers are applied to the UI model through the
 * mapper, posted to the backend and checked for a celebration message.
 */
package com.quadator.compete.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.compete.R
import com.quadator.compete.analytics.CompeteFeatureEventData
import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.data.models.response.CompeteFirebaseUser
import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.data.models.response.CompeteUserSubmission
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.models.CompeteQuestionAnswerUIModel
import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerEvents
import com.quadator.compete.ui.states.questionAnswer.CompeteQuestionAnswerStates
import com.quadator.compete.ui.views.CompeteGamePlayHeaderView
import com.quadator.compete.ui.views.CompeteOpponentAvatar
import com.quadator.compete.ui.views.pills.CompeteStatusPillBar
import com.quadator.compete.utils.CompeteCelebrationMessageType
import com.quadator.compete.utils.CompeteGamePlayStates
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.compete.utils.CompeteQuestionDifficultyLevel
import com.quadator.compete.utils.CompeteQuestionStatus
import com.quadator.compete.utils.CompeteQuestionType
import com.quadator.compete.utils.CompeteQuizStatus
import com.quadator.compete.utils.MapperUIModels
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.utils.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every listener method returns without subscribing while competeQuizID is null, so the quiz id
 * must be assigned before any of them is called. The two answer listeners also need the session
 * snapshot to hold player uids.
 */
class CompeteGamePlayViewModel(
    internal val competeRepository: CompeteRepository,
    private val commonRepository: CommonRepository,
    internal val mapper: MapperUIModels,
    private val competeFeatureEvents: CompeteFeatureEvents
) : ViewModel() {

    /**
     * Common Vars
     * */

    internal val _questionAnswerState = MutableLiveData<CompeteQuestionAnswerStates?>()
    /**
     * Read-only view handed to the UI. resetGamePlayState pushes null through it to clear the last
     * state.
     */
    val questionAnswerState: LiveData<CompeteQuestionAnswerStates?> = _questionAnswerState

    /**
     * Replaced as a whole by each updateAnswer call with the mapper's result. Read by the answered
     * checks, the question type lookup and the difficulty check.
     */
    var currentQuestionData: CompeteQuestionAnswerUIModel? = null
    var firstQuestionRank: Int? = null
        internal set
    /**
     * One-based. getCurrentQuestionZeroBasedIndex converts it for list access, so rank 3 reads
     * attempt index 2.
     */
    var currentQuestionRank: Long? = null // rank should start from 1
    var listOfAnswerIds: List<String>? = null
    /**
     * For NUMERIC_STRING questions submitAnswer sends this value in attempt_list instead of the
     * option id.
     */
    var textInputAnswer: String? = null // used to store textInputAnswer
    var competeQuizID: String? = null // quiz id for a current session
    /**
     * Written only by setCelebrationMessage and cleared by resetAnswerData.
     */
    var celebrationMessageType: CompeteCelebrationMessageType?=null
        private set
    var isInitGamePlay = true // helps to manage few callbacks during the start of gameplay
    var isAutoStart: Boolean? = null // indicates if gameplay was started via auto start
    var userSelectedLanguage: Int? = null
    var currentGoal: CurrentGoal? = null
    /**
     * Stored in seconds. checkIsAnsweredWithinSpeedLimit multiplies it by 1000 to compare with
     * milliseconds, so the default gives 10000 ms.
     */
    var answerCelebrationSpeedLimit = 10 // in seconds


    /**
     * Private Vars
     * */

    private var questionFetchRetryCount: Int = 0
    internal var isRecoveringGamePlay: Boolean = false
    internal var currentQuestionId: String? = null
    internal var sessionData: CompeteSessionResponse? = null
    /**
     * Set true by addAnswerListeners and back to false by checkBothOpponentsAnswered once both
     * players have answered.
     */
    internal var isAnswerSubmissionListenersActive = false

    /**
     * getQuestionData fetches only when this equals NEXT_QUESTION_UPDATED_STATE. Here it changes
     * only through the questionState argument of updateStates.
     */
    private var gamePlayQuestionStates: CompeteGamePlayStates = CompeteGamePlayStates.GAME_STARTED
    /**
     * Gates shouldFetchQuestion and decides whether updateQuestionFetchRetry counts a retry or
     * resets the counter.
     */
    internal var gamePlayIntermediateStates: CompeteGamePlayStates =
        CompeteGamePlayStates.GAME_STARTED

    internal val TAG = "COMPETE_GAME_PLAY"

    /**
     * Read-only alias of sessionData, used throughout for player, badge and timing data.
     */
    val quizSessionData: CompeteSessionResponse?
        get() {
            return sessionData
        }

    /**
     * Collection runs in viewModelScope, so it is cancelled when the view model is cleared. The
     * collector receives this view model.
     */
    init {
        viewModelScope.launch {
            commonRepository.constantInfo.collect(AnswerCelebrationLimitCollector(this@CompeteGamePlayViewModel))
        }
    }

    /**
     * Each call launches a new collection, so calling it twice leaves two parallel subscribers on
     * the same quiz. The collector also receives the quiz uid.
     */
    fun addListeners() {
        viewModelScope.launch(Dispatchers.IO) {
            val quizUid = competeQuizID ?: return@launch
            competeRepository.listenForQuestionUid(quizUid).collect(QuestionIdRankCollector(this@CompeteGamePlayViewModel, quizUid))
        }
    }

    /**
     * Subscribes to winner updates for the current quiz and hands them to WinnerCollector.
     */
    fun addWinnerListener() {
        viewModelScope.launch(Dispatchers.IO) {
            val quizUid = competeQuizID ?: return@launch
            competeRepository.listenForWinnerUid(quizUid).collect(WinnerCollector(this@CompeteGamePlayViewModel))
        }
    }

    /**
     * Subscribes to live session data for the current quiz. recoverGamePlay opens a separate
     * subscription to the same flow with a different collector.
     */
    fun addCompeteSessionListener() {
        viewModelScope.launch(Dispatchers.IO) {
            val quizUid = competeQuizID ?: return@launch
            competeRepository.listenForSessionDataUpdates(quizUid).collect(CompeteSessionDataCollector(this@CompeteGamePlayViewModel))
        }
    }

    fun addQuizStatusListener() {
        viewModelScope.launch(Dispatchers.IO) {
            val quizId = competeQuizID ?: return@launch
            competeRepository.listenForQuizStatus(quizId).collect(QuizStatusCollector(this@CompeteGamePlayViewModel))
        }
    }

    /**
     * Reads the session snapshot when the coroutine starts, so the current user's uid must already
     * be present or nothing is subscribed.
     */
    fun addSelfAnswerSubmissionListener() {
        viewModelScope.launch(Dispatchers.IO) {
            val quizId = competeQuizID ?: return@launch

            val sessionData = quizSessionData ?: return@launch

            val selfUid = sessionData.players?.currentUser?.uid ?: return@launch

            competeRepository.listenForAnswerSubmission(quizId, selfUid).collect(SelfAnswerSubmissionCollector(this@CompeteGamePlayViewModel, selfUid))
        }
    }

    /**
     * Mirror of the self listener, keyed by the opponent's uid from the same snapshot.
     */
    fun addOpponentAnswerSubmissionListener() {
        viewModelScope.launch(Dispatchers.IO) {

            val quizId = competeQuizID ?: return@launch

            val sessionData = quizSessionData ?: return@launch

            val opponentUid = sessionData.players?.opponent?.uid ?: return@launch

            competeRepository.listenForAnswerSubmission(quizId, opponentUid)
                .collect(OpponentAnswerSubmissionCollector(this@CompeteGamePlayViewModel, opponentUid))
        }
    }

    /**
     * True when there is nothing to apply: no submission at all, or an entry with a null or empty
     * attempt uid whose status is still NOT_ASKED. A NOT_ASKED entry that carries an attempt uid
     * is not bypassed.
     */
    fun shouldAnswerUpdateByPass(userSubmission: CompeteUserSubmission?): Boolean {
        return userSubmission == null ||
                (userSubmission.attemptUid.isNullOrEmpty() && userSubmission.getSubmissionStatus() == CompeteQuestionStatus.NOT_ASKED)
    }

    fun getSubmissionDataForQuestion(opponentType: CompeteOpponentType): CompeteUserSubmission? {
        return when (opponentType) {
            CompeteOpponentType.SELF -> currentQuestionData?.selfSubmission
            CompeteOpponentType.OPPONENT -> currentQuestionData?.opponentSubmission
        }
    }

    /**
     * Session epochs are in seconds and are scaled to milliseconds. The clock prefers the question
     * model's timestamp and falls back to the device clock. For example start 100, timeout 130 and
     * timestamp 120 give (30000, 10000). Remaining time goes negative after the timeout, and (0,
     * 0) is returned when either epoch is missing.
     */
    fun getTimeRemaining(): Pair<Long, Long> {
        val timeout = sessionData?.currentQuestionStartEpoch?.times(1000L)
        val current = currentQuestionData?.currentTimeStamp?.times(1000L) ?: run {
            System.currentTimeMillis()
        }
        val limit = sessionData?.currentQuestionEpochTimeout?.times(1000L)
        UnLog.d(
            TAG,
            "QuestionStartTs : $timeout, QuestionEndTS: $limit, SystemTs : $current"
        )
        if (timeout != null && limit != null) {
            val totalTime = (limit - timeout)
            val remainingTime = limit - current
            return Pair(totalTime, remainingTime)
        }
        return Pair(0L, 0L)
    }

    /**
     * Maps SELF to the session's current user and OPPONENT to the opponent. Returns null when the
     * session or players are not loaded yet.
     */
    fun getPlayerData(opponentType: CompeteOpponentType): CompeteFirebaseUser? {
        return when (opponentType) {
            CompeteOpponentType.SELF -> quizSessionData?.players?.currentUser
            CompeteOpponentType.OPPONENT -> quizSessionData?.players?.opponent
        }
    }

    /**
     * Defaults to the current rank: rank 1 gives 0, and a null rank stays null.
     */
    fun getCurrentQuestionZeroBasedIndex(questionRank: Long? = currentQuestionRank): Int? {
        return questionRank?.toInt()?.minus(1)
    }

    /**
     * A null status code is passed to from as 0. Any result from cannot map falls back to
     * NOT_ASKED.
     */
    fun getPlayerAnswerStatus(
        opponentType: CompeteOpponentType
    ): CompeteQuestionStatus {
        val submission = getSubmissionDataForQuestion(opponentType)
        return CompeteQuestionStatus.from(submission?.submissionStatus ?: 0)
            ?: CompeteQuestionStatus.NOT_ASKED
    }

    /**
     * Builds one pill per entry of the player's attempt list, in list order. Only the pill at the
     * current zero-based index is active, so rank 2 animates the second pill. The result is empty
     * when the player or their attempt list is missing.
     */
    fun mapAnswerStatusToPillData(
        opponentType: CompeteOpponentType
    ): List<CompeteStatusPillBar.PillData> {
        val userData = getPlayerData(opponentType)

        val listOfPillData = arrayListOf<CompeteStatusPillBar.PillData>()
        userData?.attemptList?.forEachIndexed { index, userSubmission ->
            val status = CompeteQuestionStatus.from(
                userSubmission.submissionStatus ?: 0
            ) ?: CompeteQuestionStatus.NOT_ASKED
            val showAnimation = getCurrentQuestionZeroBasedIndex() == index

            listOfPillData.add(
                CompeteStatusPillBar.PillData(
                    status,
                    isActive = showAnimation
                )
            )
        }
        return listOfPillData
    }

    /**
     * The first UserData is the opponent and the second is the current user. A missing badge falls
     * back to CompeteBadges.NA. The opponent's level icon goes on the right of the avatar and the
     * user's on the left.
     */
    fun getHeaderData(): CompeteGamePlayHeaderView.Data {
        val selfUserData = getPlayerData(CompeteOpponentType.SELF)
        val selfBadge = selfUserData?.getBadge() ?: CompeteBadges.NA
        val opponentUserData = getPlayerData(CompeteOpponentType.OPPONENT)
        val opponentBadge = opponentUserData?.getBadge() ?: CompeteBadges.NA
        return CompeteGamePlayHeaderView.Data(
            CompeteGamePlayHeaderView.UserData(
                name = opponentUserData?.firstName.sanitized(),
                listOfPills = mapAnswerStatusToPillData(CompeteOpponentType.OPPONENT),
                avatarData = CompeteOpponentAvatar.Data(
                    avatar = ImageSource.UrlSource(
                        opponentUserData?.avatar,
                        placeHolderDrawable = R.drawable.ic_avatar
                    ),
                    ringColor = opponentBadge.color,
                    rightLevelIcon = ImageSource.DrawableSource(opponentBadge.darkIcon),
                )
            ),
            CompeteGamePlayHeaderView.UserData(
                name = selfUserData?.firstName.sanitized(),
                listOfPills = mapAnswerStatusToPillData(CompeteOpponentType.SELF),
                avatarData = CompeteOpponentAvatar.Data(
                    avatar = ImageSource.UrlSource(
                        selfUserData?.avatar,
                        placeHolderDrawable = R.drawable.ic_avatar
                    ),
                    ringColor = selfBadge.color,
                    leftLevelIcon = ImageSource.DrawableSource(selfBadge.darkIcon),
                )
            )
        )
    }

    /**
     * Needs both answered flags to be true and both submission objects to be present. When that
     * holds, it switches the answer listener flag off and moves the intermediate state to
     * WAITING_QUESTION_UPDATE, which makes shouldFetchQuestion true for the next question. This is
     * a side effect of what reads like a plain check.
     */
    fun checkBothOpponentsAnswered(): Boolean {
        UnLog.d(
            TAG, "checkBothOpponentsAnswered: " +
                    "self: ${currentQuestionData?.hasSelfAnswered}, opponent: ${currentQuestionData?.hasOpponentAnswered}"
        )
        return if (
            currentQuestionData?.hasSelfAnswered == true &&
            currentQuestionData?.selfSubmission != null &&
            currentQuestionData?.hasOpponentAnswered == true &&
            currentQuestionData?.opponentSubmission != null
        ) {
            UnLog.d(TAG, "checkBothOpponentsAnswered: disabling listeners")
            isAnswerSubmissionListenersActive = false
            updateStates(CompeteGamePlayStates.WAITING_QUESTION_UPDATE)
            UnLog.d(
                TAG,
                "checkBothOpponentsAnswered: answer listener updated $isAnswerSubmissionListenersActive"
            )
            true
        } else {
            false
        }
    }


    /**
     * Note : State machine helpers
     * */

    fun shouldFetchQuestion(): Boolean {
        return gamePlayIntermediateStates == CompeteGamePlayStates.GAME_STARTED ||
                gamePlayIntermediateStates == CompeteGamePlayStates.GAME_RECOVERY_IN_PROGRESS ||
                gamePlayIntermediateStates == CompeteGamePlayStates.WAITING_QUESTION_UPDATE
    }

    /**
     * The fetch runs on IO. Its result is handled back in viewModelScope's main dispatcher, where
     * the loader is hidden and QuestionFetchedHandler is invoked with the response and the
     * requested id.
     */
    fun getQuestionData() {
        UnLog.d(TAG, "getQuestionData: questionState: ${gamePlayQuestionStates.name}")
        if (!shouldFetchQuestion())
            return
        // The question state is not ready yet. The method waits and counts a retry instead of
        // fetching. updateStates sets WAITING_QUESTION_UPDATE before calling
        // updateQuestionFetchRetry(false), so the counter is incremented rather than reset.
        if (gamePlayQuestionStates != CompeteGamePlayStates.NEXT_QUESTION_UPDATED_STATE) {
            UnLog.d(TAG, "getQuestionData: retry starts State error $gamePlayQuestionStates")
            updateStates(CompeteGamePlayStates.WAITING_QUESTION_UPDATE, fetchQuestionRetry = false)
            return
        }
        // With no question id the method returns without changing state or counting a retry.
        val questionId = currentQuestionId ?: return
        UnLog.d(TAG, "getQuestionData: fetching question Id: $questionId")
        viewModelScope.launch(Dispatchers.IO) {
            val response = competeRepository.fetchQuestion(
                questionUid = questionId,
                quizUid = competeQuizID ?: ""
            )
            // On any non-success response the method goes back to waiting, counts a retry and
            // clears the pending answer inputs.
            if (response !is NetworkResponse.Success) {
                UnLog.d(TAG, "getQuestionData: retry starts API error")
                updateStates(CompeteGamePlayStates.WAITING_QUESTION_UPDATE, null, false)
                resetAnswerData()
                return@launch
            }

            // Plain launch runs on the main dispatcher, so QuestionFetchedHandler runs there and
            // not on IO.
            viewModelScope.launch {
                UnLog.d(TAG, "questionResponseHandler: $response")

                _questionAnswerState.postValue(CompeteQuestionAnswerStates.HandleUILoader(false))

                QuestionFetchedHandler(this@CompeteGamePlayViewModel, response, questionId).invoke()
            }
        }
    }

    /**
     * Clears the selected answers, the text input and the celebration message. Called before
     * retrying a failed fetch.
     */
    fun resetAnswerData() {
        listOfAnswerIds = null
        textInputAnswer = null
        celebrationMessageType = null
    }

    /**
     * The flag is set before the listeners launch. checkBothOpponentsAnswered clears it later.
     */
    fun addAnswerListeners() {
        isAnswerSubmissionListenersActive = true
        UnLog.d(TAG, "addAnswerListeners: answer listener updated $isAnswerSubmissionListenersActive")
        addOpponentAnswerSubmissionListener()
        addSelfAnswerSubmissionListener()
    }

    /**
     * Null arguments leave the matching field unchanged. The intermediate state is assigned before
     * the retry update so that updateQuestionFetchRetry sees the new state.
     */
    fun updateStates(
        intermediateState: CompeteGamePlayStates? = null,
        questionState: CompeteGamePlayStates? = null,
        fetchQuestionRetry: Boolean? = null
    ) {
        UnLog.d(TAG, "updateStates: GamePlayState: $intermediateState")
        UnLog.d(TAG, "updateStates: QuestionState: $questionState")
        UnLog.d(TAG, "updateStates: FetchRetryState: $fetchQuestionRetry")
        intermediateState?.let { gamePlayIntermediateStates = intermediateState }
        questionState?.let { gamePlayQuestionStates = questionState }
        fetchQuestionRetry?.let { updateQuestionFetchRetry(fetchQuestionRetry) }
    }

    /**
     * Replays the current question's stored attempts for both players during recovery. It passes
     * no avatar bounce and passes the attempt itself. For NUMERIC_STRING the literal id is used as
     * the answer id and the real attempt uid is passed as the text input. Attempts still
     * NOT_ASKED, or without an id, are skipped.
     */
    fun checkAndUpdateAnswerIfRequired() {

        getCurrentQuestionZeroBasedIndex()?.let {

            val selfAttempt =
                getPlayerData(CompeteOpponentType.SELF)?.attemptList?.get(it)

            val textInputValue =
                if (getCurrentQuestionType() == CompeteQuestionType.NUMERIC_STRING)
                    "numeric_input_answer_uid"
                else
                    selfAttempt?.attemptUid

            if (!textInputValue.isNullOrEmpty() && selfAttempt?.getSubmissionStatus() !=
                CompeteQuestionStatus.NOT_ASKED
            ) {
                val selfQuestionType = CompeteQuestionType.from(selfAttempt?.type)
                updateAnswer(
                    textInputValue.sanitized(),
                    CompeteOpponentType.SELF,
                    selfQuestionType,
                    false,
                    selfAttempt,
                    true,
                    selfAttempt?.attemptUid.takeIf { selfQuestionType == CompeteQuestionType.NUMERIC_STRING }
                )
                UnLog.d(TAG, "getQuestionData: updated answer in recovery self: $selfAttempt")
            }

            val opponentAttempt =
                getPlayerData(CompeteOpponentType.OPPONENT)?.attemptList?.get(it)

            val textInputValueOpp =
                if (getCurrentQuestionType() == CompeteQuestionType.NUMERIC_STRING)
                    "numeric_input_answer_uid"
                else
                    opponentAttempt?.attemptUid

            if (!textInputValueOpp.isNullOrEmpty() && opponentAttempt?.getSubmissionStatus() !=
                CompeteQuestionStatus.NOT_ASKED
            ) {
                val opponentQuestionType = CompeteQuestionType.from(opponentAttempt?.type)
                updateAnswer(
                    textInputValueOpp.sanitized(),
                    CompeteOpponentType.OPPONENT,
                    opponentQuestionType,
                    false,
                    opponentAttempt,
                    true,
                    opponentAttempt?.attemptUid.takeIf { opponentQuestionType == CompeteQuestionType.NUMERIC_STRING }
                )
                UnLog.d(TAG, "getQuestionData: updated answer in recovery opponent: $opponentAttempt")
            }
        }
    }



    /**
     * State Machine helpers
     * */

    fun updateQuestionFetchRetry(
        isReset: Boolean
    ) {
        if (!isReset && gamePlayIntermediateStates == CompeteGamePlayStates.WAITING_QUESTION_UPDATE) {
            questionFetchRetryCount += 1
            if (questionFetchRetryCount > 20) {
                UnLog.d(TAG, "updateQuestionFetchRetry: rendering retry error bottomsheet")
                _questionAnswerState.postValue(CompeteQuestionAnswerStates.ShowErrorState)
            } else {
                _questionAnswerState.postValue(CompeteQuestionAnswerStates.RetryFetchingQuestion)
            }
            return
        }
        UnLog.d(
            TAG,
            "updateQuestionFetchRetry: resetting: $isReset, gameplay state: $gamePlayIntermediateStates"
        )
        questionFetchRetryCount = 0
    }

    /**
     * Single entry point for UI events. Each event maps to a submission, a container animation, a
     * fetch, a recovery or an answer update.
     */
    fun processQuestionAnswerEvents(event: CompeteQuestionAnswerEvents) {

        when (event) {
            is CompeteQuestionAnswerEvents.OnAnswerSubmit -> {
                submitAnswer(
                    event.answerId, event.questionId, event.isNewUser, event.competeType
                )
            }

            CompeteQuestionAnswerEvents.HideQuestionAnswerContainer -> {
                _questionAnswerState.postValue(CompeteQuestionAnswerStates.HideQuestionAnswerFragmentWIthAnimation)
            }

            CompeteQuestionAnswerEvents.ShowQuestionAnswerContainer -> {
                _questionAnswerState.postValue(CompeteQuestionAnswerStates.ShowQuestionAnswerFragmentWIthAnimation)
            }

            is CompeteQuestionAnswerEvents.FetchQuestion -> {
                // Without a reset the method fetches only while waiting. Otherwise it hides the
                // loader and resets the counter, because that state is set only while waiting.
                // With a reset it zeroes the counter first and then tries to fetch.
                if (!event.resetRetry) {
                    UnLog.d(
                        TAG,
                        "FetchQuestion: isReset: ${event.resetRetry} " +
                                "gamePlayIntermediateStates: $gamePlayIntermediateStates"
                    )
                    if (gamePlayIntermediateStates == CompeteGamePlayStates.WAITING_QUESTION_UPDATE
                    ) {
                        getQuestionData()
                    } else {
                        _questionAnswerState.postValue(CompeteQuestionAnswerStates.HandleUILoader(false))
                        updateStates(fetchQuestionRetry = true)
                    }
                } else {
                    updateStates(fetchQuestionRetry = true)
                    getQuestionData()
                }
            }

            CompeteQuestionAnswerEvents.RecoverGamePlay -> {
                preSetRecoverGamePlay()
            }

            is CompeteQuestionAnswerEvents.UpdateAnswer -> {
                updateAnswer(
                    event.answerId,
                    event.opponentType,
                    getCurrentQuestionType(),
                    event.shouldBounceAvatar,
                    shouldUpdateSubmissionStatus = event.shouldUpdateSubmissionStatus,
                    textInputValue = event.textInputValue
                )
            }
        }
    }

    /**
     * Both states are set to GAME_RECOVERY_IN_PROGRESS. This lets shouldFetchQuestion pass while
     * getQuestionData still waits until the question state becomes NEXT_QUESTION_UPDATED_STATE.
     */
    fun preSetRecoverGamePlay() {
        isRecoveringGamePlay = true
        updateStates(
            CompeteGamePlayStates.GAME_RECOVERY_IN_PROGRESS,
            CompeteGamePlayStates.GAME_RECOVERY_IN_PROGRESS
        )
        recoverGamePlay()
    }

    /**
     * The UI is updated optimistically with a bounce before the network call. If the current
     * user's session uid is missing, the method returns after that UI update without posting
     * anything.
     */
    fun submitAnswer(
        answerId: String?,
        questionId: String?,
        isNewUser: Boolean?,
        competeType: String?
    ) {
        updateAnswer(
            answerId,
            CompeteOpponentType.SELF,
            getCurrentQuestionType(),
            true,
            shouldUpdateSubmissionStatus = true,
            textInputValue = textInputAnswer
        )
        // Falls back to the loaded question's uid when the id argument is null or empty.
        val qId = questionId.orEmpty().ifEmpty { currentQuestionData?.question?.uid }

        val sessionUid = quizSessionData?.players?.currentUser?.sessionUid ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val submitAnswerMap: HashMap<String, Any> = HashMap()
            // Sends the text input for NUMERIC_STRING questions and the option id otherwise, each
            // as a one-element list.
            submitAnswerMap["attempt_list"] = if (getCurrentQuestionType()==CompeteQuestionType.NUMERIC_STRING) listOf(textInputAnswer) else listOf(answerId)
            submitAnswerMap["question_uid"] = qId.orEmpty()
            submitAnswerMap["quiz_uid"] = competeQuizID.sanitized()
            // Time taken is in milliseconds from the question start epoch.
            submitAnswerMap["time_taken"] = getTimeTakenToAnswer()
            submitAnswerMap["session_uid"] = sessionUid

            val response = competeRepository.submitAnswer(submitAnswerMap)
            // Only a successful submit sends the analytics event. Both outcomes post
            // AnswerSubmitted with the result flag.
            if (response is NetworkResponse.Success<*>) {
                sendQuestionAttemptedEvent(isNewUser, qId, competeType)
                _questionAnswerState.postValue(CompeteQuestionAnswerStates.AnswerSubmitted((true)))
            } else {
                _questionAnswerState.postValue(CompeteQuestionAnswerStates.AnswerSubmitted((false)))
            }
        }
    }

    /**
     * Uses the device clock against the start epoch converted to milliseconds. Start at 100 s and
     * now at 107500 ms gives 7500. Returns 0 when there is no start epoch.
     */
    fun getTimeTakenToAnswer(): Long {
        val timeout = quizSessionData?.currentQuestionStartEpoch?.times(1000L)
        if (timeout != null) {
            return System.currentTimeMillis()-timeout
        }
        return 0
    }

    /**
     * Defaults to MCQ_SINGLE while no question is loaded.
     */
    fun getCurrentQuestionType() : CompeteQuestionType{
        return currentQuestionData?.question?.type?: CompeteQuestionType.MCQ_SINGLE
    }

    /**
     * Runs in viewModelScope on the main thread, which lets the final LiveData assignment use
     * value directly.
     */
    fun updateAnswer(
        answerId: String?,
        opponentType: CompeteOpponentType,
        questionType: CompeteQuestionType = getCurrentQuestionType(),
        shouldBounceAvatar: Boolean = true,
        competeAttempt: CompeteUserSubmission? = null,
        shouldUpdateSubmissionStatus: Boolean = true,
        textInputValue: String? = null
    ) {

        UnLog.d(
            TAG,
            "updateAnswer: answerId: $answerId, opponent: ${opponentType.name}, shouldBounce: $shouldBounceAvatar"
        )

        viewModelScope.launch {
            currentQuestionData = when (questionType) {
                CompeteQuestionType.MCQ_SINGLE -> {
                    mapper.updateQnAUIModel(
                        questionAnswerUIModel = currentQuestionData,
                        answerId = answerId,
                        opponentType = opponentType,
                        competeUserSubmission = competeAttempt,
                        shouldUpdateSubmissionStatus = shouldUpdateSubmissionStatus
                    )
                }
                // Comma-separated ids are applied one at a time, each call building on the
                // previous result, so "a,b" makes two mapper calls. A null answerId leaves the
                // model unchanged.
                CompeteQuestionType.MCQ_MULTI -> {
                    val splitIds = answerId?.split(",").takeUnless { it.isNullOrEmpty() }
                    splitIds?.forEach { id ->
                        currentQuestionData = mapper.updateQnAUIModel(
                            currentQuestionData,
                            id,
                            opponentType,
                            competeAttempt,
                            shouldUpdateSubmissionStatus
                        )
                    }
                    currentQuestionData
                }

                CompeteQuestionType.NUMERIC_STRING -> {
                    mapper.updateQnAUIModel(
                        questionAnswerUIModel = currentQuestionData,
                        answerId = answerId,
                        opponentType = opponentType,
                        competeUserSubmission = competeAttempt,
                        shouldUpdateSubmissionStatus = shouldUpdateSubmissionStatus,
                        questionType = questionType,
                        textInputValue = textInputValue
                    )
                }
            }
            // Emitted after the model update so the UI receives the merged state of both players.
            _questionAnswerState.value = CompeteQuestionAnswerStates.OnAnswerSelection(
                currentQuestionData,
                opponentType,
                shouldBounceAvatar
            )
        }
    }

    /**
     * Matches the uid against the current user first, then the opponent. Returns null when it
     * matches neither.
     */
    fun getUpdatedWinner(winnerUid: String?): CompeteOpponentType? {
        if (winnerUid == quizSessionData?.players?.currentUser?.uid) {
            return CompeteOpponentType.SELF
        }
        if (winnerUid == quizSessionData?.players?.opponent?.uid) {
            return CompeteOpponentType.OPPONENT
        }
        return null
    }

    /**
     * Always true for SELF. For OPPONENT it is true only when both have answered, and evaluating
     * that check also switches state to waiting for the next question.
     */
    fun animateOptionView(opponentType: CompeteOpponentType?): Boolean {
        return (opponentType == CompeteOpponentType.SELF) ||
                (opponentType == CompeteOpponentType.OPPONENT && checkBothOpponentsAnswered())
    }

    /**
     * Uses the same session flow as addCompeteSessionListener but hands it to
     * SessionRecoveryCollector.
     */
    fun recoverGamePlay() {
        val quizUid = competeQuizID ?: return
        viewModelScope.launch(Dispatchers.IO) {
            competeRepository.listenForSessionDataUpdates(quizUid).collect(SessionRecoveryCollector(this@CompeteGamePlayViewModel))
        }
    }

    fun resetGamePlayState() {
        _questionAnswerState.postValue(null)
    }

    /**
     * Reads the session through getQuizSession rather than the cached snapshot. When there is no
     * quiz id, the session-based fields are left null or false.
     */
    fun sendCompeteStartedEvent(
        rematchCount: Int,
        isNewUser: Boolean?,
        isRematch: Boolean?,
        isResume: Boolean?,
        competeType: String?
    ) {
        viewModelScope.launch {
            val sessionData = competeQuizID?.let { competeRepository.getQuizSession(it) }
            val eventData = CompeteFeatureEventData("Compete - Compete Started").apply {
                goalId = currentGoal?.uid
                goalName = currentGoal?.name
                quizUID = competeQuizID
                learnerLevel = sessionData?.players?.currentUser?.getBadge()?.badgeName
                learnerRating = sessionData?.players?.currentUser?.rating
                competeQuestions = getNoOfQuestions(sessionData)
                timePerQuestion = getQuestionTimeDuration(sessionData)
                matchedToBot = sessionData?.players?.opponent?.isBot.isTrue()
                this.rematchCount = rematchCount
                this.isResume = isResume
                this.isNewUser = isNewUser
                this.isRematch = isRematch
                this.isAutoStart = this@CompeteGamePlayViewModel.isAutoStart
                opponentLevel = sessionData?.players?.opponent?.getBadge()?.badgeName
                this.competeType = competeType
            }
            competeFeatureEvents.sendEvent(eventData)
        }
    }

    /**
     * Unlike the start event, this builds its fields from the cached session snapshot and the
     * current question type.
     */
    fun sendQuestionAttemptedEvent(
        isNewUser: Boolean?,
        questionUID: String?,
        competeType: String?
    ) {
        viewModelScope.launch {
            val eventData = CompeteFeatureEventData("Compete - Compete Question Attempted").apply {
                goalId = currentGoal?.uid
                goalName = currentGoal?.name
                quizUID = competeQuizID
                learnerLevel = quizSessionData?.players?.currentUser?.getBadge()?.badgeName
                learnerRating = quizSessionData?.players?.currentUser?.rating
                competeQuestions = getNoOfQuestions(quizSessionData)
                timePerQuestion = getQuestionTimeDuration(quizSessionData)
                matchedToBot = quizSessionData?.players?.opponent?.isBot.isTrue()
                this.questionUID = questionUID
                this.isNewUser = isNewUser
                opponentLevel = quizSessionData?.players?.opponent?.getBadge()?.badgeName
                this.competeType = competeType
                this.isAutoStart = this@CompeteGamePlayViewModel.isAutoStart
                questionType = getCurrentQuestionType().name
            }
            competeFeatureEvents.sendEvent(eventData)
        }
    }

    /**
     * Returns seconds, because the epochs are not scaled here. For example 100 and 130 give 30.
     */
    fun getQuestionTimeDuration(sessionData: CompeteSessionResponse?): Int? {
        val timeStart = sessionData?.currentQuestionStartEpoch
        val timeEnd = sessionData?.currentQuestionEpochTimeout

        return if (timeStart != null && timeEnd != null) {
            (timeEnd - timeStart).toInt()
        } else {
            null
        }
    }

    /**
     * The number of questions equals the length of the current user's attempt list.
     */
    fun getNoOfQuestions(sessionData: CompeteSessionResponse?): Int? {
        return sessionData?.players?.currentUser?.attemptList?.size
    }

    fun getSessionSnapshotLog(): String {
        return "quizId ==> $competeQuizID \n" + "userId ==> ${commonRepository.privateUser?.uid} " +
                "Compete session Data ==> $quizSessionData"
    }

    /**
     * Entries that are not maps are passed to from as null. Conditions are checked in priority
     * order: all correct, then three in a row, then a hard question, then speed. The first match
     * wins, and null is set when none match.
     */
    fun setCelebrationMessage(list:List<*>){
        val allSubmissionEntries = list.map { CompeteUserSubmission.from(it as? Map<String, Any?>) }
        val allAnsweredCorrect = checkAreAllCorrect(allSubmissionEntries)
        val is3CorrectAnsweredInARow = checkXCorrectInARow(allSubmissionEntries)
        val isAnsweredDifficultQuestion = checkIsQuestionDifficult()
        val isAnsweredWithinSpeedLimit = checkIsAnsweredWithinSpeedLimit()
        celebrationMessageType = when {
            allAnsweredCorrect -> CompeteCelebrationMessageType.ALL_ANSWERED_CORRECT.apply {
                totalNoOfQuestions = getPlayerData(CompeteOpponentType.SELF)?.attemptList?.size
            }
            is3CorrectAnsweredInARow -> CompeteCelebrationMessageType.X_CORRECT_ANSWERED_IN_A_ROW.apply {
                // hard coding number of correct answer to be 3
                correctAnswerInARowLimit = 3
            }
            isAnsweredDifficultQuestion -> CompeteCelebrationMessageType.DIFFICULT_QUESTION_ANSWERED
            isAnsweredWithinSpeedLimit -> CompeteCelebrationMessageType.ANSWERED_WITHIN_Y_SECONDS.apply {
                timeTakenToAnswer = getTimeTakenToAnswer()
            }
            else -> null
        }
    }

    /**
     * Truncates to one decimal place: 12345 gives "12.3" and 999 gives "0.9". Null gives an empty
     * string.
     */
    fun convertMillisToSeconds(millis: Long?): String {
        if (millis!= null)
            return "${(millis / 1000)}.${((millis % 1000) / 100)}"
        else
            return ""
    }

    /**
     * Inclusive comparison: with a limit of 10, a time of 10000 ms still counts.
     */
    fun checkIsAnsweredWithinSpeedLimit() : Boolean {
        val timeTaken = getTimeTakenToAnswer()
        return timeTaken<= answerCelebrationSpeedLimit*1000
    }

    /**
     * HARD and VERY_HARD count as difficult. Every other level, or a missing question, does not.
     */
    fun checkIsQuestionDifficult(): Boolean {
        return currentQuestionData?.question?.difficultyLevel == CompeteQuestionDifficultyLevel.VERY_HARD ||
                currentQuestionData?.question?.difficultyLevel == CompeteQuestionDifficultyLevel.HARD
    }

    /**
     * Requires as many entries as the current rank, all CORRECT. Rank 3 with three CORRECT entries
     * passes, and rank 3 with four entries fails.
     */
    fun checkAreAllCorrect(allSubmissionEntries: List<CompeteUserSubmission>) : Boolean {
        return (currentQuestionRank?.toInt()== allSubmissionEntries.size) &&
                allSubmissionEntries.all {it.getSubmissionStatus()==CompeteQuestionStatus.CORRECT}
    }

    /**
     * Checks the three entries ending at the current rank: rank 5 checks indices 2 to 4. It
     * returns false if the entry just before that window is also CORRECT, so only a streak of
     * exactly three ending now passes. Ranks below 3 always give false.
     */
    fun checkXCorrectInARow(allSubmissionEntries: List<CompeteUserSubmission>) : Boolean {
        // hard coding number of correct answer to be 3
        val fromQuestionIndex = currentQuestionRank?.toInt()?.minus(3)
        val toQuestionIndex = currentQuestionRank?.toInt() ?: 0
        var isXCorrectInARow = false
        if (fromQuestionIndex != null && fromQuestionIndex>=0) {
            isXCorrectInARow = allSubmissionEntries.subList(fromQuestionIndex,toQuestionIndex)
                .all { it.getSubmissionStatus() == CompeteQuestionStatus.CORRECT }
            if (fromQuestionIndex>0
                && allSubmissionEntries.getOrNull(fromQuestionIndex-1)?.getSubmissionStatus()==CompeteQuestionStatus.CORRECT)
                isXCorrectInARow = false
        }
        return isXCorrectInARow
    }

}
