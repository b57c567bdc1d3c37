/*
 * Wraps feedback network calls and turns each NetworkResponse into a success or failure result, or
 * into a nullable form, for the caller. The submit methods build failure results from the error's
 * message or the server body's message, and fall back to one fixed retry text when that message is
 * null. The free trial methods also use a local source. Fetched forms are cached there by
 * feedbackType, and a successful free trial submit is recorded there. fetchFreeTrialFeedbackForm
 * reads that cache before it makes any network call.
 */
package com.quadator.unacademyhome.feedback

import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackResponse
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackResponseFailure
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackResponseSuccess
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackSubmitresponse
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackSubmitresponseFailure
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackSubmitresponseSuccess
import javax.inject.Inject

/**
 * Only the free trial methods use feedbackLocalSource; the plus subscription methods are purely
 * network-backed.
 */
class FeedbackRepo @Inject constructor(private val feedbackService: FeedbackService,
                   private val feedbackLocalSource: FeedbackModelLocalSource
) {

    suspend fun getPlusSubscriptionFeedbackDetails(goal_uid: String): PlusSubscriptionFeedbackResponse {
        // The when has no else branch, so it must cover every NetworkResponse subtype; adding a
        // subtype means adding a branch in every method here.
        return when (val response = feedbackService.getPlusSubscriptionFeedback(goal_uid)) {
            is NetworkResponse.Success -> {
                val body = response.body
                PlusSubscriptionFeedbackResponseSuccess(body)
            }

            is NetworkResponse.NetworkError -> {
                PlusSubscriptionFeedbackResponseFailure(response.error.message ?: "Something went wrong. Please try again")
            }

            is NetworkResponse.ServerError -> {
                // A server error's message comes from its parsed body, which may be absent.
                // Network and unknown errors take the message from their error object instead.
                PlusSubscriptionFeedbackResponseFailure(response.body?.message ?: "Something went wrong. Please try again")
            }

            is NetworkResponse.UnknownError -> {
                PlusSubscriptionFeedbackResponseFailure(response.error.message ?: "Something went wrong. Please try again")
            }
        }
    }

    suspend fun respondPlusSubscriptionFeedbackDetails(plusSubscriptionFeedbackSubmitModel: PlusSubscriptionFeedbackSubmitModel, shouldShowPlayStoreFeedback: Boolean): PlusSubscriptionFeedbackSubmitresponse {
        // shouldShowPlayStoreFeedback is not sent to the service; it is only passed through into
        // the success result for the caller to act on.
        return when (val response = feedbackService.savePreference(plusSubscriptionFeedbackSubmitModel)) {
            is NetworkResponse.Success -> {
                val body = response.body
                PlusSubscriptionFeedbackSubmitresponseSuccess(shouldShowPlayStoreFeedback, body)
            }

            is NetworkResponse.NetworkError -> {
                PlusSubscriptionFeedbackSubmitresponseFailure(response.error.message ?: "Something went wrong. Please try again")
            }

            is NetworkResponse.ServerError -> {
                PlusSubscriptionFeedbackSubmitresponseFailure(response.body?.message ?: "Something went wrong. Please try again")
            }

            is NetworkResponse.UnknownError -> {
                PlusSubscriptionFeedbackSubmitresponseFailure(response.error.message ?: "Something went wrong. Please try again")
            }
        }
    }

    suspend fun respondFreeTrialFeedback(plusSubscriptionFeedbackSubmitModel : PlusSubscriptionFeedbackSubmitModel,formUid: String,feedbackType : String) : PlusSubscriptionFeedbackSubmitresponse {
        return when (val response = feedbackService.saveFreeTrialPreference(plusSubscriptionFeedbackSubmitModel,formUid)) {
            is NetworkResponse.Success -> {
                // The submission is recorded locally only on Success, before the result is built,
                // so a failed submit leaves no local record for this feedbackType.
                feedbackLocalSource.saveFreeTrialFeedbackSubmitted(feedbackType)
                val body = response.body
                // Free trial submissions always report false for the Play Store feedback flag,
                // whatever the server returns.
                PlusSubscriptionFeedbackSubmitresponseSuccess(false, body)
            }

            is NetworkResponse.NetworkError -> {
                PlusSubscriptionFeedbackSubmitresponseFailure(response.error.message ?: "Something went wrong. Please try again")
            }

            is NetworkResponse.ServerError -> {
                PlusSubscriptionFeedbackSubmitresponseFailure(response.body?.message ?: "Something went wrong. Please try again")
            }

            is NetworkResponse.UnknownError -> {
                PlusSubscriptionFeedbackSubmitresponseFailure(response.error.message ?: "Something went wrong. Please try again")
            }
        }
    }

    // Serves the cached form if present; a form that was already submitted yields null
    suspend fun fetchFreeTrialFeedbackForm(goalUid: String, feedbackType: String) : PlusSubscriptionFeedbackModel? {
        // A cached form for this feedbackType is returned at once without any network call, so a
        // stale cached form is never refreshed here.
        feedbackLocalSource.getFormData(feedbackType)?.let { return it }

        // Only the exact value "free_trial" uses fetchFreeTrialFeedbackForm. Any other type, for
        // example "lmp", goes to fetchFreeTrialLMPFeedbackForm.
        return when(val response = if(feedbackType != "free_trial")feedbackService.fetchFreeTrialLMPFeedbackForm(goalUid) else feedbackService.fetchFreeTrialFeedbackForm(goalUid)) {
            is NetworkResponse.Success -> {
                val body = response.body
                // A submitted form is not cached, so every later call with this feedbackType goes
                // back to the network.
                if(body.lastSubmittedAt != null ) {
                    null
                } else {
                    feedbackLocalSource.saveData(feedbackType,body)
                    body
                }
            }

            is NetworkResponse.NetworkError, is NetworkResponse.ServerError, is NetworkResponse.UnknownError -> {
                // Every failure kind becomes null, the same value as an already-submitted form, so
                // callers cannot tell a failed fetch apart from nothing to show.
                null
            }
        }
    }
}
