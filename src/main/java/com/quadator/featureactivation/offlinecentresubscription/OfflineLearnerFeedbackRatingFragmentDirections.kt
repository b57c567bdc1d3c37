/*
 * Packs the arguments for moving from the rating screen to the subscription feedback screen into a
 * Bundle. The companion factory builds the action object, and navigation reads actionId to choose
 * the destination and arguments to fill it. The response is stored under one key as Parcelable or
 * Serializable, depending on which interface its class implements. The two integers go under their
 * own keys, so the receiving screen must read the same keys.
 */
package com.quadator.featureactivation.offlinecentresubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import java.io.Serializable

class OfflineLearnerFeedbackRatingFragmentDirections private constructor() {
  public data class ActionOfflineLearnerFeedbackRatingFragmentToOfflineCenterSubscriptionFeedbackFragment(
    public val offlineCenterSubscriptionResponse: OfflineCentreSubscriptionFeedbackResponse?,
    public val choiceId: Int = 0,
    public val rating: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_offlineLearnerFeedbackRatingFragment_to_offlineCenterSubscriptionFeedbackFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the class, not the value, so a null response still takes the
        // Parcelable branch when the class is Parcelable and is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(OfflineCentreSubscriptionFeedbackResponse::class.java)) {
          result.putParcelable("offline_center_subscription_response",
              this.offlineCenterSubscriptionResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfflineCentreSubscriptionFeedbackResponse::class.java)) {
          result.putSerializable("offline_center_subscription_response",
              this.offlineCenterSubscriptionResponse as Serializable?)
        } else {
          throw UnsupportedOperationException(OfflineCentreSubscriptionFeedbackResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("choice_id", this.choiceId)
        result.putInt("rating", this.rating)
        return result
      }
  }

  public companion object {
    public fun actionOfflineLearnerFeedbackRatingFragmentToOfflineCenterSubscriptionFeedbackFragment(
      offlineCenterSubscriptionResponse: OfflineCentreSubscriptionFeedbackResponse?,
      choiceId: Int,
      rating: Int
    ): NavDirections =
        ActionOfflineLearnerFeedbackRatingFragmentToOfflineCenterSubscriptionFeedbackFragment(offlineCenterSubscriptionResponse,
        choiceId, rating)
  }
}
