/*
 * Holds the optional ComparePlansData for the compare plan screen and rebuilds it from a
 * navigation Bundle. An absent key yields null rather than an error.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.subscriptions.data.local.ComparePlansData
import java.io.Serializable

data class SubscriptionComparePlanSelectionFragmentArgs(
  public val `data`: ComparePlansData? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionComparePlanSelectionFragmentArgs {
      // Sets the class loader so that app classes stored as Parcelable or Serializable can be
      // unmarshalled.
      bundle.classLoader = SubscriptionComparePlanSelectionFragmentArgs::class.java.classLoader
      val __data : ComparePlansData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(ComparePlansData::class.java) ||
            Serializable::class.java.isAssignableFrom(ComparePlansData::class.java)) {
          // A value of any other type under "data" makes this cast throw ClassCastException.
          __data = bundle.get("data") as ComparePlansData?
        } else {
          throw UnsupportedOperationException(ComparePlansData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __data = null
      }
      return SubscriptionComparePlanSelectionFragmentArgs(__data)
    }
  }
}
