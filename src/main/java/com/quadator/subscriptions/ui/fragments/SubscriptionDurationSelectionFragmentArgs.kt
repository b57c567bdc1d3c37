/*
 * Holds the two required arguments for the duration selection screen, a goal identifier and a
 * subscription type, and rebuilds them from a navigation Bundle. fromBundle checks each key in
 * turn. A missing key or a null value throws IllegalArgumentException, because neither argument
 * has a default. The first failing argument stops parsing, so goalUid errors are reported before
 * subscriptionType errors.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.subscriptions.data.local.SubscriptionType
import java.io.Serializable

data class SubscriptionDurationSelectionFragmentArgs(
  public val goalUid: String,
  public val subscriptionType: SubscriptionType
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionDurationSelectionFragmentArgs {
      // Lets app classes such as SubscriptionType be unmarshalled from the bundle.
      bundle.classLoader = SubscriptionDurationSelectionFragmentArgs::class.java.classLoader
      val __goalUid : String?
      if (bundle.containsKey("goalUid")) {
        // Bundle.getString also returns null when the stored value is not a String, so a wrongly
        // typed value is reported as a null value.
        __goalUid = bundle.getString("goalUid")
        if (__goalUid == null) {
          throw IllegalArgumentException("Argument \"goalUid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goalUid\" is missing and does not have an android:defaultValue")
      }
      val __subscriptionType : SubscriptionType?
      if (bundle.containsKey("subscriptionType")) {
        // This checks the declared class: if SubscriptionType supports neither form, an
        // UnsupportedOperationException is thrown even though the key is present.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionType::class.java)) {
          // A value of another type under this key makes the cast throw ClassCastException rather
          // than IllegalArgumentException.
          __subscriptionType = bundle.get("subscriptionType") as SubscriptionType?
          if (__subscriptionType == null) {
            throw IllegalArgumentException("Argument \"subscriptionType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SubscriptionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionType\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, since every null path above throws.
      return SubscriptionDurationSelectionFragmentArgs(__goalUid, __subscriptionType)
    }
  }
}
