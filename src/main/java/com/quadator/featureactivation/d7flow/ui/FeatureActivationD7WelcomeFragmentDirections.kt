/*
 * Defines the navigation action from the D7 welcome screen to the D7 home screen, carrying a
 * response object and an optional screen name. Callers use the companion factory, which hands back
 * the data class typed as NavDirections, and the navigation component then reads actionId and
 * arguments from it.
 */
package com.quadator.featureactivation.d7flow.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import java.io.Serializable

class FeatureActivationD7WelcomeFragmentDirections private constructor() {
  public data class ActionFeatureActivationD7WelcomeFragmentToFeatureActivationD7HomeFragment(
    public val `data`: FeatureActivationD7Response,
    public val scrollToFeatureScreenName: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_FeatureActivationD7WelcomeFragment_to_FeatureActivationD7HomeFragment

    /**
     * A computed getter, so a new Bundle is built each time arguments is read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, and Parcelable wins over Serializable, so a type
        // implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeatureActivationD7Response::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // Thrown on every read of arguments if the response type implements neither interface.
          throw UnsupportedOperationException(FeatureActivationD7Response::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null screen name is still put under this key.
        result.putString("scroll_to_feature_screen_name", this.scrollToFeatureScreenName)
        return result
      }
  }

  public companion object {
    public fun actionFeatureActivationD7WelcomeFragmentToFeatureActivationD7HomeFragment(
      `data`: FeatureActivationD7Response,
      scrollToFeatureScreenName: String?,
    ): NavDirections =
        ActionFeatureActivationD7WelcomeFragmentToFeatureActivationD7HomeFragment(data,
        scrollToFeatureScreenName)
  }
}
