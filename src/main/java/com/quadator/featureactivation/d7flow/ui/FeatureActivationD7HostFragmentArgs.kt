/*
 * Reads the host fragment's two arguments from a bundle and builds the typed holder that navArgs()
 * exposes. The response under data is required and may not be null. The
 * scroll_to_feature_screen_name key must be present but may hold null. A missing key or null data
 * fails with IllegalArgumentException rather than producing a partial object.
 */
package com.quadator.featureactivation.d7flow.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response

import java.io.Serializable

/**
 * Arguments class for FeatureActivationD7HostFragment navigation.
 * Contains info about which screen to scroll on.
 */
data class FeatureActivationD7HostFragmentArgs(
    val data: FeatureActivationD7Response,
    val scrollToFeatureScreenName: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureActivationD7HostFragmentArgs {
            // Uses this class's loader so that the response stored in the bundle can be
            // unmarshalled.
            bundle.classLoader = FeatureActivationD7HostFragmentArgs::class.java.classLoader
            val __data : FeatureActivationD7Response?
            if (bundle.containsKey("data")) {
                val parcelableArray =
                    bundle.get("data")
                // The response type must be Parcelable or Serializable to have been stored in a
                // bundle. Otherwise the cast is not attempted and UnsupportedOperationException is
                // thrown.
                if (Parcelable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java) ||
                    Serializable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java)
                ) {
                    __data = parcelableArray as FeatureActivationD7Response?
                } else {
                    throw UnsupportedOperationException(
                        FeatureActivationD7Response::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (__data == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            }
            val __scrollToFeatureScreenName : String?
            if (bundle.containsKey("scroll_to_feature_screen_name")) {
                // getString keeps a stored null. getScrollIndex then matches no type and falls
                // back to the first state-0 page.
                __scrollToFeatureScreenName = bundle.getString("scroll_to_feature_screen_name")
            } else {
                throw IllegalArgumentException("Required argument \"scroll_to_feature_screen_name\" is missing and does not have an android:defaultValue")
            }
            return FeatureActivationD7HostFragmentArgs(__data, __scrollToFeatureScreenName)
        }
    }
}
