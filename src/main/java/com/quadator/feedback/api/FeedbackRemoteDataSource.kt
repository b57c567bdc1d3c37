/*
 * Declares suspending network calls for fetching feedback forms and sending feedback, so each must
 * run inside a coroutine. Results come in three shapes: nullable models for the two form fetches,
 * this package's sealed response types for detail lookups and responses, and NetworkResponse
 * pairing FeedbackRatingResponse with ErrorResponse for the two rating submits. Callers must
 * handle null and branch on the sealed subtypes.
 */
package com.quadator.feedback.api

import com.quadator.consumption.entitiesModule.communityFeedbackModel.CommunityFeedbackModel
import com.quadator.consumption.entitiesModule.communityFeedbackSubmitModel.CommunityFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.FeedbackRatingResponse
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.feedback.api.data.remote.CommunityFeedbackResponse
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackResponse
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackSubmitresponse

interface FeedbackRemoteDataSource {
    suspend fun fetchFreeTrialFeedbackForm(freeTrialFeedbackId: String, planName: String): PlusSubscriptionFeedbackModel?
    suspend fun respondFreeTrialFeedback(plusSubscriptionFeedbackModel: PlusSubscriptionFeedbackSubmitModel, selectedRadioButtonId: String?, freeTrialFeedbackId: String): PlusSubscriptionFeedbackSubmitresponse
    /**
     * Keyed by item id, while submitFeedbackRatingDetail takes the numeric rating instead.
     */
    suspend fun submitFeedbackRating(itemId: String, plusSubscriptionFeedbackSubmitModel: PlusSubscriptionFeedbackSubmitModel): NetworkResponse<FeedbackRatingResponse, ErrorResponse>
    suspend fun fetchCommunityLearnerFeedbackForm(identifier: String, entityType: String): CommunityFeedbackModel?
    suspend fun getSubscriptionFeedbackDetails(itemId: String, feedbackType: String): PlusSubscriptionFeedbackResponse
    suspend fun submitFeedbackRatingDetail(rating: Int, plusSubscriptionFeedbackSubmitModel: PlusSubscriptionFeedbackSubmitModel): NetworkResponse<FeedbackRatingResponse, ErrorResponse>
    /**
     * Takes a community model but reuses the freeTrialFeedbackId parameter name from
     * respondFreeTrialFeedback.
     */
    suspend fun respondCommunityFeedback(communityFeedbackSubmitModel: CommunityFeedbackSubmitModel, selectedRadioButtonId: String?, freeTrialFeedbackId: String): CommunityFeedbackResponse
}
