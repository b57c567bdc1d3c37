/*
 * Gives the compete feature one access point. REST calls pass through to competeFeatureApiService,
 * and Firebase realtime listeners from firebaseRepository are wrapped in callbackFlows whose
 * producer scope goes to a collector object together with this repository. Goal-level switches are
 * read from the first value of commonRepository.constantInfo, and fetchLeaderBoard uses them to
 * pick between the compete leaderboard and the combat leaderboard. Tooltip checks read and write
 * shared preferences in the same call, so asking whether to show a tooltip also records it as
 * shown.
 */
package com.quadator.compete.data.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.quadator.compete.api.CompeteBannerResponse
import com.quadator.compete.api.data.models.request.CompeteLeaderboardRequest
import com.quadator.compete.api.data.models.responses.CompeteCombatLeaderboardResponse
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.compete.api.data.models.responses.contestModel.CompeteRatingResponse
import com.quadator.compete.data.mappers.toCompeteLeaderBoardResponse
import com.quadator.compete.data.models.request.CompeteRematchRequest
import com.quadator.compete.data.models.response.CompeteLandingPageResponse
import com.quadator.compete.data.models.response.CompeteRematchResponse
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.data.models.response.CompeteSubmitFeedbackPostRequest
import com.quadator.compete.paging.source.CompeteSolutionsDataFactory
import com.quadator.compete.utils.CompeteQuizStatus
import com.quadator.compete.utils.ValueEventResponse
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.contestModel.ContestCMSResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getContestLevelCmsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject

/**
 * firebaseRepository is internal rather than private, so code in the same module that holds this
 * repository can reach it directly.
 */
