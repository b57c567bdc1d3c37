/*
 * Builds the navigation action from the host fragment to the completion screen. It carries the
 * same response and scroll target onward, under the same keys the host's arguments use.
 */
package com.quadator.featureactivation.d7flow.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response

import java.io.Serializable

/**
 * Cannot be instantiated, so callers use the factory function in the companion object.
 */
class FeatureActivationD7HostFragmentDirections private constructor() {
  data class ActionFeatureActivationD7HostFragmentToFeatureActivationD7CompletionFragment(
    val `data`: FeatureActivationD7Response,
    val scrollToFeatureScreenName: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_FeatureActivationD7HostFragment_to_FeatureActivationD7CompletionFragment

    /**
     * The bundle is built anew on each read. A Parcelable response is preferred over Serializable,
     * and any other type throws UnsupportedOperationException.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(FeatureActivationD7Response::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString stores a null target as a present key holding null, so the key is never
        // omitted from the bundle.
        result.putString("scroll_to_feature_screen_name", this.scrollToFeatureScreenName)
        return result
      }
  }

  companion object {
    fun actionFeatureActivationD7HostFragmentToFeatureActivationD7CompletionFragment(
      `data`: FeatureActivationD7Response,
      scrollToFeatureScreenName: String?
    ): NavDirections =
        ActionFeatureActivationD7HostFragmentToFeatureActivationD7CompletionFragment(data,
        scrollToFeatureScreenName)
  }
}
