package com.quadator.profile

import com.quadator.compete.api.CompeteApi
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.data.models.request.CompeteLeaderboardRequest
import com.quadator.compete.api.ui.models.ProfileCompeteRatingUIModel
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.contestModel.ContestCMSResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.data.remote.CombatUpcomingDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ProfileViewModel(
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val competeApi: CompeteApi,
) : BaseViewModel() {

    var currentGoal: CurrentGoal? = null
        private set
    var privateUser: PrivateUser? = null
        private set

    var isOfflineCentreLearner = false
        private set

    private var competeGoals: List<String>? = null

    fun isCompeteGoal() =
        !competeGoals?.find { it == currentGoal?.uid }.isNullOrEmpty()

    suspend fun fetchCompeteLeaderBoardInternal(
        goalUid: String,
        stateCode: String? = null,
        examPreferenceId: Int? = null,
        isInit: Boolean = false,
    ): CompeteLeaderBoardData? = withContext(Dispatchers.IO) {

        if (isOfflineCentreLearner) {
            return@withContext null
        }
        if (currentGoal?.isContestFeatureEnabled != true && !isCompeteGoal()) {
            return@withContext null
        }

        val filtersResult = competeApi.fetchLeaderBoardFilters(goalUid)
        // A failed filter call is tolerated; state and exam then resolve to null on init.
        val filters = if (filtersResult is NetworkResponse.Success) filtersResult.body else null

        // On init the server-stored preference replaces the caller's state and exam.
        val state = if (isInit) filters?.userPreference?.stateCode else stateCode

        val exam = if (isInit) filters?.userPreference?.preSelectedExamPrefId else examPreferenceId

        val leaderboardResult = competeApi.fetchLeaderBoard(
            CompeteLeaderboardRequest(
                goalUid,
                0,
                5,
                state,
                exam
            )
        )
        val leaderboardResponse = if (leaderboardResult is NetworkResponse.Success) {
            leaderboardResult.body
        } else {
            // Unlike filters, a failed leaderboard call yields no data at all.
            return@withContext null
        }

        val leaderboards =
            leaderboardResponse.leaderboardData?.leaderboard?.toMutableList() ?: mutableListOf()

        val myRank = leaderboardResponse.myRank

        val isCurrentLearnerExist = leaderboards.any { it.userUid == privateUser?.uid }

        // Put the learner's own rank at the end of the top five when they are not on it
        if (!isCurrentLearnerExist && leaderboards.isNotEmpty() && myRank != null) {
            // A full page of five gives up its last entry so the learner's row still leaves five,
            // e.g. ranks 1–5 become ranks 1–4 plus the learner; a shorter page simply gets the
            // learner appended.
            if (leaderboards.size >= 5) leaderboards.removeLast()
            leaderboards.add(myRank)
        }

        val stateData = filters?.filters?.states?.firstOrNull { it.code == state }
        val examData = filters?.filters?.exams?.firstOrNull { it.id == exam }

        CompeteLeaderBoardData(
            leaderboards,
            filters,
            stateData,
            examData,
        )
    }

    suspend fun fetchContestGraphData(
        goalUid: String
    ): Pair<ProfileCompeteRatingUIModel?, Pair<CombatUpcomingDetails, String?>?> =
        withContext(Dispatchers.IO) {
            val isCompeteGoal = isCompeteGoal()
            if ((currentGoal?.isContestFeatureEnabled != true && !isCompeteGoal)
                || isOfflineCentreLearner
            ) {
                return@withContext null to null
            }

            // The three requests run concurrently, and the casts below rely on this list order:
            // rating, level, combat.
            val (ratingResult, levelResult, combatResult) = awaitAll(
                if (isCompeteGoal) {
                    async { ratingCompeteDataAsync(goalUid) }
                } else {
                    async { ratingContestDataAsync(goalUid) }
                },
                async { levelDataAsync(goalUid) },
                async { recentCombatAsync(goalUid) },
            )
            val ratingData = ratingResult as NetworkResponse<*, *>
            val levelResponse = levelResult as NetworkResponse<ContestCMSResponse, ErrorResponse>
            val combatResponse = combatResult as NetworkResponse<CombatUpcomingDetails, ErrorResponse>

            // Without levels neither the rating nor the combat color can be built, so both results
            // are dropped.
            if (levelResponse !is NetworkResponse.Success) {
                return@withContext null to null
            }
            val levels = levelResponse.body.levels.orEmpty()
            // The rating model needs both the rating and the combat call to succeed, though it
            // reads only rating data.
            val ratingUIData = if (ratingData is NetworkResponse.Success && combatResponse is NetworkResponse.Success) {
                ProfileCompeteRatingUIModel.from(ratingData.body, levels, privateUser)
            } else {
                null
            }
            val combatData = if (combatResponse is NetworkResponse.Success) {
                val combat = combatResponse.body
                // Picks the first level, in returned order, whose threshold is at or above the
                // rating, with nulls counted as 0; thresholds 1000 and 1500 with rating 1200 give
                // the second level's color.
                val stateColor = levels.firstOrNull { (it.thresholdValue ?: 0) >= (combat.rating ?: 0) }?.color
                // A combat with a null or empty uid yields no combat data.
                combat.takeIf { it.uid.isNullOrEmpty().not() }?.let { it to stateColor }
            } else {
                null
            }
            ratingUIData to combatData
        }

    suspend fun fetchUserGoals() {
        profileGoalFlowUseCase.fetchUserGoals(currentGoal, privateUser)
    }

    suspend fun getProfileSubscriptionItems() {
        profileGoalFlowUseCase.getProfileSubscriptionItemsFlow().collect(ProfileSubscriptionItemsCollector(this))
    }

    companion object {
        val CREDITS_AWARENESS_EXP_GOAL_IDS: List<String> = emptyList()
    }
}
