/*
 * Describes the navigation action from the educator feedback screen to the feedback bottom sheet.
 * Callers get it from the companion factory, and each read of arguments builds a new Bundle with
 * an optional educator id and the required response. The response is stored under
 * offline_center_response, the same key OfflineCenterEducatorFeedbackFragmentArgs reads.
 */
package com.quadator.featureactivation.offlinecenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import java.io.Serializable

class OfflineCenterEducatorFeedbackFragmentDirections private constructor() {
    data class OfflineCenterEducatorFeedbackFragmentToOfflineCentreFeedbackBs(
        private val educatorId: String?,
        private val offlineCenterResponse: OfflineEducatorRatingFeedbackResponse
    ) : NavDirections {
        override val actionId: Int get() = R.id.offline_center_educator_feedback_fragment_to_offline_centre_feedback_bs
        override val arguments: Bundle get() {
            val result = Bundle()
            // A null educatorId is still written, so the key exists with a null value.
            result.putString("educator_id", this.educatorId)
            // Parcelable is tried before Serializable, so a type implementing both is written as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(OfflineEducatorRatingFeedbackResponse::class.java)) {
                result.putParcelable("offline_center_response", this.offlineCenterResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OfflineEducatorRatingFeedbackResponse::class.java)) {
                result.putSerializable("offline_center_response", this.offlineCenterResponse as Serializable)
            } else {
                throw UnsupportedOperationException(OfflineEducatorRatingFeedbackResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        @JvmStatic
        fun offlineCenterEducatorFeedbackFragmentToOfflineCentreFeedbackBs(
            educatorId: String?,
            offlineCenterResponse: OfflineEducatorRatingFeedbackResponse
        ): NavDirections = OfflineCenterEducatorFeedbackFragmentToOfflineCentreFeedbackBs(educatorId, offlineCenterResponse)
    }
}
