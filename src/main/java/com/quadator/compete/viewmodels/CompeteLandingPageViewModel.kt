/*
 * Loads and holds the data behind the compete landing screen. The init block keeps currentGoal and
 * privateUser in step with the goal flow. fetchLandingPageData then requests static content, the
 * leaderboard, the rating graph and, when rewards are enabled for the goal, prize info and prize
 * stats, and combines them into one CompeteLandingPageData posted to landingPageData. Later filter
 * changes copy the posted value and replace only the leaderboard or winner part. isLoading and
 * showError tell observers about progress and about a failed static request.
 */
package com.quadator.compete.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.data.models.request.CompeteLeaderboardRequest
import com.quadator.compete.api.data.models.responses.contestModel.CompeteRatingResponse
import com.quadator.compete.api.ui.models.ProfileCompeteRatingUIModel
import com.quadator.compete.data.models.response.CompeteLandingPageResponse
import com.quadator.compete.data.models.response.CompetePrizeStatsResponse
import com.quadator.compete.data.models.response.CompetePrizesInfoResponse
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.epoxy.controller.CompeteLandingPageData
import com.quadator.compete.ui.models.CompetePrizeDailyStandingUIModel
import com.quadator.compete.ui.models.CompetePrizeWinnerUIModel
import com.quadator.compete.ui.models.CompetePrizesInfoUIModel
import com.quadator.compete.ui.models.updateBadgeFilter
import com.quadator.compete.utils.isValid
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CompeteLandingPageViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val userRepository: UserRepository,
    private val competeRepository: CompeteRepository
) : ViewModel() {

    /**
     * currentGoal and privateUser are set by the init collector on the IO dispatcher, so they stay
     * null until the first goal is emitted. The fetch methods read privateUser to find the user's
     * own leaderboard row and to build the rating and daily standing models.
     */
    var currentGoal: CurrentGoal? = null
        private set
    var privateUser: PrivateUser? = null
    var effectiveGoalId: String? = null
        private set

    val isLoading = MutableLiveData<Boolean>()
    val landingPageData = MutableLiveData<CompeteLandingPageData>()
    val showError = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels an unfinished getPrivateUser call when a newer goal arrives,
            // so privateUser follows the latest emission.
            commonRepository.currentGoalFlow.collectLatest {
                currentGoal = it
                privateUser = userRepository.getPrivateUser()
            }
        }
    }


    fun setEffectiveGoalUid(goalId: String?) {
        // Falls back to the current goal when the given id is not valid
        effectiveGoalId = if (goalId.isValid()) goalId else currentGoal?.uid ?: ""
    }

    fun fetchLandingPageData(goalId: String) {
        viewModelScope.launch(context = Dispatchers.IO) {
            isLoading.postValue(true)

            // Each async is awaited before the next one is created, so the requests run one after
            // another in this order: static, leaderboard, graph, then the two prize calls.
            val deferredStaticApi = async {
                this@CompeteLandingPageViewModel.fetchStaticData(goalId)
            }
            val staticApiData = deferredStaticApi.await()
            val deferredLeaderBoard = async {
                this@CompeteLandingPageViewModel.fetchLeaderboardData(goalId, useUserPreference = true)
            }
            val competeLeaderBoardData = deferredLeaderBoard.await()
            val deferredRating = async {
                this@CompeteLandingPageViewModel.fetchCompeteGraphData(goalId)
            }
            val competeGraphData = deferredRating.await()

            var deferredPrizes: CompetePrizesInfoResponse? = null
            var deferredPrizeDailyWinners: CompetePrizeStatsResponse? = null
            // The prize calls are made only when the repository reports rewards enabled for this
            // goal. Otherwise both prize values stay null, and all three prize fields of the page
            // are null.
            if (competeRepository.isCompeteRewardsEnabledForGaol(goalId)) {
                deferredPrizes = async {
                    this@CompeteLandingPageViewModel.fetchPrizesInfo(goalId)
                }.await()
                deferredPrizeDailyWinners = async {
                    this@CompeteLandingPageViewModel.fetchDailyOrWinnerPrizeStats(goalId)
                }.await()
            }
            // Only the static content decides success. Leaderboard, rating and prize results may
            // each be null and still produce a page, but a null static response posts showError
            // and leaves landingPageData as it was.
            if (staticApiData == null) {
                showError.postValue(true)
            } else {
                val competeData = CompeteLandingPageData(
                    staticData = staticApiData,
                    leaderboardData = competeLeaderBoardData,
                    ratingData = competeGraphData?.let {
                        ProfileCompeteRatingUIModel.from(
                            it,
                            user = privateUser
                        )
                    },
                    prizesInfoData = deferredPrizes?.let {
                        CompetePrizesInfoUIModel.from(it)
                    },
                    prizeWinnerData = deferredPrizeDailyWinners?.let {
                        // One stats response feeds two UI models, and each is built only when its
                        // own part, winners or dailyLeaderboard, is present.
                        if (it.winners != null) {
                            CompetePrizeWinnerUIModel.from(it)
                        } else {
                            null
                        }
                    },
                    prizeDailyStandingData = deferredPrizeDailyWinners?.let {
                        if (it.dailyLeaderboard != null) {
                            CompetePrizeDailyStandingUIModel.from(it, privateUser)
                        } else {
                            null
                        }
                    }
                )
                landingPageData.postValue(competeData)
            }
            // Reached after both the error and the success branch, so loading is cleared either
            // way.
            isLoading.postValue(false)
        }
    }

    //static content
    suspend fun fetchStaticData(goalId: String?): CompeteLandingPageResponse? {
        // A null goal id is sent as an empty string. Any response other than Success gives null,
        // which fetchLandingPageData treats as an error.
        val staticApi = competeRepository.fetchLandingPageInfo(goalId.orEmpty())
        if (staticApi is NetworkResponse.Success) {
            return staticApi.body
        }
        return null
    }

    /**
     * Fetches the filters first, then the first page of five rows (offset 0, size 5). A failed
     * filters call does not stop the leaderboard request; only a failed leaderboard call returns
     * null.
     */
    suspend fun fetchLeaderboardData(
        goalId: String?,
        stateCode: String? = null,
        preSelectedExamPrefId: Int? = null,
        useUserPreference: Boolean = false
    ): CompeteLeaderBoardData? {
        val filtersResponse = competeRepository.fetchLeaderBoardFilters(goalId.orEmpty())
        val competeLeaderBoardData = if (filtersResponse is NetworkResponse.Success) filtersResponse.body else null
        var selectedStateCode = stateCode
        var selectedExamPrefId = preSelectedExamPrefId
        // With useUserPreference set, the passed state and exam are replaced by the stored
        // preference. Both become null when the filters call failed.
        if (useUserPreference) {
            selectedStateCode = competeLeaderBoardData?.userPreference?.stateCode
            selectedExamPrefId = competeLeaderBoardData?.userPreference?.preSelectedExamPrefId
        }
        val response = competeRepository.fetchLeaderBoard(
            CompeteLeaderboardRequest(
                goalId.orEmpty(), 0, 5,
                selectedStateCode,
                selectedExamPrefId
            )
        )
        if (response is NetworkResponse.Success) {
            val data = response.body.leaderboardData
            val updatedLeaderboard = data?.leaderboard?.toMutableList() ?: mutableListOf()
            val myRank = response.body.myRank
            val isOwnItemInList = updatedLeaderboard.any { it.userUid == privateUser?.uid }
            // Adds the user's own rank row when they are missing from a non-empty list. Five rows
            // without the user become four plus myRank, still five in total. Three rows become
            // four. An empty list gets no own row.
            if (!isOwnItemInList
                && updatedLeaderboard.isNotEmpty() && myRank != null
            ) {
                if (updatedLeaderboard.size >= 5) {
                    updatedLeaderboard.removeLast()
                }
                updatedLeaderboard.add(myRank)
            }
            // The selected state and exam are looked up in the filter lists so the chosen options
            // can be shown. Each is null when filters failed or nothing matches.
            val listState =
                competeLeaderBoardData?.filters?.states?.find { it.code == selectedStateCode }
            val listExams =
                competeLeaderBoardData?.filters?.exams?.find { it.id == selectedExamPrefId }
            return CompeteLeaderBoardData(
                updatedLeaderboard,
                competeLeaderBoardData,
                listState,
                listExams
            )
        }
        return null
    }

    fun updateLeaderBoardData(
        stateCode: String? = null,
        examPrefId: Int? = null
    ) {
        val leaderboardData = landingPageData.value?.leaderboardData
        // "All" and -100 clear a filter. A null argument keeps the filter currently shown on the
        // page.
        val selectedStateCode = when {
            stateCode == "All" -> null
            stateCode != null -> stateCode
            else -> leaderboardData?.selectedState?.code
        }
        val selectedExamPrefId = when {
            examPrefId == -100 -> null
            examPrefId != null -> examPrefId
            else -> leaderboardData?.selectedExamPref?.id
        }
        // The goal comes from currentGoal, not effectiveGoalId.
        val goalId = currentGoal?.uid ?: ""
        viewModelScope.launch {
            val competeLeaderBoardData =
                fetchLeaderboardData(goalId, selectedStateCode, selectedExamPrefId)
            // A null fetch result clears leaderboardData in the copy. If no page has been posted
            // yet, the copy itself is null and null is posted.
            landingPageData.postValue(
                landingPageData.value?.copy(
                    leaderboardData = competeLeaderBoardData
                )
            )
        }
    }

    // Graph data
    suspend fun fetchCompeteGraphData(goalId: String?): CompeteRatingResponse? {
        val competeRating = competeRepository.fetchCompeteRating(goalId.orEmpty())
        if (competeRating is NetworkResponse.Success) {
            return competeRating.body
        }
        return null
    }

    //prizes info
    suspend fun fetchPrizesInfo(goalId: String?): CompetePrizesInfoResponse? {
        val prizesInfo = competeRepository.getPrizesInfo(goalId.orEmpty())
        if (prizesInfo is NetworkResponse.Success) {
            return prizesInfo.body
        }
        return null
    }

    val prizeFilterList: List<SelectionItem>
        get() {
            // Empty when no winner data has been loaded, for example when rewards are disabled or
            // the stats had no winners.
            return landingPageData.value?.prizeWinnerData?.filterList ?: emptyList()
        }

    fun updateWinnerData(selectedItemId: String?) {
        // A null id leaves the page untouched. Otherwise only the winner data is rebuilt through
        // updateBadgeFilter, and the other parts of the page are carried over.
        if (selectedItemId != null) {
            landingPageData.postValue(
                landingPageData.value?.copy(
                    prizeWinnerData = landingPageData.value?.prizeWinnerData?.let {
                        it.updateBadgeFilter(selectedItemId)
                    }
                )
            )
        }
    }

    val preSelectedListItem: SelectionItem?
        get() = landingPageData.value?.prizeWinnerData?.let { data ->
            data.filterList?.find { it.id == data.selectedBadge?.badgeName }
        }

    suspend fun fetchDailyOrWinnerPrizeStats(goalId: String?): CompetePrizeStatsResponse? {
        // Like the other fetch helpers, this returns the body on Success and null for any other
        // NetworkResponse, and a null goal id is sent as an empty string.
        val response = competeRepository.fetchPrizeDailyOrWinnerStats(goalId.orEmpty())
        if (response is NetworkResponse.Success) {
            return response.body
        }
        return null
    }
}
