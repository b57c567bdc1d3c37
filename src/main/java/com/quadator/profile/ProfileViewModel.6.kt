package com.quadator.profile

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.achievements.data.remote.MilestoneResponse
import com.quadator.profile.achievements.data.remote.getMileStoneCount
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.data.remote.CreditTxn
import com.quadator.profile.data.remote.ProfileLeaderBoard
import com.quadator.profile.data.remote.UserStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class ProfileViewModel(
    internal val profileRepository: ProfileRepository,
    internal val dailyActivityUseCase: DailyActivityUseCase,
    ) : BaseViewModel() {

    companion object {
        val CREDITS_AWARENESS_EXP_GOAL_IDS: List<String> = emptyList()
    }

    private var privateUser: PrivateUser? = null

    private val profileCreditLiveData: MutableLiveData<Int> = MutableLiveData()
    private val _isCreditsDisabledOnPlatform: MutableLiveData<Boolean> = MutableLiveData()
    var isOfflineCentreLearner = false

    suspend fun fetchUserActivityInternal(goalUid: String?): Pair<ProfileDailyActivityResponse?, Boolean> =
        withContext(Dispatchers.IO) {
            // Second value tells the caller whether activity was requested at all; non-Plus users
            // for this goal and offline centre learners get (null, false) without a network call.
            if (!SubscriptionType.isPlusUser(getPrivateUser()?.getSubscriptionType(goalUid)) || isOfflineCentreLearner)
                return@withContext Pair(first = null, second = false)

            dailyActivityUseCase.invoke(goalUid)
            // The use case is invoked first, then only the first value of its flow is read; a flow
            // that completes empty yields (null, true).
            Pair(first = dailyActivityUseCase.get().firstOrNull(), second = true)
        }

    suspend fun fetchMilestoneDataInternal(): Pair<MilestoneResponse, Int>? =
        withContext(Dispatchers.IO) {
            if (isOfflineCentreLearner) {
                return@withContext null
            }
            val privateUser = getPrivateUser() ?: return@withContext null
            // A user without a username, or any non-success response, falls through to the null
            // result.
            privateUser.username?.let { userName ->
                val response = profileRepository.fetchMilestones(userName)
                if (response is NetworkResponse.Success) {
                    val body = (response as NetworkResponse.Success).body as MilestoneResponse
                    return@withContext Pair(body, getMileStoneCount(body))
                }
            }
            return@withContext null
        }


    fun fetchMilestone(status: Boolean) {
        push("milestones", status) {
            fetchMilestoneDataInternal()
        }
    }

    suspend fun fetchCreditHistory(): Pair<List<CreditTxn>?, Int>? = withContext(Dispatchers.IO) {
        val value = profileRepository.isCreditsEnabledOnPlatform()
        // postValue is needed because this runs on the IO dispatcher; the stored flag is the
        // inverse of the repository's "enabled" value.
        _isCreditsDisabledOnPlatform.postValue(!value)

        // Credits default to 0 when no user is cached, but history is still fetched.
        val credits = getPrivateUser()?.credits ?: 0
        val response = profileRepository.fetchCreditHistory(3)
        if (response is NetworkResponse.Success) {
            val value = response.body.results
            return@withContext Pair(first = value, second = credits)
        }

        return@withContext null
    }

    fun getCredits(privateUser: PrivateUser?) {
        // A null user posts 0 credits rather than leaving the previous value.
        profileCreditLiveData.postValue(privateUser?.credits ?: 0)
    }

    suspend fun fetchUserStats(): UserStats? = withContext(Dispatchers.IO) {
        val response = profileRepository.getUserStats()
        if (response is NetworkResponse.Success)
            return@withContext response.body
        return@withContext null
    }

    suspend fun fetchProfileLeaderBoardInternal(goalUid: String?): ArrayList<ProfileLeaderBoard>? =
        withContext(Dispatchers.IO) {
            if (isOfflineCentreLearner) {
                return@withContext null
            }
            val timePeriod = 30
            val visibility = 0
            val orderRules = 4

            val leaderBoardResponse = profileRepository.fetchProfileLeaderBoard(orderRules, goalUid, timePeriod, visibility)
            val myRankResponse = profileRepository.fetchMyRank(goalUid)

            // Both calls must succeed; a failure in either drops the whole leaderboard to null.
            if (leaderBoardResponse is NetworkResponse.Success && myRankResponse is NetworkResponse.Success) {
                val fetchedList = (leaderBoardResponse as NetworkResponse.Success).body.results
                val myRank = (myRankResponse as NetworkResponse.Success).body
                // A new list is built so the "You" row is never added to the response's own list.
                val list = ArrayList<ProfileLeaderBoard>()
                fetchedList?.let {
                    list.addAll(it)
                }
                // Users are matched by uid, so a null uid on both sides also counts as a match.
                val myItem = fetchedList?.firstOrNull { it.user?.uid == myRank.user?.uid }
                // The current user is not in the fetched page: append their own 30-day entry as "You"
                if (myItem == null) {
                    // Without a 30-day entry for the user, the list is returned unchanged.
                    myRank.leaderboard?.days30?.let {
                        list.add(it.copy(user = myRank.user?.copy(firstName = "You", lastName = "")))
                    }
                }
                return@withContext list
            } else
                return@withContext null
        }

}
