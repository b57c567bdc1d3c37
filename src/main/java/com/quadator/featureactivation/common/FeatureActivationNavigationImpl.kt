/*
 * Builds intents that open FeatureActivationD7Activity and starts them, with one method per flow:
 * D7, form, offline centre feedback and offline subscription feedback. Each method marks its flow
 * with boolean extras and attaches its payload under a string key, so these keys must match what
 * the activity reads.
 */
package com.quadator.featureactivation.common

import android.content.Context
import android.content.Intent
import com.quadator.featureactivation.api.FeatureActivationNavigation
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse

class FeatureActivationNavigationImpl : FeatureActivationNavigation {
    override fun gotoFeatureActivationD7Activity(
        context: Context,
        featureActivationD7Response: FeatureActivationD7Response,
        consumerType: FeatureActivationConsumerType,
    ) {
        // The payload and consumer type go under d7_bundle and d7_consumer_type, and unlike the
        // other methods no flow flag is set.
        val intent = Intent(context, FeatureActivationD7Activity::class.java).apply {
            putExtra("d7_bundle", featureActivationD7Response)
            putExtra("d7_consumer_type", consumerType)
        }
        context.startActivity(intent)
    }

    override fun gotoFeatureActivationFormActivity(
        context: Context,
        featureActivationFormDataResponse: FeatureActivationFormDataResponse?,
        profileUserFormDataResponse: ProfileUserFormDataResponse?,
        isDismissible: Boolean,
    ) {
        val intent = Intent(context, FeatureActivationD7Activity::class.java)

        // Form data wins when both are given; when both are null, no payload or flow flag is added
        // and the activity starts with only the dismissible flag.
        when {
            featureActivationFormDataResponse != null -> {
                intent.putExtra("form_data", featureActivationFormDataResponse)
                intent.putExtra("is_form_flow", true)
            }

            profileUserFormDataResponse != null -> {
                intent.putExtra("filled_form_data", profileUserFormDataResponse)
                intent.putExtra("is_filled_form_flow", true)
            }
        }

        intent.putExtra("is_form_flow_dismissible", isDismissible)
        context.startActivity(intent)
    }

    override fun gotoOfflineCenterFeedback(context: Context, feedbackOptions: OfflineEducatorRatingFeedbackResponse) {
        val intent = Intent(context, FeatureActivationD7Activity::class.java)
        intent.putExtra("is_offline_center_flow", true)
        intent.putExtra("offline_center_response", feedbackOptions)
        // NEW_TASK lets this start work from a non-activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun gotoOfflineSubscriptionFeedback(context: Context, offlineCentreSubscriptionFeedbackResponse: OfflineCentreSubscriptionFeedbackResponse?) {
        val intent = Intent(context, FeatureActivationD7Activity::class.java)
        intent.putExtra("is_offline_subscription_feedback_flow", true)
        // Reuses the offline_center_response key from the offline centre flow with a different,
        // possibly null payload type, so the flow flag is what tells the activity which type to
        // expect.
        intent.putExtra("offline_center_response", offlineCentreSubscriptionFeedbackResponse)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
