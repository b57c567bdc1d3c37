/*
 * Wraps the educator and CMS services behind suspend calls that each return a NetworkResponse
 * holding either a typed body or an ErrorResponse. The block feed, level stats and level config
 * calls forward their arguments to EducatorService and return its response unchanged. The FAQ call
 * is the only one that goes through the remote cache provider, which is handed the CMS request as
 * a lambda. The class keeps no state of its own beyond the three injected collaborators.
 */
package com.quadator.browse.repo

import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.LevelStatsResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BlockEducatorsFeedFilterResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BlockEducatorsFeedResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import org.json.JSONObject

class EducatorRepository(private val educatorService: EducatorService,
                         private val cmsService: CmsService,
                         private val remoteCacheProvider: RemoteCacheProviderInterface) {

    suspend fun fetchBlockEducatorsFeedFilter(
        blockUid: String,
        blockType: String
    ): NetworkResponse<BlockEducatorsFeedFilterResponse, ErrorResponse> {
        return educatorService.fetchBlockEducatorsFeedFilter(blockUid, blockType)
    }

    suspend fun fetchBlockEducatorsFeed(
        blockUid: String,
        blockType: String,
        type: String?,
        topicGroupId: String?,
        page: Int,
        size: Int = 20
    ): NetworkResponse<BlockEducatorsFeedResponse, ErrorResponse> {
        // Page and size are passed through unchanged, so a caller that leaves out size gets pages
        // of 20; the trailing 2 is sent as a fixed final argument on every call.
        return educatorService.fetchBlockEducatorsFeed(
            blockUid,
            blockType,
            type,
            topicGroupId,
            page,
            size,
            2
        )
    }

    suspend fun fetchLevelStats(goalUid: String?): NetworkResponse<LevelStatsResponse, ErrorResponse> =
        educatorService.fetchLevelStats(goalUid)

    suspend fun fetchLevelConfig(): NetworkResponse<List<LevelData>, ErrorResponse> =
        educatorService.fetchLevelConfig()

    /**
     * The CMS request is passed as a lambda instead of being run here, so the cache provider
     * decides whether it runs, and responseClass tells the provider to produce a JSONObject body.
     */
    suspend fun fetchEducatorFaqs(): NetworkResponse<JSONObject, ErrorResponse> {
        // Cached FAQs expire one hour from now
        return remoteCacheProvider.hitWithCache(
            "EDUCATOR_FAQ_CMS_KEY",
            System.currentTimeMillis() + 3600000,
            "POLICIES_CMS_EVICT_KEY",
            responseClass = JSONObject::class.java
        ) { cmsService.getEducatorFaqs() }
    }
}