class CompeteRepository(
    private val appSharedPreference: AppSharedPreference,
    private val competeFeatureApiService: CompeteFeatureApiService,
    private val commonRepository: CommonRepository,
    internal val firebaseRepository: CompeteFirebaseRepository,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
) {

    // Retries twice on network errors with a growing delay (500ms, doubled, at most 1s), then makes a last attempt
    suspend fun getSummary(uid: String): NetworkResponse<CompeteResultResponse, ErrorResponse> {
        // Worked trace: if the first call is a NetworkError, it waits 500ms and the delay becomes
        // 1000. If the second also fails, it waits 1000ms, and 2000 is capped back to 1000. At
        // most three calls are made, with 1.5s of waiting in total.
        var currentDelay = 500L
        repeat(2) {
            val response = competeFeatureApiService.getSummary(uid)
            // Only transport failures are retried; a server or unknown error response is returned
            // at once, like a success.
            if (response !is NetworkResponse.NetworkError) return response
            delay(currentDelay)
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
        }
        // The third result is returned whatever its kind, so callers can still get a NetworkError.
        return competeFeatureApiService.getSummary(uid)
    }

    // Retries twice on network errors with a growing delay (500ms, doubled, at most 1s), then makes a last attempt
    suspend fun startInstantUserMatchMaking(hashMap: HashMap<String, Any>): NetworkResponse<JSONObject, ErrorResponse> {
        var currentDelay = 500L
        repeat(2) {
            val response = competeFeatureApiService.startInstantUserMatchMaking(hashMap)
            // Same rule as getSummary: only NetworkError triggers another attempt, and the same
            // map is sent each time.
            if (response !is NetworkResponse.NetworkError) return response
            delay(currentDelay)
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
        }
        return competeFeatureApiService.startInstantUserMatchMaking(hashMap)
    }

    suspend fun joinCompete(uid: String, forceJoin: Boolean) =
        competeFeatureApiService.joinCompete(uid, forceJoin)

    /**
     * Wraps the quiz UID in a one-entry body under the key "quiz_uid".
     */
    suspend fun ready(quizUid: String): NetworkResponse<Map<String, Any>, ErrorResponse> {
        val data = HashMap<String, Any>()
        data["quiz_uid"] = quizUid
        return competeFeatureApiService.ready(data)
    }

    // Firebase Methods
    fun firebaseLogin(token: String, onCompleteListener: OnCompleteListener<AuthResult>) =
        firebaseRepository.firebaseLogin(token, onCompleteListener)

    /**
     * The callbackFlow block runs only when the returned flow is collected, so the current user's
     * UID is read then, not when this method is called.
     */
    suspend fun listenForMatchMaking(): Flow<String?> {
        return callbackFlow {
            // The collector gets the producer scope, which is how Firebase values reach the
            // returned flow.
            firebaseRepository.listenForMatchMaking(firebaseRepository.getCurrentUserUID())
                .collect(MatchMakingCollector(this@CompeteRepository, this))
        }
    }

    suspend fun listenForQuizStatus(quizUid: String?): Flow<CompeteQuizStatus?> {
        return callbackFlow {
            // The listener is built with a possibly null quiz UID and then invoked with the
            // producer scope rather than collected.
            QuizStatusListener(quizUid, this@CompeteRepository)(this)
        }
    }

    suspend fun listenForQuestionUid(quizUid: String): Flow<String?> {
        return callbackFlow {
            firebaseRepository.listenForQuestionUid(quizUid)
                .collect(QuestionUidCollector(this@CompeteRepository, this))
        }
    }

    suspend fun listenForWinnerUid(quizUid: String): Flow<String?> {
        return callbackFlow {
            firebaseRepository.listenForWinnerUid(quizUid)
                .collect(WinnerUidCollector(this@CompeteRepository, this))
        }
    }

    /**
     * Same wrapping pattern as the other listeners: the Firebase flow for this quiz is collected
     * into a collector bound to this flow's scope.
     */
    suspend fun listenForSessionDataUpdates(quizUid: String): Flow<CompeteSessionResponse?> {
        return callbackFlow {
            firebaseRepository.listenForSessionDataUpdates(quizUid).collect(SessionDataCollector(this@CompeteRepository, this))
        }
    }

    suspend fun listenForRematchStatus(
        quizUid: String,
        currentUserUid: String?,
        opponentUserUid: String?
    ): Flow<CompeteRematchResponse?> {
        // Both user UIDs may be null; they are passed unchanged to the collector together with the
        // scope.
        return callbackFlow {
            firebaseRepository.listenForRematchStatus(quizUid)
                .collect(RematchStatusCollector(this@CompeteRepository, this, currentUserUid, opponentUserUid))
        }
    }

    suspend fun listenForAnswerSubmission(
        quizUid: String,
        userUid: String
    ): Flow<List<Any?>?> {
        // The Firebase flow is scoped to one user's submissions within the quiz.
        return callbackFlow {
            firebaseRepository.listenForAnswerSubmission(
                quizUid, userUid
            )
                .collect(AnswerSubmissionCollector(this@CompeteRepository, this))
        }
    }

    /**
     * A null message is logged as an empty string under this class's tag.
     */
    fun error(s: String?) {
        UnLog.e(TAG, s.orEmpty())
    }

    suspend fun getQuestionRank(quizUid: String) = firebaseRepository.getQuestionRank(quizUid)

    suspend fun getQuizSession(quizUid: String) = firebaseRepository.getQuizSession(quizUid)

    suspend fun isConnectedToFirebase(): Flow<ValueEventResponse> =
        firebaseRepository.isConnectedToFirebase()

    suspend fun disconnectFromMatchMaking(quizUid: String, userUid: String) =
        competeFeatureApiService.disconnectFromCompete(quizUid, userUid)

    suspend fun fetchQuestion(quizUid: String, questionUid: String) =
        competeFeatureApiService.fetchQuestion(quizUid, questionUid)

    suspend fun submitAnswer(hashMap: HashMap<String, Any>) =
        competeFeatureApiService.submitAnswer(hashMap)

    suspend fun updateRematchStatus(rematchRequest: CompeteRematchRequest) =
        competeFeatureApiService.updateRematchStatus(rematchRequest)

    suspend fun submitFeedback(quizUid: String, body: CompeteSubmitFeedbackPostRequest) =
        competeFeatureApiService.submitFeedback(quizUid, body)

    suspend fun fetchCompeteCard(goalUid: String, hardFetch: Boolean): NetworkResponse<CompeteBannerResponse, ErrorResponse> {
        return competeFeatureApiService.fetchCompeteBannerCard(goalUid, hardFetch)
    }

    suspend fun fetchLeaderBoard(
        request: CompeteLeaderboardRequest
    ): NetworkResponse<CompeteLeaderBoardResponse, ErrorResponse> {
        // offset, limit and goal_uid are sent on both paths; the optional filters below go only to
        // the compete endpoint.
        val query = HashMap<String, Any>().apply {
            set("offset", request.offset)
            set("limit", request.limit)
            set("goal_uid", request.goalUId)
        }
        val goalUId = request.goalUId
        return if (isCompeteEnabledForGoal(goalUId)) {
            // state_code and exam_preference_id are added only when non-null, and the exam
            // preference is converted to Int first.
            request.stateCode?.let { query["state_code"] = it }
            request.examPreferenceId?.let { query["exam_preference_id"] = it.toInt() }
            competeFeatureApiService.fetchLeaderboardList(query)
        } else {
            // For goals without compete, the combat leaderboard is mapped into the compete
            // response shape; state and exam filters are not applied here.
            val leaderBoardResponse = fetchCombatLeaderBoard(query)
                .toCompeteLeaderBoardResponse()
            if (leaderBoardResponse is NetworkResponse.Success) {
                // On success the body is copied with myRank from a second request, keeping the
                // original headers and status code. If that request fails, myRank is null but the
                // list is still returned.
                NetworkResponse.Success(
                    leaderBoardResponse.body.copy(
                        myRank = fetchMyCombatRating(goalUId)
                    ),
                    leaderBoardResponse.headers,
                    leaderBoardResponse.code
                )
            } else {
                // Any non-success mapped response is returned as is, and no rating request is
                // made.
                leaderBoardResponse
            }
        }
    }

    suspend fun fetchCombatLeaderBoard(query: HashMap<String, Any>): NetworkResponse<CompeteCombatLeaderboardResponse, ErrorResponse> {
        return competeFeatureApiService.fetchCombatLeaderboard(query)
    }

    /**
     * Returns null unless the rating call succeeds. If privateUser is null, the item is still
     * built with rank and rating, and the user fields are left null.
     */
    suspend fun fetchMyCombatRating(goalUId: String): CompeteLeaderBoardResponse.CompeteLeaderBoardItem? {
        val myCombatResponse = competeFeatureApiService.fetchMyCombatRating(goalUId)
        val user = commonRepository.privateUser
        return (myCombatResponse as? NetworkResponse.Success)?.let {
            CompeteLeaderBoardResponse.CompeteLeaderBoardItem(
                avatar = user?.avatar,
                firstName = user?.firstName,
                lastName = user?.lastName,
                userUid = user?.uid,
                rank = it.body.rank,
                rating = it.body.currentRating
            )
        }
    }

    suspend fun fetchLeaderBoardFilters(
        goalUid: String,
        filter: String = "IN"
    ): NetworkResponse<CompeteLeaderBoardFilterResponse, ErrorResponse> {
        // Filters are only fetched for goals with compete enabled; the default filter value is
        // "IN".
        return if (isCompeteEnabledForGoal(goalUid)) {
            competeFeatureApiService.fetchLeaderboardFilters(goalUid, filter)
        } else {
            // No request is made; callers get an UnknownError naming the goal.
            NetworkResponse.UnknownError(Throwable("Compete is not enabled for this goal $goalUid"))
        }
    }

    suspend fun isCompeteEnabledForGoal(goalUid: String): Boolean {
        // firstOrNull suspends until constantInfo emits once or completes. The result is false
        // when nothing is emitted, the value or its competeGoals is null, or the goal is not
        // listed.
        return commonRepository.constantInfo.firstOrNull()?.competeGoals?.contains(goalUid) == true
    }

    suspend fun getCompeteJoinCancelTime(): Int? {
        // Null in the same cases where isCompeteEnabledForGoal is false for lack of data.
        return commonRepository.constantInfo.firstOrNull()?.competeStartCancelTime
    }

    suspend fun isCompeteRewardsEnabledForGaol(goalUid: String): Boolean {
        // Same null and missing-data rules as isCompeteEnabledForGoal, checked against
        // competeRewardsGoals instead.
        return commonRepository.constantInfo.firstOrNull()?.competeRewardsGoals?.contains(goalUid) == true
    }

    suspend fun fetchLandingPageInfo(goalUid: String): NetworkResponse<CompeteLandingPageResponse, ErrorResponse> {
        return competeFeatureApiService.fetchLandingPageInfo(goalUid)
    }

    suspend fun fetchCompeteRating(goalUid: String, limit: Int = 30): NetworkResponse<CompeteRatingResponse, ErrorResponse> {
        return competeFeatureApiService.fetchCompeteRating(goalUid, limit, true)
    }

    suspend fun updateCompeteAnimationState(body: HashMap<String, Any>): NetworkResponse<Unit, ErrorResponse> {
        return competeFeatureApiService.updateCompeteAnimationState(body)
    }

    /**
     * The CMS response is cached per goal under a goal-specific key and an eviction tag. duration
     * is passed as an absolute time one hour ahead (3600000 ms), not as a length.
     */
    suspend fun fetchContestLevelDetails(goalUid: String) =
        remoteCacheProvider.hitWithCache(
            key = getContestLevelCmsKey(goalUid),
            tag = "CONTEST_LEVEL_CMS_EVICT_KEY",
            responseClass = ContestCMSResponse::class.java,
            request = { cmsService.fetchContestLevel(goalUid) },
            duration = System.currentTimeMillis() + 3600000,
        )

    suspend fun fetchPrizeDailyOrWinnerStats(uid: String) =
        competeFeatureApiService.getPrizeDailyOrWinnerStats(uid)

    suspend fun getScholarshipCode(uid: String) =
        competeFeatureApiService.getScholarshipCode(uid)

    suspend fun getPrizesInfo(uid: String) =
        competeFeatureApiService.getPrizesInfo(uid)

    suspend fun getFeedbackData() =
        competeFeatureApiService.getFeedbackData()

    suspend fun fetchQuestionReportOptions() = competeFeatureApiService.fetchQuestionReportOptions()

    fun shouldShowFeedbackToolTip(): Boolean {
        // -1 is the default when no timestamp has been stored, which marks the first call ever.
        val lastShownAtMillis = appSharedPreference.getLong("COMPETE_FEEDBACK_TOOL_TIP_TS", -1)
        return when(lastShownAtMillis) {
            -1L -> {
                // The first call stores the current time and returns true, so the next showing
                // waits for the full interval.
                setFeedbackToolTipCurrentTS()
                true
            }
            else -> {
                // Shown again only once at least 15 days have passed since it was last shown
                (Duration.between(LocalDateTime.now(), LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(lastShownAtMillis), ZoneId.systemDefault()))
                .toDays().absoluteValue >= 15).also {
                    // Storing the time only when returning true restarts the interval from this
                    // showing.
                    if (it) setFeedbackToolTipCurrentTS()
                }
            }
        }
    }

    /**
     * Overwrites any stored timestamp, restarting the feedback tooltip interval from now.
     */
    fun setFeedbackToolTipCurrentTS() {
        appSharedPreference.setLong("COMPETE_FEEDBACK_TOOL_TIP_TS", System.currentTimeMillis())
    }

    fun shouldShowEndScreenStreakTooTip(): Boolean {
        // Read and mark in one call: the first call returns true and sets the flag, and every
        // later call returns false, so checking alone uses up the one showing.
        val toolTipViewed = appSharedPreference.getBoolean("COMPETE_END_SCREEN_STREAK_TOOL_TIP", false)
        if (toolTipViewed.not()) appSharedPreference.setBoolean("COMPETE_END_SCREEN_STREAK_TOOL_TIP", true)
        return toolTipViewed.not()
    }

    fun shouldShowEndScreenSharePerformanceTooTip(): Boolean {
        // Same read-and-mark rule as the streak tooltip, under its own preference key.
        val toolTipViewed = appSharedPreference.getBoolean("COMPETE_END_SCREEN_SHARE_TOOL_TIP", false)
        if (toolTipViewed.not()) appSharedPreference.setBoolean("COMPETE_END_SCREEN_SHARE_TOOL_TIP", true)
        return toolTipViewed.not()
    }

    /**
     * A new factory is built on every call, bound to the given session UID and the shared API
     * service.
     */
    fun getCompeteSolutionsDataSourceFactory(sessionUid: String) = CompeteSolutionsDataFactory(competeFeatureApiService, sessionUid)

    companion object {
        private const val TAG = "CompeteRepository"
    }

}
