/*
 * Rebuilds the welcome fragment's navigation arguments from a Bundle and rejects bundles that lack
 * either key. The data argument must be present and non-null, while the scroll target key must
 * exist but may hold null.
 */
package com.quadator.featureactivation.d7flow.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import java.io.Serializable

data class FeatureActivationD7WelcomeFragmentArgs(
    val data: FeatureActivationD7Response,
    val scrollToFeatureScreenName : String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureActivationD7WelcomeFragmentArgs {
            // Set so the parcelled response can be unmarshalled with this module's classes.
            bundle.setClassLoader(FeatureActivationD7WelcomeFragmentArgs::class.java.classLoader)
            val __data: FeatureActivationD7Response?
            if (bundle.containsKey("data")) {
                // Checks the response class itself, not the stored value; if that class were
                // neither Parcelable nor Serializable, every call would throw.
                if (Parcelable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java)
                    || Serializable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java)
                ) {
                    __data = bundle.get("data") as FeatureActivationD7Response?
                } else {
                    throw UnsupportedOperationException(
                        FeatureActivationD7Response::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // Only the key's presence is required: a key mapped to null yields a null
            // scrollToFeatureScreenName.
            if (!bundle.containsKey(SCROLL_TO_FEATURE_SCREEN_NAME_ARG)) {
                throw IllegalArgumentException("Required argument \"scroll_to_feature_screen_name\" is missing and does not have an android:defaultValue")
            }else{
                val scrollToFeatureScreenName = bundle.getString(SCROLL_TO_FEATURE_SCREEN_NAME_ARG)
                return FeatureActivationD7WelcomeFragmentArgs(
                    data = __data, scrollToFeatureScreenName = scrollToFeatureScreenName)
            }
        }

        /**
         * Bundle key for the scroll target; the data key is written inline as "data".
         */
        private val SCROLL_TO_FEATURE_SCREEN_NAME_ARG = "scroll_to_feature_screen_name"
    }
}
