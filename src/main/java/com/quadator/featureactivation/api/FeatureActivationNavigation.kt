/*
 * Declares the screens the feature activation module can open. Each method takes a Context plus
 * the response data for that screen. The form screen also gets profile data, and the D7 screen
 * gets the consumer type.
 */
package com.quadator.featureactivation.api

import android.content.Context
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse

interface FeatureActivationNavigation {

    /**
     * isNudgeTriggeredByUser defaults to true, as byUser does in FeatureActivationApi.
     */
    fun gotoFeatureActivationFormActivity(context: Context, formData: FeatureActivationFormDataResponse?, profileUserFormData: ProfileUserFormDataResponse?, isNudgeTriggeredByUser: Boolean = true)

    fun gotoFeatureActivationD7Activity(context: Context, data: FeatureActivationD7Response, consumerType: FeatureActivationConsumerType)

    fun gotoOfflineCenterFeedback(context: Context, data: OfflineEducatorRatingFeedbackResponse)

    /**
     * data is nullable here but not in gotoOfflineCenterFeedback.
     */
    fun gotoOfflineSubscriptionFeedback(context: Context, data: OfflineCentreSubscriptionFeedbackResponse?)
}
