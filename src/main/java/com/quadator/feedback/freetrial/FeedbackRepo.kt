/*
 * Wraps a feedback network service behind the remote data source interface. Each call's
 * NetworkResponse becomes a success result or a failure result with a fixed fallback message, and
 * the rating calls hand the raw response straight back. A local source is used only on the free
 * trial paths. Submitting free trial feedback records the submission there, but only after the
 * call succeeds. Fetching a free trial form checks that store first, and stores a fetched form
 * only when it has no last submission time.
 */
package com.quadator.feedback.freetrial

import com.quadator.consumption.entitiesModule.communityFeedbackModel.CommunityFeedbackModel
import com.quadator.consumption.entitiesModule.communityFeedbackSubmitModel.CommunityFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.FeedbackRatingResponse
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.feedback.api.data.remote.CommunityFeedbackResponse
import com.quadator.feedback.api.data.remote.CommunityFeedbackResponseFailure
import com.quadator.feedback.api.data.remote.CommunityFeedbackResponseSuccess
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackResponse
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackResponseFailure
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackResponseSuccess
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackSubmitresponse
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackSubmitresponseFailure
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackSubmitresponseSuccess

/**
 * Both dependencies come in through the constructor. The local source is touched only by the free
 * trial submit and the free trial form fetch.
 */
