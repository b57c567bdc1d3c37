/*
 * Drives the screen shown after a compete quiz ends. It loads the match summary and the quiz
 * session for a quiz UID, turns them into a winner state, and publishes screen state, rematch
 * updates and bot-match quiz UIDs through LiveData. Screen actions enter through processEvents,
 * which sends each event to one method. Most derived values read the cached resultResponse and
 * quizSession: winner type, result string, intent data and analytics fields. These stay null or
 * fall back to defaults until fetchWinner succeeds, and again after resetResultState clears the
 * cache.
 */
package com.quadator.compete.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.compete.analytics.CompeteFeatureEventData
import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.api.data.CompeteFeedbackIntentData
import com.quadator.compete.api.data.CompeteSolutionsIntentData
import com.quadator.compete.data.models.request.CompeteRematchRequest
import com.quadator.compete.data.models.response.CompeteRematchResponse
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.data.repository.CompeteFirebaseRepository
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.states.result.CompeteResultEvent
import com.quadator.compete.ui.states.result.CompeteResultState
import com.quadator.compete.utils.CompeteEndScreenMileStoneType
import com.quadator.compete.utils.CompeteOpponentType
import com.quadator.compete.utils.isValid
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the fetched result and session between calls, so every getter and event builder here
 * reflects the last successful fetchWinner for currentQuizUId.
 */
