/*
 * Reads the sheet's navigation arguments from a Bundle and requires both keys to be present.
 * educator_id may hold null, but offline_center_response must hold a non-null value. A missing key
 * or a null response throws IllegalArgumentException.
 */
package com.quadator.featureactivation.offlinecenter.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import java.io.Serializable

data class OfflineCentreFeedbackBSArgs(
	val educatorId: String?,
	val offlineCenterResponse: OfflineEducatorRatingFeedbackResponse
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): OfflineCentreFeedbackBSArgs {
			// Setting this class's loader lets the bundle unmarshal Parcelable values of this
			// module's types.
			bundle.classLoader = OfflineCentreFeedbackBSArgs::class.java.classLoader
			val `__educatorId`: String?
			if (bundle.containsKey("educator_id")) {
				`__educatorId` = bundle.getString("educator_id")
			} else {
				throw IllegalArgumentException("Required argument \"educator_id\" is missing and does not have an android:defaultValue")
			}
			val `__offlineCenterResponse`: OfflineEducatorRatingFeedbackResponse?
			if (bundle.containsKey("offline_center_response")) {
				// Both branches read the value the same way; the type check only decides whether
				// reading is allowed at all, and it throws UnsupportedOperationException if
				// neither interface applies.
				if (Parcelable::class.java.isAssignableFrom(
						OfflineEducatorRatingFeedbackResponse::class.java
					)
				) {
					`__offlineCenterResponse` =
						bundle.get("offline_center_response") as OfflineEducatorRatingFeedbackResponse?
				} else if (Serializable::class.java.isAssignableFrom(
						OfflineEducatorRatingFeedbackResponse::class.java
					)
				) {
					`__offlineCenterResponse` =
						bundle.get("offline_center_response") as OfflineEducatorRatingFeedbackResponse?
				} else {
					throw UnsupportedOperationException(
							OfflineEducatorRatingFeedbackResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
					)
				}
				if (`__offlineCenterResponse` == null) {
					throw IllegalArgumentException("Argument \"offline_center_response\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"offline_center_response\" is missing and does not have an android:defaultValue")
			}
			return OfflineCentreFeedbackBSArgs(`__educatorId`, `__offlineCenterResponse`)
		}
	}
}
