/*
 * Holds the completion screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires both keys to be present. The data value must also be non-null, while the screen-name
 * string may be null as long as its key exists.
 */
package com.quadator.featureactivation.d7flow.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import java.io.Serializable

data class FeatureActivationD7CompletionFragmentArgs(
  val data: FeatureActivationD7Response,
  val scrollToFeatureScreenName: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FeatureActivationD7CompletionFragmentArgs {
      // Sets the class loader so the Parcelable or Serializable response can be unmarshalled from
      // the bundle.
      bundle.setClassLoader(FeatureActivationD7CompletionFragmentArgs::class.java.getClassLoader())
      val __data : FeatureActivationD7Response?
      if (bundle.containsKey("data")) {
        // Checks the declared class: if the response type is neither Parcelable nor Serializable,
        // the read is refused with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java) ||
            Serializable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java)) {
          __data = bundle.get("data") as FeatureActivationD7Response?
        } else {
          throw UnsupportedOperationException(FeatureActivationD7Response::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __scrollToFeatureScreenName : String?
      if (bundle.containsKey("scroll_to_feature_screen_name")) {
        // getString yields null when the key holds null, and that value is accepted.
        __scrollToFeatureScreenName = bundle.getString("scroll_to_feature_screen_name")
      } else {
        throw IllegalArgumentException("Required argument \"scroll_to_feature_screen_name\" is missing and does not have an android:defaultValue")
      }
      return FeatureActivationD7CompletionFragmentArgs(__data, __scrollToFeatureScreenName)
    }
  }
}