internal class FeedbackRepo(
    private val feedbackService: FeedbackService,
    private val feedbackLocalSource: FeedbackLocalDataSource
) : FeedbackRemoteDataSource {

    override suspend fun respondFreeTrialFeedback(
        model: PlusSubscriptionFeedbackSubmitModel,
        goalUid: String?,
        feedbackType: String
    ): PlusSubscriptionFeedbackSubmitresponse {
        return when (val resp = feedbackService.saveFreeTrialPreference(model, goalUid)) {
            is NetworkResponse.Success -> {
                // The submission is recorded locally only on success, so a failed attempt leaves
                // the local state as it was.
                feedbackLocalSource.saveFreeTrialFeedbackSubmitted(feedbackType)
                // The body is cast to Map<String, Any> without checking its key or value types. A
                // body that is not a Map at all throws here instead of reaching a failure branch.
                PlusSubscriptionFeedbackSubmitresponseSuccess(
                    false,
                    resp.body as Map<String, Any>
                )
            }
            is NetworkResponse.UnknownError -> {
                // The error's message may be null, and the fixed text is used only in that case.
                PlusSubscriptionFeedbackSubmitresponseFailure(
                    resp.error.message ?: "Something went wrong. Please try again"
                )
            }
            is NetworkResponse.ServerError -> {
                // A server error body may be absent, so the fixed message covers that case.
                PlusSubscriptionFeedbackSubmitresponseFailure(
                    resp.body?.message ?: "Something went wrong. Please try again"
                )
            }

            is NetworkResponse.NetworkError -> {
                // Uses the same null-message fallback as the unknown-error branch.
                PlusSubscriptionFeedbackSubmitresponseFailure(
                    resp.error.message ?: "Something went wrong. Please try again"
                )
            }
        }
    }

    /**
     * Maps responses the same way as the free trial submit, but records nothing in the local
     * source.
     */
    override suspend fun respondCommunityFeedback(
        model: CommunityFeedbackSubmitModel,
        goalUid: String?,
        feedbackType: String
    ): CommunityFeedbackResponse {
        return when (val resp = feedbackService.saveCommunityFeedback(model, goalUid)) {
            is NetworkResponse.Success -> {
                // Same cast as the free trial submit, so a non-Map body throws here as well.
                CommunityFeedbackResponseSuccess(resp.body as Map<String, Any>)
            }
            is NetworkResponse.UnknownError -> {
                CommunityFeedbackResponseFailure(
                    resp.error.message ?: "Something went wrong. Please try again"
                )
            }
            is NetworkResponse.ServerError -> {
                CommunityFeedbackResponseFailure(
                    resp.body?.message ?: "Something went wrong. Please try again"
                )
            }

            is NetworkResponse.NetworkError -> {
                CommunityFeedbackResponseFailure(
                    resp.error.message ?: "Something went wrong. Please try again"
                )
            }
        }
    }

    /**
     * Returns a form to show, or null. A stored form wins first; otherwise the service is asked,
     * and both a failed call and a form with a submission time give null.
     */
    override suspend fun fetchFreeTrialFeedbackForm(
        goalUid: String,
        feedbackType: String
    ): PlusSubscriptionFeedbackModel? {
        //Check for saved data
        feedbackLocalSource.getFormData(feedbackType)?.let {
            // A stored form returns here without any service call and without a lastSubmittedAt
            // check.
            return it
        }

        // Only the exact string "free_trial" selects the free trial endpoint. Any other value, for
        // example "lmp_trial", goes to the LMP form endpoint.
        val resp = if (feedbackType == "free_trial") {
            feedbackService.fetchFreeTrialFeedbackForm(goalUid)
        } else {
            feedbackService.fetchFreeTrialLMPFeedbackForm(goalUid)
        }

        if (resp is NetworkResponse.Success) {
            val data = resp.body
            // A form with a lastSubmittedAt value yields null and is not stored, so later calls
            // ask the service again.
            if (data.lastSubmittedAt != null) return null
            // Stored under feedbackType, so the next call with the same type returns it at the
            // local check above.
            feedbackLocalSource.saveData(feedbackType, data)
            return data
        } else {
            // Every non-success response collapses to null, so callers cannot tell a failure from
            // an already answered form.
            return null
        }
    }

    /**
     * Unlike the free trial form, this path neither reads nor writes the local source. Every call
     * goes to the service, and any failure gives null.
     */
    override suspend fun fetchCommunityLearnerFeedbackForm(
        goalUid: String,
        feedbackType: String
    ): CommunityFeedbackModel? {
        val resp = feedbackService.fetchCommunityLearnerFeedbackForm(goalUid)
        return if (resp is NetworkResponse.Success) {
            resp.body
        } else {
            null
        }
    }

    /**
     * Passes the service response back unchanged, leaving callers to handle each error case
     * themselves.
     */
    override suspend fun submitFeedbackRating(
        feedbackType: String,
        model: PlusSubscriptionFeedbackSubmitModel
    ): NetworkResponse<FeedbackRatingResponse, ErrorResponse> {
        return feedbackService.submitRating(feedbackType, model)
    }

    /**
     * Keyed by postId rather than feedbackType, and also returns the service response unchanged.
     */
    override suspend fun submitFeedbackRatingDetail(
        postId: Int,
        model: PlusSubscriptionFeedbackSubmitModel
    ): NetworkResponse<FeedbackRatingResponse, ErrorResponse> {
        return feedbackService.submitRatingDetails(postId, model)
    }

    /**
     * Uses the same four-way mapping and fallback message as the submit methods, but wraps the
     * success body without a cast.
     */
    override suspend fun getSubscriptionFeedbackDetails(
        goalUid: String,
        feedbackType: String
    ): PlusSubscriptionFeedbackResponse {
        return when (val resp = feedbackService.getSubscriptionFeedback(goalUid, feedbackType)) {
            is NetworkResponse.Success -> {
                PlusSubscriptionFeedbackResponseSuccess(resp.body)
            }
            is NetworkResponse.UnknownError -> {
                PlusSubscriptionFeedbackResponseFailure(
                    resp.error.message ?: "Something went wrong. Please try again"
                )
            }
            is NetworkResponse.ServerError -> {
                PlusSubscriptionFeedbackResponseFailure(
                    resp.body?.message ?: "Something went wrong. Please try again"
                )
            }

            is NetworkResponse.NetworkError -> {
                PlusSubscriptionFeedbackResponseFailure(
                    resp.error.message ?: "Something went wrong. Please try again"
                )
            }
        }
    }
}
