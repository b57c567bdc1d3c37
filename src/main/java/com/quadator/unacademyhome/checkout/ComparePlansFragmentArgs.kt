/*
 * Holds the three navigation arguments that ComparePlansFragment needs and rebuilds them from an
 * Android Bundle. fromBundle treats every key as required: a missing key throws
 * IllegalArgumentException, while a key that is present with a null value gives a null property.
 * Before it reads a key, it checks that the argument's class can travel in a Bundle as Parcelable
 * or Serializable. If neither holds, it throws UnsupportedOperationException. The data class's
 * equals and copy let callers compare and change the argument sets.
 */
package com.quadator.unacademyhome.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import java.io.Serializable

public data class ComparePlansFragmentArgs(
  public val goalData: Goal?,
  public val features: GoalFeaturesData?,
  public val externalAppFeatures: GoalFeaturesData?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ComparePlansFragmentArgs {
      // Sets the bundle's class loader to this class's loader, so the app's Parcelable classes can
      // be found when the values are read.
      bundle.setClassLoader(ComparePlansFragmentArgs::class.java.classLoader)
      val __goalData : Goal?
      if (bundle.containsKey("goalData")) {
        // This depends only on the declared type, so it has the same outcome on every call.
        if (Parcelable::class.java.isAssignableFrom(Goal::class.java) ||
            Serializable::class.java.isAssignableFrom(Goal::class.java)) {
          // A value of any other type under this key makes the cast throw ClassCastException.
          __goalData = bundle.get("goalData") as Goal?
        } else {
          throw UnsupportedOperationException(Goal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goalData\" is missing and does not have an android:defaultValue")
      }
      // Reads the features entry the same way as goalData: the key is required, its value may be
      // null, and its type must be Parcelable or Serializable.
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
      // Also required. For example, a bundle that holds only goalData and features fails here with
      // IllegalArgumentException.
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
      // Reached only when all three keys were present, and the arguments are passed in the order
      // the constructor declares them.
      return ComparePlansFragmentArgs(__goalData, __features, __externalAppFeatures)
    }
  }
}
