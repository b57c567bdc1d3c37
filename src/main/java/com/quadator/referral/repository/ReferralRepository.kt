/*
 * Wraps ReferralService and CmsService calls for the referral feature, routing some CMS and
 * rewards reads through remoteCacheProvider.hitWithCache. Each cached read passes a cache key, an
 * expiry time of the current time plus 3,600,000 ms, an eviction group key and the class used to
 * read the response. The trailing lambda supplies the network call. The paged feed calls, the code
 * log and the default data read go straight to their service, while the two posts first switch to
 * Dispatchers.IO.
 */
package com.quadator.referral.repository

import com.quadator.consumption.entitiesModule.cmsPoliciesModel.PoliciesData
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.entitiesModule.referralLinkStatus.SingularReferralLinkStatus
import com.quadator.referral.api.data.ReferralCode
import com.quadator.referral.data.remote.ExitIntentPostData
import com.quadator.referral.data.remote.ReferralLeadPostData
import com.quadator.referral.data.remote.RewardsDetailRemoteData
import com.quadator.referral.networking.ReferralService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReferralRepository(
    private val referralService: ReferralService,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
) {

    suspend fun fetchReferralTrackerData(
        limit: Int,
        offset: Int,
    ) = referralService.getReferralTrackerData(limit, offset)

    suspend fun fetchReferralHomeData(
        limit: Int,
        offset: Int,
    ) = referralService.getReferralHomeData(limit, offset)

    // Cached responses expire after one hour
    suspend fun fetchReferralShareMessage() = remoteCacheProvider.hitWithCache(
        "REFERRAL_SHARE_MESSAGE_KEY",
        System.currentTimeMillis() + 3600000,
        "REFERRAL_FLOW_CMS_EVICT_KEY",
        responseClass = PoliciesData::class.java
    ) {
        // The three CMS reads share REFERRAL_FLOW_CMS_EVICT_KEY, which groups them under one
        // eviction key.
        cmsService.getReferralShareMessage()
    }

    suspend fun fetchReferralExitIntentData() = remoteCacheProvider.hitWithCache(
        "REFERRAL_EXIT_INTENT_KEY",
        System.currentTimeMillis() + 3600000,
        "REFERRAL_FLOW_CMS_EVICT_KEY",
        responseClass = PoliciesData::class.java
    ) {
        cmsService.getReferralExitIntentData()
    }

    suspend fun fetchSingularReferralStatus() = remoteCacheProvider.hitWithCache(
        "REFERRAL_SINGULAR_REFERRAL_LINK_STATUS_CMS_KEY",
        System.currentTimeMillis() + 3600000,
        "REFERRAL_FLOW_CMS_EVICT_KEY",
        responseClass = SingularReferralLinkStatus::class.java
    ) {
        cmsService.fetchSingularReferralLinkStatus()
    }

    /**
     * The caller picks the cache key, so different keys keep separate entries, and this read sits
     * under STATIC_BE_DATA_EVICT_KEY instead of the referral CMS group.
     */
    suspend fun fetchRewardsDetailData(cacheKey: String) = remoteCacheProvider.hitWithCache(
        cacheKey,
        System.currentTimeMillis() + 3600000,
        "STATIC_BE_DATA_EVICT_KEY",
        responseClass = RewardsDetailRemoteData::class.java
    ) {
        referralService.getRewardsDetailData()
    }

    /**
     * The POST runs on Dispatchers.IO, while the other service calls in this class run on the
     * caller's dispatcher.
     */
    suspend fun postReferralExitIntentData(data: ExitIntentPostData) =
        withContext(Dispatchers.IO) {
            referralService.sendExitIntentFeedback(data)
        }

    suspend fun logLearnerReferralCode(code: ReferralCode) =
        referralService.logLearnerReferralCode(code)

    /**
     * Unlike the other CMS reads here, this one is not passed through the cache provider.
     */
    suspend fun getDefaultReferralData() =
        cmsService.getDefaultReferralData()

    suspend fun sendReferralLeadData(data: ReferralLeadPostData) =
        withContext(Dispatchers.IO) {
            referralService.sendReferralLeadData(data)
        }
}
