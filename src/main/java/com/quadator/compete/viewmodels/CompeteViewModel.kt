/*
 * Runs the find-match flow for a competitive quiz and publishes its progress as LiveData states. A
 * join call to the server returns a token, which is used to log in to the Firebase database; the
 * flow then either goes straight to game play when a quiz already exists, or shows online avatars
 * and listens for matchmaking under a timeout. When a match arrives, the session is fetched,
 * readiness is sent, and the quiz status is watched until it reads started. The methods share
 * joinResponse, quizUID, sessionResponse and the retry and rematch counters, so the goal must be
 * set before joinCompete, and joinCompete must succeed before listening for matchmaking. Analytics
 * events are built from this same shared state.
 */
package com.quadator.compete.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.compete.analytics.CompeteFeatureEventData
import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.data.models.response.CompeteFirebaseUser
import com.quadator.compete.data.models.response.CompeteJoinResponse
import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.data.models.response.toCompeteFirebaseUser
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.states.findmatch.CompeteFindMatchEvents
import com.quadator.compete.ui.states.findmatch.CompeteFindMatchState
import com.quadator.compete.ui.states.global.CompeteGlobalEvents
import com.quadator.compete.ui.states.global.CompeteGlobalState
import com.quadator.compete.utils.CompeteQuizStatus
import com.quadator.compete.utils.ValueEventResponse
import com.quadator.compete.utils.isValid
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.utils.doAfterDelay
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class CompeteViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    internal val competeRepository: CompeteRepository,
    private val topologyRepository: TopologyRepository,
    private val competeFeatureEvents: CompeteFeatureEvents
) : ViewModel() {

    companion object {
        /**
         * Fallback matchmaking window, used when the join response carries no maximum duration.
         */
        private const val MATCH_MAKING_TIMEOUT_MILLIS = 10_000L
        /**
         * Added to every timeout. For example, a max duration of 20 gives 20 * 1000 + 3000 = 23000
         * ms; with no duration it gives 13000 ms.
         */
        private const val MATCH_MAKING_BUFFER = 3_000L
    }

    val TAG = "COMPETE_GAME_PLAY"
    /**
     * Fed by the collector started in init; a snapshot without a boolean is posted as false.
     */
    val connectionLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var privateUser: PrivateUser? = null
        private set
    var currentGoal: CurrentGoal? = null
        private set
    /**
     * Read as seconds, because startTimer multiplies it by 1000 before delaying the matchmaking
     * request.
     */
    var joinCancelTime: Int? = null

    /**
     * Stored only on the avatar branch of afterFirebaseLogin; it supplies avatars, the timeout,
     * the match key and analytics fields.
     */
    var joinResponse: CompeteJoinResponse? = null
        private set
    var effectiveGoalId: String? = null
        private set
    var effectiveGoalData: CurrentGoal? = null
        private set
    var lpss: String? = null

    var isAutoStart: Boolean? = false

    /**
     * Replaced at each failure point so that the global Retry event repeats only the step that
     * failed; while it is null, Retry does nothing.
     */
    private var retry: (() -> Unit)? = null
    /**
     * Makes the Initiated event fire once per join attempt; RetryCompete sets it back to true.
     */
    private var shouldSendInitiatedEvent = true

    private var quizUID: String? = null
    private var sessionResponse: CompeteSessionResponse? = null

    /**
     * Incremented on each timeout without a match and on each session fetch that lacks an
     * opponent; isMatchRetried and the event retry counts derive from it.
     */
    var matchNotFoundCount = 0
    private var rematchCount = 0
    /**
     * Set only once a session yields an opponent, so a later timeout does not post
     * OpponentNotFound; this class never clears it.
     */
    var isMatchFound = false

    private var quizStatusJob: Job? = null
    private var matchMakingJob: Job? = null

    /**
     * Loads the user, the goal and the cancel time on IO, then collects the connection flow. If
     * joinCompete runs before this finishes, joinCancelTime is still null and matchmaking starts
     * without a delay.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            currentGoal = commonRepository.getCurrentGoalLocal()
            joinCancelTime = competeRepository.getCompeteJoinCancelTime()
            competeRepository.isConnectedToFirebase().collectLatest { event ->
                when (event) {
                    is ValueEventResponse.Changed -> {
                        val isConnectedStatus = event.snapshot.getValue(Boolean::class.java) ?: false
                        connectionLiveData.postValue(isConnectedStatus)
                    }
                    is ValueEventResponse.Cancelled -> {
                    }
                }
            }
        }
    }

    /**
     * Starts true and is flipped to false by startTimer just before the matchmaking request;
     * _crossVisibility is its read-only view.
     */
    val crossVisibility = MutableLiveData<Boolean>(true)
    val _crossVisibility: LiveData<Boolean> = crossVisibility
    /**
     * Holds null after resetFindMatchState, so observers must handle an empty state.
     */
    internal val _findMatchState = MutableLiveData<CompeteFindMatchState?>()
    private val _globalState = MutableLiveData<CompeteGlobalState>()
    val findMatchState: LiveData<CompeteFindMatchState?>
        get() = _findMatchState
    val globalState: LiveData<CompeteGlobalState>
        get() = _globalState

    fun processFindMatchEvents(event: CompeteFindMatchEvents) {
        when (event) {
            is CompeteFindMatchEvents.JoinCompete -> joinCompete()
            is CompeteFindMatchEvents.StartListeningForMatchMaking -> startListeningForMatchMaking()
            is CompeteFindMatchEvents.OnRematchStart -> startRematch(event)
            is CompeteFindMatchEvents.RetryCompete -> {
                // Resets the state and re-arms the Initiated event before the whole join is run
                // again.
                _findMatchState.value = CompeteFindMatchState.InitialState
                shouldSendInitiatedEvent = true
                joinCompete()
            }

            is CompeteFindMatchEvents.OnExitMatchMaking -> {
                // Clears the UI state first, then asks the server to remove this user from
                // matchmaking.
                resetFindMatchState()
                disconnectFromMatchMaking()
            }

            is CompeteFindMatchEvents.CheckOpponentToBeReady -> startListeningForQuizStatusToStart()
            is CompeteFindMatchEvents.OnBackPressClicked -> _globalState.value =
                CompeteGlobalState.CloseScreen()
        }
    }

    fun processGlobalEvents(event: CompeteGlobalEvents) {
        when (event) {
            is CompeteGlobalEvents.Retry -> retry?.invoke()
            is CompeteGlobalEvents.CloseScreen -> _globalState.value =
                CompeteGlobalState.CloseScreen()

            is CompeteGlobalEvents.PlaySound -> playSound(event)
            is CompeteGlobalEvents.StopSound -> stopSound()
            is CompeteGlobalEvents.SetBackgroundGlow -> _globalState.value =
                CompeteGlobalState.SetBackgroundGlow(event.color)
        }
    }

    fun setEffectiveGoalUid(effectiveGoalUid: String?) {
        // Falls back to the locally loaded goal. If init has not loaded it yet, the result is an
        // empty string, fetchGoalDetails returns early and joinCompete closes the screen.
        val effectiveGoalUid = if (effectiveGoalUid.isNullOrEmpty()) {
            currentGoal?.uid ?: ""
        } else effectiveGoalUid
        this.effectiveGoalId = effectiveGoalUid
        fetchGoalDetails(effectiveGoalUid)
    }

    /**
     * effectiveGoalData changes only on a successful fetch; on failure, events keep the old or
     * null goal name.
     */
    fun fetchGoalDetails(goalId: String?) {
        if (goalId.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val result = topologyRepository.fetchTopologyDetail(goalId)
            if (result is NetworkResponse.Success) {
                effectiveGoalData =
                    CurrentGoal.mapTopologyToCurrentGoal(result.body)
            }
        }
    }

    /**
     * The time is in seconds, so 5 waits 5000 ms, while null, 0 or a negative value start
     * matchmaking at once. Either way the cross is hidden first.
     */
    fun startTimer(time: Long?) {
        viewModelScope.launch {
            if (time != null && time > 0) {
                doAfterDelay(time * 1000) {
                    crossVisibility.postValue(false)
                    startMatchMaking()
                }
            } else {
                crossVisibility.postValue(false)
                startMatchMaking()
            }
        }
    }

    /**
     * goal_uid is left out of the payload when no goal is set; instant_match defaults to false.
     */
    fun startMatchMaking(shouldInstantMatch: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val payload = HashMap<String, Any>()
            payload["instant_match"] = shouldInstantMatch
            if (effectiveGoalId != null)
                payload["goal_uid"] = effectiveGoalId!!
            competeRepository.startInstantUserMatchMaking(payload)
        }
    }

    fun joinCompete() {
        // Progress is posted before the goal check, so a missing goal still shows the in-progress
        // state briefly before the close.
        _findMatchState.postValue(CompeteFindMatchState.JoinCompeteInProgress)
        if (effectiveGoalId.isNullOrEmpty()) {
            _globalState.value = CompeteGlobalState.CloseScreen()
            return
        }
        // The timer starts before the join request, so the matchmaking request can run alongside
        // the join or ahead of it.
        startTimer(joinCancelTime?.toLong())
        viewModelScope.launch(Dispatchers.IO) {
            val result = competeRepository.joinCompete(effectiveGoalId ?: "", false)
            if (result is NetworkResponse.Success) {
                val token = result.body.token
                // A success with an unusable token is treated like a failed request, and retry
                // runs the whole join again.
                if (token.isValid()) {
                    loginToFirebaseDB(token, result)
                } else {
                    retry = { joinCompete() }
                    _findMatchState.postValue(CompeteFindMatchState.JoinCompeteFailure(result.errorData))
                }
            } else {
                retry = { joinCompete() }
                _findMatchState.postValue(CompeteFindMatchState.JoinCompeteFailure(result.errorData))
            }
        }
    }

    /**
     * A null token closes the screen and sets no retry; a failed login sets retry to repeat only
     * the login with the same join result.
     */
    fun loginToFirebaseDB(
        token: String?,
        joinCompeteResult: NetworkResponse.Success<CompeteJoinResponse>
    ) {
        if (token != null) {
            competeRepository.firebaseLogin(token) {
                if (it.isSuccessful) {
                    afterFirebaseLogin(joinCompeteResult)
                } else {
                    retry = { loginToFirebaseDB(token, joinCompeteResult) }
                    _findMatchState.postValue(CompeteFindMatchState.JoinCompeteFailure(joinCompeteResult.errorData))
                }
            }
        } else {
            _globalState.postValue(CompeteGlobalState.CloseScreen())
        }
    }

    fun afterFirebaseLogin(joinCompeteResult: NetworkResponse.Success<CompeteJoinResponse>) {
        UnLog.d(TAG, "afterFirebaseLogin:")
        // A valid quizUID in the join result means a quiz already exists, so this branch navigates
        // directly and leaves joinResponse unset, which makes the timeout use the default.
        if (joinCompeteResult.body.quizUID.isValid()) {
            quizUID = joinCompeteResult.body.quizUID
            _findMatchState.postValue(CompeteFindMatchState.NavigateToGamePlayScreen(true))
            UnLog.d(TAG, "afterFirebaseLogin: GotoGamePlay")
        } else {
            joinResponse = joinCompeteResult.body
            _findMatchState.postValue(CompeteFindMatchState.JoinCompeteSuccess(joinCompeteResult.body.onlineAvatars ?: emptyList()))
            sendFindingMatchInitiatedEvent()
        }
    }

    /**
     * Cancels earlier listeners before starting a new one. The state is set with value, so this
     * must be called on the main thread.
     */
    fun startListeningForMatchMaking() {
        resetJobs()
        _findMatchState.value = CompeteFindMatchState.WaitForOpponentToJoin(joinResponse?.onlineAvatars)

        UnLog.d(TAG, "startListeningForMatchMaking: ")
        matchMakingJob = viewModelScope.launch(Dispatchers.IO) {
            UnLog.d(TAG, "startListeningForMatchMaking: Timeout val $matchMakingTimeout")
            // When the window runs out, withTimeout throws TimeoutCancellationException, which the
            // completion handler below inspects; the exception also ends this coroutine.
            withTimeout(matchMakingTimeout) {
                competeRepository.listenForMatchMaking()
                    .cancellable()
                    .onCompletion {
                        // Any other completion, such as cancellation through resetJobs, posts
                        // nothing.
                        if (it is TimeoutCancellationException) {
                            if (!isMatchFound) {
                                UnLog.d(TAG, "startListeningForMatchMaking: Timeout")
                                matchNotFoundCount++
                                _findMatchState.postValue(CompeteFindMatchState.OpponentNotFound)
                            }
                        }
                    }
                    .collect { _quizUID ->
                        if (!_quizUID.isNullOrEmpty()) {
                            UnLog.d(TAG, "startListeningForMatchMaking: MatchFound , QuizUID - $_quizUID")
                            // This cancels the job running the collector itself, but the next call
                            // still runs because cancellation only takes effect at suspension
                            // points, and onOpponentFound starts its own coroutines.
                            resetJobs()
                            onOpponentFound(_quizUID)
                        }
                    }
            }
        }
    }

    fun resetJobs() {
        matchMakingJob?.cancel()
        quizStatusJob?.cancel()
    }

    /**
     * Readiness is sent in parallel with the session fetch, before it is known whether the session
     * has an opponent.
     */
    fun onOpponentFound(_quizUID: String) {
        this.quizUID = _quizUID
        readyToPlayGame(_quizUID)
        viewModelScope.launch(Dispatchers.IO) {
            sessionResponse = competeRepository.getQuizSession(_quizUID)
            val opponent = sessionResponse?.players?.opponent
            if (opponent != null) {
                UnLog.d(TAG, "onOpponentFound: QuizSessionFetch Success")
                isMatchFound = true
                _findMatchState.postValue(CompeteFindMatchState.OnOpponentFound(opponent))
            } else {
                UnLog.d(TAG, "onOpponentFound: QuizSessionFetch Failure")
                // A session without an opponent counts as a failed match and posts the same state
                // as a timeout.
                resetJobs()
                matchNotFoundCount++
                _findMatchState.postValue(CompeteFindMatchState.OpponentNotFound)
            }
        }
    }

    fun readyToPlayGame(rematchQuizUID: String) {
        viewModelScope.launch(Dispatchers.IO) { competeRepository.ready(rematchQuizUID) }
    }

    /**
     * Depends on quizUID having been set by onOpponentFound, startRematch or afterFirebaseLogin;
     * until STARTED arrives it keeps waiting with no timeout of its own.
     */
    fun startListeningForQuizStatusToStart() {
        UnLog.d(TAG, "startListeningForQuizStatusToStart")
        _findMatchState.postValue(CompeteFindMatchState.WaitingForOpponentToBeReady)
        quizStatusJob = viewModelScope.launch(Dispatchers.IO) {
            val quizStatusFlow = competeRepository.listenForQuizStatus(getCurrentQuizUID())
            quizStatusFlow.collect { quizStatus ->
                if (quizStatus == CompeteQuizStatus.STARTED) {
                    UnLog.d(TAG, "startListeningForQuizStatusToStart quiz Started , GotoGamePlay Screen")
                    resetJobs()
                    _findMatchState.postValue(CompeteFindMatchState.NavigateToGamePlayScreen())
                }
            }
        }
    }

    fun disconnectFromMatchMaking() {
        // Runs in GlobalScope so the request is not cancelled when the ViewModel is cleared;
        // missing ids are sent as empty strings.
        GlobalScope.launch(Dispatchers.IO) {
            competeRepository.disconnectFromMatchMaking(effectiveGoalId ?: "", joinResponse?.user?.matchKey ?: "")
        }
    }

    fun sendFindingMatchInitiatedEvent() {
        // Only the first call after a join or retry sends the event; later calls return here.
        if (shouldSendInitiatedEvent.not()) return
        shouldSendInitiatedEvent = false

        val user = getCurrentUser()
        val badge = user?.getBadge()
        val eventData = CompeteFeatureEventData("Compete - Finding Match Initiated")
        eventData.goalId = effectiveGoalId
        eventData.goalName = effectiveGoalData?.name
        eventData.learnerLevel = badge?.badgeName
        eventData.learnerRating = user?.rating
        eventData.retryCount = matchNotFoundCount
        eventData.rematchCount = rematchCount
        eventData.currentScreen = "Compete Start Page"
        eventData.isNewUser = joinResponse?.isFirstCompete
        eventData.competeType = getCompeteGameType()
        eventData.lpss = lpss
        eventData.isAutoStart = isAutoStart
        competeFeatureEvents.sendEvent(eventData)
    }

    fun sendFindingMatchCompetedEvent(gameStarted: Boolean) {
        val user = getCurrentUser()
        val badge = user?.getBadge()
        val eventData = CompeteFeatureEventData("Compete - Finding Match Completed")
        eventData.goalId = effectiveGoalId
        eventData.goalName = effectiveGoalData?.name
        eventData.learnerLevel = badge?.badgeName
        eventData.quizUID = getCurrentQuizUID()
        eventData.learnerRating = user?.rating
        // The first not-found is not counted as a retry: a count of 3 reports 2, and 0 or 1 report
        // 0.
        eventData.retryCount = if (matchNotFoundCount > 0) matchNotFoundCount - 1 else 0
        eventData.rematchCount = rematchCount
        eventData.currentScreen = "Compete Start Page"
        eventData.isMatchFound = gameStarted
        // Left null when no game started, because there is no opponent to describe.
        eventData.matchedToBot = if (gameStarted) getOpponentUser()?.isBot.isTrue() else null
        eventData.lps = "Compete"
        eventData.competeType = getCompeteGameType()
        eventData.isAutoStart = isAutoStart
        competeFeatureEvents.sendEvent(eventData)
    }

    fun sendFindingMatchDismissedEvent() {
        val user = getCurrentUser()
        val badge = user?.getBadge()
        val eventData = CompeteFeatureEventData("Compete - Finding Match Dismissed")
        eventData.goalId = effectiveGoalId
        eventData.goalName = effectiveGoalData?.name
        eventData.learnerLevel = badge?.badgeName
        eventData.quizUID = getCurrentQuizUID()
        eventData.learnerRating = user?.rating
        // Same retry arithmetic as the Completed event.
        eventData.retryCount = if (matchNotFoundCount > 0) matchNotFoundCount - 1 else 0
        eventData.rematchCount = rematchCount
        eventData.currentScreen = "Compete Start Page"
        eventData.lps = "Compete"
        eventData.competeType = getCompeteGameType()
        eventData.isAutoStart = isAutoStart
        competeFeatureEvents.sendEvent(eventData)
    }

    fun sendPracticeClickedEvent() {
        val eventData = CompeteFeatureEventData("Practice - Practice Section Clicked")
        eventData.goalId = effectiveGoalId
        eventData.goalName = effectiveGoalData?.name
        eventData.tab = "Compete"
        eventData.lps = "Compete"
        competeFeatureEvents.sendEvent(eventData)
    }

    /**
     * matchFindingMaxDuration is treated as seconds, then the buffer is added on top.
     */
    val matchMakingTimeout: Long
        get() = ((joinResponse?.meta?.matchFindingMaxDuration?.times(1000)) ?: MATCH_MAKING_TIMEOUT_MILLIS) + MATCH_MAKING_BUFFER

    // Start Rematch Between two players in same session
    fun startRematch(rematchStart: CompeteFindMatchEvents.OnRematchStart) {
        // Sets quizUID and sends readiness before the session fetch; StartRematch is posted even
        // when either player is null.
        _findMatchState.postValue(CompeteFindMatchState.JoinCompeteInProgress)
        quizUID = rematchStart.rematchQuizUID
        readyToPlayGame(rematchStart.rematchQuizUID)
        viewModelScope.launch(Dispatchers.IO) {
            sessionResponse = competeRepository.getQuizSession(rematchStart.rematchQuizUID)
            val currentUser = sessionResponse?.players?.currentUser
            val opponent = sessionResponse?.players?.opponent
            _findMatchState.postValue(CompeteFindMatchState.StartRematch(currentUser, opponent))
        }
    }

    /**
     * Prefers the user from the join response. Sessions that skipped the avatar branch, such as
     * rematches or direct navigation, fall back to the session's player.
     */
    fun getCurrentUser(): CompeteFirebaseUser? =
        joinResponse?.user?.toCompeteFirebaseUser() ?: sessionResponse?.players?.currentUser

    fun getOpponentUser(): CompeteFirebaseUser? =
        sessionResponse?.players?.opponent

    fun isMatchRetried(): Boolean {
        // True only from the second not-found onwards.
        return matchNotFoundCount > 1
    }

    fun getOnlineUsersCount(): Int? {
        return joinResponse?.onlineUsersCount
    }

    fun getCurrentQuizUID() = quizUID

    fun playSound(sound: CompeteGlobalEvents.PlaySound) {
        _globalState.value =
            CompeteGlobalState.StartSound(sound.competeSound, sound.isLooped)
    }

    fun stopSound() {
        _globalState.value = CompeteGlobalState.StopSound
    }

    fun resetFindMatchState() {
        _findMatchState.postValue(null)
    }

    fun increaseRematchCount() {
        rematchCount++
    }

    fun getRematchCount() = rematchCount

    fun isNewUser() = joinResponse?.isFirstCompete

    fun getUserSelectedLanguage() = joinResponse?.userLanguage

    /**
     * Returns false when no goal is set, and also when the repository returns null or false.
     */
    suspend fun isCompeteEnabledForCurrentGoal(): Boolean {
        val goalId = effectiveGoalId ?: return false
        return competeRepository.isCompeteEnabledForGoal(goalId) == true
    }

    /**
     * Scholarship games are labelled separately in analytics; a null flag counts as a regular
     * game.
     */
    fun getCompeteGameType() =
        if (joinResponse?.isScholarshipGame.isTrue()) "Scholarship flow" else "Compete"
}
