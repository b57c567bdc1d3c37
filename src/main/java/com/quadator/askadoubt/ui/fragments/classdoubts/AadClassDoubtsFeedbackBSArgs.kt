/*
 * Builds the sheet's three required navigation arguments from a Bundle. fromBundle checks each key
 * in turn, and the first one that is missing or null throws IllegalArgumentException. The detail
 * response is read only if its class is Parcelable or Serializable; otherwise it throws
 * UnsupportedOperationException.
 */
package com.quadator.askadoubt.ui.fragments.classdoubts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import java.io.Serializable

data class AadClassDoubtsFeedbackBSArgs(
    val isPositiveFeedback: Boolean,
    val classFeedbackType: String,
    val classFeedbackDetailResponse: ClassFeedbackDetailResponse
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadClassDoubtsFeedbackBSArgs {
            // The class loader must be set before reading, so the Bundle can unmarshal the detail
            // object with this app's classes.
            bundle.classLoader = AadClassDoubtsFeedbackBSArgs::class.java.classLoader
            val __isPositiveFeedback : Boolean
            // getBoolean returns false for an absent key, so containsKey is what tells a missing
            // argument apart from a false value.
            if (bundle.containsKey("isPositiveFeedback")) {
                __isPositiveFeedback = bundle.getBoolean("isPositiveFeedback")
            } else {
                throw IllegalArgumentException("Required argument \"isPositiveFeedback\" is missing and does not have an android:defaultValue")
            }
            val __classFeedbackType : String?
            if (bundle.containsKey("classFeedbackType")) {
                __classFeedbackType = bundle.getString("classFeedbackType")
                if (__classFeedbackType == null) {
                    throw IllegalArgumentException("Argument \"classFeedbackType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classFeedbackType\" is missing and does not have an android:defaultValue")
            }
            val __classFeedbackDetailResponse : ClassFeedbackDetailResponse?
            if (bundle.containsKey("classFeedbackDetailResponse")) {
                // This runtime reflection check decides whether the object may be read from the
                // Bundle at all.
                if (Parcelable::class.java.isAssignableFrom(ClassFeedbackDetailResponse::class.java) || Serializable::class.java.isAssignableFrom(ClassFeedbackDetailResponse::class.java)) {
                    // bundle.get returns an untyped value, so it is cast and then checked for
                    // null.
                    __classFeedbackDetailResponse = bundle.get("classFeedbackDetailResponse") as ClassFeedbackDetailResponse?
                    if (__classFeedbackDetailResponse == null) {
                        throw IllegalArgumentException("Argument \"classFeedbackDetailResponse\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ClassFeedbackDetailResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classFeedbackDetailResponse\" is missing and does not have an android:defaultValue")
            }
            return AadClassDoubtsFeedbackBSArgs(__isPositiveFeedback, __classFeedbackType,
                    __classFeedbackDetailResponse)
        }
    }
}