class CompeteResultViewModel(
    application: Application,
    private val commonRepository: CommonRepository,
    private val competeRepository: CompeteRepository,
    private val firebaseRepository: CompeteFirebaseRepository,
    private val competeFeatureEvents: CompeteFeatureEvents
) : AndroidViewModel(application) {

    /**
     * Set only when fetchWinner fails, to a closure that repeats that exact fetch; the Retry event
     * invokes it. Before any failure it is null, so Retry does nothing.
     */
    private var retry: (() -> Unit)? = null

    /**
     * Written with postValue from both main and IO coroutines, so observers get updates on the
     * main thread, and quick successive posts may reach them only as the last value.
     */
    private val _state = MutableLiveData<CompeteResultState>()
    val state: LiveData<CompeteResultState>
        get() = _state

    private val _rematchLiveData = MutableLiveData<CompeteRematchResponse>()
    val rematchLiveData: LiveData<CompeteRematchResponse>
        get() = _rematchLiveData

    /**
     * Receives each quiz UID that matchmaking emits after createMatchWithBot starts an instant
     * match.
     */
    private val _autoGamePlayQuizUIDLiveData = MutableLiveData<String>()
    val autoGamePlayQuizUIDLiveData: LiveData<String>
        get() = _autoGamePlayQuizUIDLiveData

    /**
     * Loaded right after a successful summary fetch; it supplies the current and opponent UIDs
     * that mapToWinnerState, getWinnerType and the analytics fields depend on.
     */
    private var quizSession: CompeteSessionResponse? = null

    var solutionsData: CompeteResultResponse.Solutions? = null
    var currentQuizUId: String? = null
        private set
    var resultResponse: CompeteResultResponse? = null
        private set
    var privateUser: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    var effectiveGoalId: String? = null
    var solutionsIntentData: CompeteSolutionsIntentData? = null
        private set
    var feedbackData: CompeteFeedbackIntentData? = null
        private set

    /**
     * Maps each UI event to exactly one action; FetchWinner is the only event that carries data,
     * its quiz UID.
     */
    fun processEvents(event: CompeteResultEvent) {
        when (event) {
            CompeteResultEvent.Retry -> {
                retry?.invoke()
            }
            is CompeteResultEvent.FetchWinner -> {
                fetchWinner(event)
            }
            CompeteResultEvent.CompeteAgain -> {
                startNewCompeteSession()
            }
            CompeteResultEvent.RematchButtonClicked -> {
                updateRematchStatus()
            }
            CompeteResultEvent.ListenForRematchUpdates -> {
                listenForRematchStatus()
            }
            CompeteResultEvent.GoToEndScreen -> {
                navigateToEndScreen()
            }
            CompeteResultEvent.ViewScholarShip -> {
                navigateToScholarShip()
            }
            CompeteResultEvent.ListenForAutoGamePlayQuizUID -> {
                createMatchWithBot()
            }
        }
    }

    /**
     * Starts instant matchmaking and then keeps collecting listenForMatchMaking for as long as
     * viewModelScope lives, posting every emitted UID. Calling it twice leaves two collectors
     * running.
     */
    fun createMatchWithBot() {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                put("instant_match", true)
                // goal_uid is added only when effectiveGoalId is non-null, so the request carries
                // just instant_match when no goal is known.
                effectiveGoalId?.let {
                    put("goal_uid", it)
                }
            }
            competeRepository.startInstantUserMatchMaking(params)
            competeRepository.listenForMatchMaking()
                .collect {
                    _autoGamePlayQuizUIDLiveData.postValue(it)
                }
        }
    }

    fun navigateToScholarShip() {
        _state.postValue(CompeteResultState.GoToScholarShipUnlocked)
    }

    fun navigateToEndScreen() {
        viewModelScope.launch {
            // When no result has been fetched, or after a reset, nothing is posted and the screen
            // stays as it is.
            resultResponse?.let {
                _state.postValue(
                    CompeteResultState.ShowEndScreen(it)
                )
            }
        }
    }

    /**
     * Matches players against the UID from firebaseRepository rather than quizSession, so it does
     * not depend on the session having loaded.
     */
    fun getCurrentUserResultData(): CompeteResultResponse.CompeteUserStats? {
        return resultResponse?.players?.find {
            it.uid == firebaseRepository.getCurrentUserUID()
        }
    }

    /**
     * Records the quiz UID, posts the loading state, then fetches on the IO dispatcher. A failure
     * posts the error and arms retry; success caches the summary and session and posts the winner
     * state.
     */
    fun fetchWinner(winner: CompeteResultEvent.FetchWinner) {
        currentQuizUId = winner.quizUID
        _state.postValue(CompeteResultState.CompeteFetchWinnerLoading)
        viewModelScope.launch(Dispatchers.IO) {
            // Waits one second before asking for the summary; the loading state posted above stays
            // visible during this wait.
            delay(1000)
            val winnerResp = competeRepository.getSummary(winner.quizUID)
            if (winnerResp !is NetworkResponse.Success) {
                // Captures the same event, so a retry reuses the original quiz UID even if
                // currentQuizUId changes later.
                retry = { fetchWinner(winner) }
                _state.postValue(
                    CompeteResultState.CompeteFetchWinnerFailure(winnerResp.errorData)
                )
            } else {
                resultResponse = winnerResp.body
                solutionsData = resultResponse?.solutions
                // Must run before mapToWinnerState below, because that mapping finds both players
                // by the session's UIDs; if the session comes back null, both players and the
                // winner type resolve to null.
                quizSession = competeRepository.getQuizSession(winner.quizUID)

                _state.postValue(
                    mapToWinnerState(winnerResp.body)
                )
            }
        }
    }

    /**
     * Call only after fetchWinner has succeeded, or level and result fall back to null and
     * "Dismissed". learnerLevel uses the badge from before this match.
     */
    fun setFeedbackData(autoStart: Boolean?) {
        feedbackData = CompeteFeedbackIntentData(
            goalUID = currentGoal?.uid,
            goalName = currentGoal?.name,
            competeUID = currentQuizUId,
            learnerLevel = getWinnerState()?.currentUserStats?.getOldBadge()?.badgeName,
            result = getResultString(),
            isAutoStart = autoStart,
            matchedToBot = isMatchedToBot()
        )
    }

    /**
     * Unlike setFeedbackData, the goal and quiz fields become empty strings instead of null when
     * missing.
     */
    fun setSolutionIntentData(autoStart: Boolean?) {
        solutionsIntentData = CompeteSolutionsIntentData(
            goalUID = currentGoal?.uid.orEmpty(),
            goalName = currentGoal?.name.orEmpty(),
            competeUID = currentQuizUId.orEmpty(),
            learnerLevel = getWinnerState()?.currentUserStats?.getOldBadge()?.badgeName,
            matchedToBot = isMatchedToBot(),
            isAutoStart = autoStart
        )
    }

    /**
     * Does nothing until fetchWinner has set currentQuizUId. The user UIDs passed come from
     * quizSession and may be null if the session did not load.
     */
    fun listenForRematchStatus() {
        currentQuizUId?.let { currentQuizUID ->
            viewModelScope.launch(Dispatchers.IO) {
                competeRepository.listenForRematchStatus(
                    quizUid = currentQuizUID,
                    currentUserUid = getCurrentUserID(),
                    opponentUserUid = getOpponentUserUID(),
                ).collect { rematchResponse ->
                    _rematchLiveData.postValue(rematchResponse)
                }
            }
        }
    }

    /**
     * Fire-and-forget: the call's result is not read here, so the rematch outcome reaches the
     * screen only through listenForRematchStatus.
     */
    fun updateRematchStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val rematchRequest = CompeteRematchRequest(
                goalUid = currentGoal?.uid,
                quizUid = currentQuizUId
            )
            competeRepository.updateRematchStatus(rematchRequest)
        }
    }

    fun startNewCompeteSession() {
        _state.postValue(CompeteResultState.StartNewCompeteMatch)
    }

    /**
     * Builds a fresh state on every call and reads quizSession for player UIDs and live session
     * data. The positional arguments must stay in the order of CompeteShowWinner's constructor
     * parameters.
     */
    fun mapToWinnerState(winnerResp: CompeteResultResponse): CompeteResultState.CompeteShowWinner {
        val currentPlayer = winnerResp.players?.find { it.uid == getCurrentUserID() }
        val opponentPlayer = winnerResp.players?.find { it.uid == getOpponentUserUID() }
        val resultMessage = winnerResp.title
        val subTitle = winnerResp.subTitle
        val opponentType = getWinnerType()
        val currentFirebaseUser = quizSession?.players?.currentUser
        val opponentFirebaseUser = quizSession?.players?.opponent
        val rematchFirebaseData = quizSession?.rematch
        val solutionData = winnerResp.solutions
        val autoPlay = winnerResp.autoGamePlay
        val scholarShip = winnerResp.scholarShip
        val isScholarShipGame = winnerResp.isScholarshipGame
        val isRematchAllowed = winnerResp.isRematchAllowed
        val milestone = winnerResp.milestone
        val streak = winnerResp.streak
        val ratings = winnerResp.ratings
        val isMilestone = winnerResp.isMilestone

        return CompeteResultState.CompeteShowWinner(
            resultMessage,
            subTitle,
            opponentType,
            currentPlayer,
            opponentPlayer,
            scholarShip,
            autoPlay,
            solutionData,
            isScholarShipGame,
            isRematchAllowed,
            currentFirebaseUser,
            opponentFirebaseUser,
            rematchFirebaseData,
            milestone,
            streak,
            ratings,
            isMilestone
        )
    }

    fun getCurrentUserID(): String? {
        return quizSession?.players?.currentUser?.uid
    }

    fun getOpponentUserUID(): String? {
        return quizSession?.players?.opponent?.uid
    }

    /**
     * Example: current user "u1", opponent "u2", winnerUID "u2" gives OPPONENT. A winnerUID equal
     * to neither, or any missing UID that fails isValid, gives null.
     */
    fun getWinnerType(): CompeteOpponentType? {
        val resultUid = resultResponse?.winnerUID
        return when {
            getCurrentUserID().isValid() && getCurrentUserID() == resultUid -> CompeteOpponentType.SELF
            getOpponentUserUID().isValid() && getOpponentUserUID() == resultUid -> CompeteOpponentType.OPPONENT
            else -> null
        }
    }

    /**
     * Recomputes the whole state each time instead of caching it, so sendEvent rebuilds it once
     * per field that reads it.
     */
    fun getWinnerState(): CompeteResultState.CompeteShowWinner? {
        return resultResponse?.let { result ->
            mapToWinnerState(result)
        }
    }

    /**
     * Returns the server count when present, otherwise DEFAULT_ONLINE_USERS.
     */
    fun getCurrentOnlineUser(): Int {
        return resultResponse?.onlineUsersCount ?: DEFAULT_ONLINE_USERS
    }

    /**
     * Posts null to all three LiveData streams, so observers must accept null. currentQuizUId and
     * retry are left as they were.
     */
    fun resetResultState() {
        resultResponse = null
        quizSession = null
        _rematchLiveData.postValue(null)
        _autoGamePlayQuizUIDLiveData.postValue(null)
        _state.postValue(null)
    }

    /**
     * Gathers goal, rating, rank, session and result data into one analytics payload. Fields whose
     * source is missing stay null.
     */
    fun sendEvent(
        eventName: String,
        rematchCount: Int? = null,
        storyType: String? = null,
        lpss: String? = null,
        competeType: String? = null,
        autoStart: Boolean? = null,
        currentScreen: String? = null
    ) {
        val quizSession = quizSession
        val competeFeatureEventData = CompeteFeatureEventData(eventName)
        competeFeatureEventData.goalId = currentGoal?.uid
        competeFeatureEventData.goalName = currentGoal?.name
        competeFeatureEventData.learnerLevel = getWinnerState()?.currentUserStats?.getOldBadge()?.badgeName
        competeFeatureEventData.learnerRating = getWinnerState()?.currentUserStats?.oldRating
        competeFeatureEventData.learnerOldRank = getWinnerState()?.currentUserStats?.oldRank
        competeFeatureEventData.learnerNewRank = getWinnerState()?.currentUserStats?.newRank
        competeFeatureEventData.competeQuestions = getNoOfQuestions(quizSession)
        competeFeatureEventData.timePerQuestion = getQuestionTimeDuration(quizSession)
        competeFeatureEventData.opponentLevel = getWinnerState()?.opponentStats?.getOldBadge()?.badgeName
        // New minus old rating: for example, 1250 after and 1200 before gives 50; either side
        // missing gives null.
        competeFeatureEventData.pointsAdded =
            getUserRatingDifference(getWinnerState()?.currentUserStats)
        competeFeatureEventData.result = getResultString()
        competeFeatureEventData.quizUID = currentQuizUId
        competeFeatureEventData.isNewUser = resultResponse?.isFirstCompete
        competeFeatureEventData.winType = resultResponse?.getWinTypeParameter()
        competeFeatureEventData.attemptedQuestions =
            this@CompeteResultViewModel.quizSession?.getAttemptedQuestionsCount()
        competeFeatureEventData.viewedQuestion =
            this@CompeteResultViewModel.quizSession?.players?.currentUser?.attemptList?.size
        competeFeatureEventData.matchedToBot =
            quizSession?.players?.opponent?.isBot.isTrue()
        competeFeatureEventData.currentScreen = currentScreen
        competeFeatureEventData.rematchCount = rematchCount
        competeFeatureEventData.storyType = storyType
        competeFeatureEventData.competeType = competeType
        competeFeatureEventData.isAutoStart = autoStart
        competeFeatureEventData.lpss = lpss

        competeFeatureEvents.sendEvent(competeFeatureEventData)
    }

    /**
     * Sends fixed values for the bot-matched scholarship flow. Unlike sendEvent, it reports the
     * new badge and new rating.
     */
    fun sendFindMatchCompletedForBotMatching() {
        val competeFeatureEventData = CompeteFeatureEventData("Compete - Finding Match Completed")
        competeFeatureEventData.goalId = currentGoal?.uid
        competeFeatureEventData.goalName = currentGoal?.name
        competeFeatureEventData.learnerLevel = getWinnerState()?.currentUserStats?.getNewBadge()?.badgeName
        competeFeatureEventData.learnerRating = getWinnerState()?.currentUserStats?.newRating
        competeFeatureEventData.quizUID = currentQuizUId
        competeFeatureEventData.isMatchFound = true
        competeFeatureEventData.matchedToBot = true
        competeFeatureEventData.lps = "Compete"
        competeFeatureEventData.competeType = "Scholarship flow"
        competeFeatureEventData.isAutoStart = true
        competeFeatureEvents.sendEvent(competeFeatureEventData)
    }

    /**
     * Timeout epoch minus start epoch, truncated to Int: start 1000 and timeout 1030 gives 30, in
     * the session's own epoch units. Either value missing gives null.
     */
    fun getQuestionTimeDuration(quizSession: CompeteSessionResponse?): Int? {
        val startTime = quizSession?.currentQuestionStartEpoch
        val endTime = quizSession?.currentQuestionEpochTimeout
        return if (startTime != null && endTime != null) {
            (endTime - startTime).toInt()
        } else {
            null
        }
    }

    /**
     * Counts entries in the current user's attempt list, so it is null when the session or list is
     * absent.
     */
    fun getNoOfQuestions(quizSession: CompeteSessionResponse?): Int? {
        return quizSession?.players?.currentUser?.attemptList?.size
    }

    fun getUserRatingDifference(
        stats: CompeteResultResponse.CompeteUserStats?
    ): Int? {
        val newRating = stats?.newRating
        val oldRating = stats?.oldRating
        return if (newRating != null && oldRating != null) {
            newRating - oldRating
        } else {
            null
        }
    }

    /**
     * SELF maps to "Win" and OPPONENT to "Loss"; an unresolved winner, including before any fetch,
     * maps to "Dismissed".
     */
    fun getResultString(): String {
        return when (getWinnerType()) {
            CompeteOpponentType.SELF -> "Win"
            CompeteOpponentType.OPPONENT -> "Loss"
            null -> "Dismissed"
        }
    }

    /**
     * Reads the latest rematch emission; null before listenForRematchStatus delivers one, or after
     * a reset.
     */
    fun getRematchQuizUID(): String? {
        return rematchLiveData.value?.rematchQuizUid
    }

    fun sendCheckoutEvent(){
        competeFeatureEvents.getSubscriptionClicked(currentGoal, privateUser, false, "Compete")
    }

    fun isMatchedToBot() = quizSession?.players?.opponent?.isBot.isTrue()

    fun isMilestoneUnlocked() = resultResponse?.isMilestone.isTrue()

    fun isFirstTimeUser() = resultResponse?.isFirstCompete.isTrue()

    fun getMileStoneType() = CompeteEndScreenMileStoneType.from(resultResponse?.milestone?.type)

    fun shouldShowFeedbackToolTip() = competeRepository.shouldShowFeedbackToolTip()

    fun shouldShowEndScreenSharePerformanceToolTip() =
        competeRepository.shouldShowEndScreenSharePerformanceTooTip()

    fun shouldShowEndScreenStreakToolTip() =
        competeRepository.shouldShowEndScreenStreakTooTip()

    /**
     * Prefers the exam from the result, then the goal name, then an empty string.
     */
    fun getExamName() = resultResponse?.exam ?: currentGoal?.name ?: ""

    companion object {
        /**
         * Fallback returned by getCurrentOnlineUser when the result has no onlineUsersCount.
         */
        private const val DEFAULT_ONLINE_USERS = 172
    }
}
