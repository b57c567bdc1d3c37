/*
 * Rebuilds the fragment's one required navigation argument from a Bundle. It throws when the key
 * is absent, when the stored value is null, or when the response type is neither Parcelable nor
 * Serializable.
 */
package com.quadator.featureactivation.offlinecenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import java.io.Serializable

data class OfflineCenterEducatorFeedbackFragmentArgs(
    val offlineCenterResponse: OfflineEducatorRatingFeedbackResponse
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineCenterEducatorFeedbackFragmentArgs {
            // Uses this class's loader so the bundle can resolve the response class when the
            // stored object is read back.
            bundle.classLoader = OfflineCenterEducatorFeedbackFragmentArgs::class.java.classLoader
            if (bundle.containsKey("offline_center_response")) {
                // The check looks at the class, not the stored value, so it gives the same result
                // on every call.
                if (!Parcelable::class.java.isAssignableFrom(OfflineEducatorRatingFeedbackResponse::class.java) && !Serializable::class.java.isAssignableFrom(OfflineEducatorRatingFeedbackResponse::class.java)) {
                    throw UnsupportedOperationException(OfflineEducatorRatingFeedbackResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected here, while a value of another type fails
                // the cast with ClassCastException.
                val offlineCenterResponse = bundle["offline_center_response"] as OfflineEducatorRatingFeedbackResponse?
                    ?: throw IllegalArgumentException("Argument \"offline_center_response\" is marked as non-null but was passed a null value.")
                return OfflineCenterEducatorFeedbackFragmentArgs(offlineCenterResponse)
            }
            throw IllegalArgumentException("Required argument \"offline_center_response\" is missing and does not have an android:defaultValue")
        }
    }
}
