/*
 * Builds the Intent that opens FeatureActivationD7Activity from a web deep link, flagging the
 * launch with a boolean extra.
 */
package com.quadator.featureactivation.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity

object FeatureActivationDeeplinkIntent {
    @Keep
    @WebDeepLink
    @JvmStatic
    fun provideOfflineCentreFeedbackNavigation(context: Context): Intent {
        return Intent(context, FeatureActivationD7Activity::class.java).apply {
            putExtra("is_offline_subscription_feedback_flow_from_deeplink", true)
        }
    }
}
