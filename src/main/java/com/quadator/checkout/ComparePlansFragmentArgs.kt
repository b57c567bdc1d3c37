/*
 * Carries the four values handed to the compare-plans screen through a navigation Bundle and
 * rebuilds them when that screen opens. fromBundle sets the class loader, then reads goalData,
 * features, externalAppFeatures and externalAppName in that order, and throws
 * IllegalArgumentException on the first key that is absent. A key that is present but holds null
 * gives a null property, so every field is nullable even though all four keys are required.
 */
package com.quadator.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import java.io.Serializable

public data class ComparePlansFragmentArgs(
  public val goalData: Goal?,
  public val features: GoalFeaturesData?,
  public val externalAppFeatures: GoalFeaturesData?,
  public val externalAppName: String?
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ComparePlansFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild Goal and
      // GoalFeaturesData objects from this app's classes when it unparcels them.
      bundle.setClassLoader(ComparePlansFragmentArgs::class.java.classLoader)
      val __goalData : Goal?
      if (bundle.containsKey("goalData")) {
        // This check tests the declared class, not the stored value, so it passes or fails the
        // same way on every call; the cast then accepts a stored null as well as a Goal.
        if (Parcelable::class.java.isAssignableFrom(Goal::class.java) ||
            Serializable::class.java.isAssignableFrom(Goal::class.java)) {
          __goalData = bundle.get("goalData") as Goal?
        } else {
          throw UnsupportedOperationException(Goal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goalData\" is missing and does not have an android:defaultValue")
      }
      val __features : GoalFeaturesData?
      if (bundle.containsKey("features")) {
        if (Parcelable::class.java.isAssignableFrom(GoalFeaturesData::class.java) ||
            Serializable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
          __features = bundle.get("features") as GoalFeaturesData?
        } else {
          throw UnsupportedOperationException(GoalFeaturesData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"features\" is missing and does not have an android:defaultValue")
      }
      // Same pattern as features, with the same type check, under a separate key, so the two
      // feature sets are read independently.
      val __externalAppFeatures : GoalFeaturesData?
      if (bundle.containsKey("externalAppFeatures")) {
        if (Parcelable::class.java.isAssignableFrom(GoalFeaturesData::class.java) ||
            Serializable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
          __externalAppFeatures = bundle.get("externalAppFeatures") as GoalFeaturesData?
        } else {
          throw UnsupportedOperationException(GoalFeaturesData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"externalAppFeatures\" is missing and does not have an android:defaultValue")
      }
      val __externalAppName : String?
      if (bundle.containsKey("externalAppName")) {
        // getString returns null both for a stored null and for a value of another type, so a
        // non-String under this key becomes null rather than an error.
        __externalAppName = bundle.getString("externalAppName")
      } else {
        throw IllegalArgumentException("Required argument \"externalAppName\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in constructor order, which matches the order the keys were read.
      return ComparePlansFragmentArgs(__goalData, __features, __externalAppFeatures,
          __externalAppName)
    }
  }
}
