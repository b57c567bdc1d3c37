/*
 * Gathers profile-related remote calls behind one class. Most methods forward their arguments to
 * the profile or educator service and return its result unchanged. Three CMS lookups go through
 * the remote cache provider, which receives a key, an expiry time, an eviction key, a response
 * class and a lambda that performs the actual CMS call. Four calls are wrapped in
 * withContext(Dispatchers.IO), while the rest run on the caller's context.
 * isCreditsEnabledOnPlatform is the only method that interprets a response.
 */
package com.quadator.profile.common.repository

import com.quadator.consumption.entitiesModule.cmsPoliciesModel.PoliciesData
import com.quadator.consumption.entitiesModule.contestModel.ContestCMSResponse
import com.quadator.consumption.entitiesModule.referralLinkStatus.SingularReferralLinkStatus
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.constants.getContestLevelCmsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepository(
    private val profileService: ProfileService,
    private val educatorService: EducatorService,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {
    suspend fun fetchContestRating(userUid: String) = profileService.fetchContestRating(userUid)
    suspend fun fetchMilestones(userUid: String) = profileService.fetchMilestones(userUid)
    /**
     * offset defaults to 0, so a caller passing only limit gets results starting from the first
     * item.
     */
    suspend fun fetchCreditHistory(limit: Int, offset: Int = 0) =
        profileService.fetchCreditHistory(limit, offset)

    suspend fun fetchProfileLeaderBoard(categoryId: Int, leagueId: String, limit: Int, offset: Int) =
        profileService.fetchProfileLeaderBoard(categoryId, leagueId, limit, offset)

    suspend fun fetchMyRank(leagueId: String) = profileService.fetchMyRank(leagueId)

    // Cached for one hour
    suspend fun fetchContestLevelDetails(goalUid: String) =
        remoteCacheProvider.hitWithCache(
            getContestLevelCmsKey(goalUid),
            System.currentTimeMillis() + 3600000,
            "CONTEST_LEVEL_CMS_EVICT_KEY",
            responseClass = ContestCMSResponse::class.java
        ) {
            // This lambda is handed to hitWithCache. The cache key comes from
            // getContestLevelCmsKey(goalUid), so each goal uses its own key. The expiry is
            // recomputed on every call as the current time plus 3,600,000 ms, which is one hour.
            cmsService.fetchContestLevel(goalUid)
        }

    suspend fun fetchRecentCombat(goalUid: String) = profileService.getRecentAttemptedCombat(goalUid)
    suspend fun fetchUserActivity(userUid: String) = profileService.getUserActivity(userUid)

    suspend fun setGoalLanguage(map: Map<String, Any>) = profileService.setGoalLanguage(map)

    /**
     * Runs the fetch on Dispatchers.IO and returns its result to the suspended caller.
     */
    suspend fun fetchUserStreakHistory() = withContext(Dispatchers.IO) {
        profileService.getUserStreakHistoryStatus()
    }

    suspend fun removePinnedGoal(goalUid: String) = withContext(Dispatchers.IO) {
        profileService.removeFollowedGoal(goalUid)
    }

    suspend fun getUserStats() = withContext(Dispatchers.IO) {
        profileService.getUserStats()
    }

    /**
     * date and tZ are passed through unchanged, and no parsing or validation happens here.
     */
    suspend fun fetchWeeklySummary(date: String, tZ: Long) = profileService.getWeeklySummary(date, tZ)

    suspend fun getUserSubscriptionStatus(goalUid: String) = withContext(Dispatchers.IO) {
        profileService.getUserSubscriptionStatus(goalUid)
    }

    /**
     * page may be null and is forwarded as is. limit defaults to 20 when omitted.
     */
    suspend fun fetchMyEducators(userUid: String, page: Int?, limit: Int = 20) =
        educatorService.fetchMyEducators(userUid, page, limit)

    suspend fun fetchLevelConfig() = educatorService.fetchLevelConfig()

    // Cached for one hour
    suspend fun fetchReferralShareMessage() = remoteCacheProvider.hitWithCache(
        "REFERRAL_SHARE_MESSAGE_KEY",
        System.currentTimeMillis() + 3600000,
        "REFERRAL_FLOW_CMS_EVICT_KEY",
        responseClass = PoliciesData::class.java
    ) {
        cmsService.getReferralShareMessage()
    }

    // Cached for one hour
    suspend fun fetchSingularReferralStatus() = remoteCacheProvider.hitWithCache(
        "REFERRAL_SINGULAR_REFERRAL_LINK_STATUS_CMS_KEY",
        System.currentTimeMillis() + 3600000,
        "REFERRAL_FLOW_CMS_EVICT_KEY",
        responseClass = SingularReferralLinkStatus::class.java
    ) {
        // Uses the same eviction key string as fetchReferralShareMessage, so any eviction the
        // provider performs by that key covers both referral entries.
        cmsService.fetchSingularReferralLinkStatus()
    }

    suspend fun fetchBlockEducatorsFeed(map: Map<String, String>) =
        educatorService.fetchBlockEducatorsFeed(map)

    suspend fun fetchProfileUserFormResponseData(featureId: String) =
        profileService.getFeatureUserFormResponseData(featureId)

    suspend fun fetchStoreMyPurchase(userId: String) = profileService.getStoreMyPurchase(userId)

    /**
     * Unlike the other methods, this one unwraps the NetworkResponse itself and reduces it to a
     * Boolean.
     */
    suspend fun isCreditsEnabledOnPlatform(): Boolean {
        when (val creditsControlResponse = cmsService.getCreditsControlResponse()) {
            is NetworkResponse.Success -> {
                // A success with a null experimentValue or a null flag yields false. Only an
                // explicit true returns true.
                return creditsControlResponse.body.experimentValue?.isCreditsEnabledOnPlatform ?: false
            }
            else -> {
                // Every non-success response maps to false, so callers see credits as disabled
                // whenever the request fails.
                return false
            }
        }
    }
}
