/*
 * Thin repository that forwards each call to a Retrofit service and returns its result unchanged,
 * with no caching or error handling of its own. Every method goes to FeatureActivationService
 * except submitFeedback, which uses FeedbackService, and all of them are suspend, so callers must
 * run them in a coroutine.
 */
package com.quadator.featureactivation.common.repository

import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.featureactivation.api.data.remote.FormDismissModel
import com.quadator.featureactivation.api.data.remote.FormSubmitModel

class FeatureActivationRepository(
    private val service: FeatureActivationService,
    private val feedbackService: FeedbackService,
) {
    /**
     * The consumer type is unpacked into its overlayReq and isForced values, which the service
     * sends as the is_overlay_required and forced query flags.
     */
    suspend fun fetchFeatureActivationD7Flow(
        goalUid: String,
        type: FeatureActivationConsumerType,
        isD7FreeLearnerExp: Int,
    ) =
        service.fetchFeatureActivationD7Flow(
            goalUid, type.overlayReq, type.isForced, isD7FreeLearnerExp
        )

    /**
     * The map is sent as the request body as is; its keys are not checked here.
     */
    suspend fun postFeatureActivationD7Viewed(bodyMap: Map<String, Any>) =
        service.postFeatureActivationD7Viewed(bodyMap)

    suspend fun fetchFeatureActivationFormData(goalUid: String) =
        service.fetchFeatureFormData(goalUid)

    suspend fun submitFormData(model: FormSubmitModel) =
        service.submitFormData(model)

    suspend fun submitFormDismissed(dismissModel: FormDismissModel) =
        service.submitFormDismissed(dismissModel)

    suspend fun fetchFeaturePriority(goalUid: String) =
        service.fetchFeaturePriority(goalUid)

    suspend fun fetchFeedbackOptions(goalUid: String) =
        service.fetchFeedbackOptions(goalUid)

    suspend fun submitFeedback(
        goalUid: String,
        model: PlusSubscriptionFeedbackSubmitModel
    ) = feedbackService.saveFeedback(goalUid, model)
}
