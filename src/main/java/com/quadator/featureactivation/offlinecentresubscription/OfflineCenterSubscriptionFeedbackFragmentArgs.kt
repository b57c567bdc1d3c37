/*
 * Reads this screen's navigation arguments from a Bundle into a typed holder. The subscription
 * response key is required, and a missing key throws IllegalArgumentException. The stored value is
 * cast to the response type and may be null, while choice_id and rating fall back to 0 when
 * absent.
 */
package com.quadator.featureactivation.offlinecentresubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import java.io.Serializable

data class OfflineCenterSubscriptionFeedbackFragmentArgs(
    val offlineCenterSubscriptionResponse: OfflineCentreSubscriptionFeedbackResponse?,
    val choiceId: Int = 0,
    val rating: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineCenterSubscriptionFeedbackFragmentArgs {
            // Lets the bundle load the custom response class when the value is read back.
            bundle.classLoader = OfflineCenterSubscriptionFeedbackFragmentArgs::class.java.classLoader
            val response = if (bundle.containsKey("offline_center_subscription_response")) {
                // The check depends only on the response class, so it gives the same result on
                // every call. When it fails, UnsupportedOperationException is thrown before any
                // value is read.
                if (Parcelable::class.java.isAssignableFrom(OfflineCentreSubscriptionFeedbackResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(OfflineCentreSubscriptionFeedbackResponse::class.java)
                ) {
                    bundle.get("offline_center_subscription_response") as OfflineCentreSubscriptionFeedbackResponse?
                } else {
                    throw UnsupportedOperationException(OfflineCentreSubscriptionFeedbackResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offline_center_subscription_response\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding only the response yields choiceId 0 and rating 0, the same
            // as the constructor defaults.
            val choiceId = if (bundle.containsKey("choice_id")) bundle.getInt("choice_id") else 0
            val rating = if (bundle.containsKey("rating")) bundle.getInt("rating") else 0
            return OfflineCenterSubscriptionFeedbackFragmentArgs(response, choiceId, rating)
        }
    }
}
