/*
 * Gives callers one suspend entry point for the discover home feed, continue-watching lists, the
 * active topic group and flashcard requests. Every method except fetchSearchBarHints passes its
 * arguments to DiscoveryService and returns that call's NetworkResponse, so success and error
 * bodies reach the caller already wrapped. fetchSearchBarHints instead goes through the remote
 * cache provider, with the CMS service as the request. The class keeps no state beyond its three
 * injected collaborators, so its methods can be called in any order.
 */
package com.quadator.discover.repository

import com.quadator.consumption.entitiesModule.cmsSearchBarHints.SearchBarHintsResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getSearchBarKeyWordsCmsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.data.remote.ActiveTopologies
import com.quadator.discover.data.remote.ActiveTopologyPayload
import com.quadator.discover.data.remote.ContinueWatchingFreeLearnerResponse
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.data.remote.DiscoveryBlockUpdatePayload
import com.quadator.discover.data.remote.DiscoveryPaginatedResponse
import com.quadator.discover.data.remote.HowItWorksCardRemovalPayload
import com.quadator.discover.flashcards.data.remote.FlashCardChapterResponse
import com.quadator.discover.flashcards.data.remote.FlashCardHomeResponse
import com.quadator.discover.flashcards.data.remote.FlashCardPaginatedResponse
import com.quadator.discover.flashcards.data.remote.FlashCardProgressModel
import com.quadator.discover.flashcards.data.remote.FlashcardRefreshModel

class DiscoveryRepository(
    private val discoveryService: DiscoveryService,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {

    suspend fun fetchHomeFeedData(
        goalUid: String,
        limit: Int,
        offset: Int,
        orderId: String?
    ): NetworkResponse<DiscoveryPaginatedResponse, ErrorResponse> {
        return discoveryService.fetchHomeFeedData(goalUid, limit, offset, orderId)
    }

    suspend fun updateDiscoverBlock(payload: DiscoveryBlockUpdatePayload): NetworkResponse<DiscoveryPaginatedResponse, ErrorResponse> {
        return discoveryService.refreshHomeBlock(payload)
    }

    /**
     * The service's v query parameter is not passed, so its default of 2 is sent.
     */
    suspend fun fetchContinueWatchingSeeAll(goalUid: String): NetworkResponse<List<ContinueWatchingResponse.ContinueWatchingResponseItem>, ErrorResponse> {
        return discoveryService.fetchContinueWatchingSeeAll(goalUid)
    }

    /**
     * Unlike fetchContinueWatchingSeeAll, this list is paged by limit and offset and comes from
     * the special-classes endpoint.
     */
    suspend fun fetchContinueWatchingSeeAllForFreeLearners(
        goalUid: String,
        limit: Int,
        offset: Int
    ): NetworkResponse<ContinueWatchingFreeLearnerResponse, ErrorResponse> {
        return discoveryService.fetchContinueWatchingSeeAllForFreeLearners(goalUid, limit, offset)
    }

    suspend fun triggerRemoveCard(payload: HowItWorksCardRemovalPayload): NetworkResponse<Unit, ErrorResponse> {
        return discoveryService.triggerRemoveCard(payload)
    }

    suspend fun fetchActiveTopic(goalUid: String?): NetworkResponse<ActiveTopologies, ErrorResponse> {
        return discoveryService.fetchActiveTopic(goalUid)

    }

    /**
     * Posts to the same path that fetchActiveTopic reads with GET, through the service method
     * submitJoinBatchNudgeAction.
     */
    suspend fun submitActiveTopology(payload: ActiveTopologyPayload): NetworkResponse<SuccessResponseV2, ErrorResponse> {
        return discoveryService.submitJoinBatchNudgeAction(payload)
    }

    /**
     * Goes through remoteCacheProvider.hitWithCache with a per-goal key from
     * getSearchBarKeyWordsCmsKey and a fixed evict key, and the lambda is the CMS request passed
     * to it. The second argument is an absolute time one hour ahead: 3600 * 1000 = 3,600,000 ms is
     * added to the current epoch milliseconds, so a call made at T passes T + 3,600,000.
     */
    suspend fun fetchSearchBarHints(goalUid: String): NetworkResponse<SearchBarHintsResponse, ErrorResponse> {
        return remoteCacheProvider.hitWithCache(
            getSearchBarKeyWordsCmsKey(goalUid),
            System.currentTimeMillis() + 3600 * 1000,
            "SEARCH_BAR_KEYWORDS_CMS_EVICT_KEY",
            shouldRefresh = false,
            persist = false,
            SearchBarHintsResponse::class.java
        ) {
            cmsService.fetchSearchBarHints(goalUid)
        }
    }

    /**
     * topicGroupUid is sent as the flashcard_uid query parameter and isRevision as flashcard_info,
     * and a null isRevision leaves flashcard_info out of the request.
     */
    suspend fun getFlashCards(
        topicGroupUid: String,
        limit: Int,
        offset: Int,
        isRevision: Boolean?
    ):  NetworkResponse<FlashCardPaginatedResponse, ErrorResponse> {
        return discoveryService.getFlashCards(topicGroupUid, limit, offset, isRevision)
    }

    suspend fun getFlashCardChapters(topicGroupUid: String, goalUid: String):  NetworkResponse<FlashCardChapterResponse, ErrorResponse> {
        return discoveryService.getFlashCardChapterList(topicGroupUid, goalUid)
    }

    suspend fun getFlashCardReportData(objectUid: String):  NetworkResponse<PlusSubscriptionFeedbackModel, ErrorResponse>{
        return discoveryService.getFlashCardReportData(objectUid)
    }

    /**
     * feedbackUid fills the {feedback_uid} path segment, and the success body is typed Any.
     */
    suspend fun reportFlashCard(feedbackUid: String, requestBody: PlusSubscriptionFeedbackSubmitModel):  NetworkResponse<Any, ErrorResponse>{
        return discoveryService.reportFlashCard(feedbackUid, requestBody)
    }

    suspend fun submitProgress(requestBody: FlashCardProgressModel):  NetworkResponse<Any, ErrorResponse>{
        return discoveryService.submitProgress(requestBody)
    }

    suspend fun getFlashCardHomeData(goalUid: String) :  NetworkResponse<FlashCardHomeResponse, ErrorResponse> {
        return discoveryService.getFlashCardHomeData(goalUid)
    }
    /**
     * Posts the refresh model and returns the same FlashCardHomeResponse type as
     * getFlashCardHomeData, so the result has the same shape as the home data.
     */
    suspend fun updateFlashCardHomeData(flashcardRefresh: FlashcardRefreshModel) :  NetworkResponse<FlashCardHomeResponse, ErrorResponse> {
        return discoveryService.updateFlashCardHomeData(flashcardRefresh)
    }

}
