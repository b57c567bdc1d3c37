/*
 * Rebuilds the four selected-plan values from the selected-plan details screen's navigation
 * argument Bundle into a data class. fromBundle first sets the Bundle's class loader. It then
 * handles each key in a fixed order: it checks that the key is present, checks that the declared
 * type is Parcelable or Serializable, and casts the stored value. The first missing key or
 * unsupported type throws, and no partial result is returned.
 */
package com.quadator.unacademyhome.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.comboDataModel.ComboData
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import java.io.Serializable

/**
 * All four properties are nullable, so a key that is present but mapped to null is accepted as a
 * null value.
 */
public data class SelectedPlanDetailsFragmentArgs(
  public val userSelectedPlanDetails: SubscriptionData?,
  public val goalData: Goal?,
  public val comboData: ComboData?,
  public val offerSelectedBundle: BundleAddOn?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectedPlanDetailsFragmentArgs {
      // The class loader is set before any value is read, so the app's own Parcelable and
      // Serializable classes stored in the Bundle can be unmarshalled.
      bundle.setClassLoader(SelectedPlanDetailsFragmentArgs::class.java.classLoader)
      val __userSelectedPlanDetails : SubscriptionData?
      if (bundle.containsKey("userSelectedPlanDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
          // get returns whatever object was stored, whichever put method stored it. The cast to
          // the declared type throws ClassCastException if a different type sits under this key.
          __userSelectedPlanDetails = bundle.get("userSelectedPlanDetails") as SubscriptionData?
        } else {
          throw UnsupportedOperationException(SubscriptionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No default value exists, so a missing key is an error rather than a fallback to null.
        throw IllegalArgumentException("Required argument \"userSelectedPlanDetails\" is missing and does not have an android:defaultValue")
      }
      val __goalData : Goal?
      if (bundle.containsKey("goalData")) {
        if (Parcelable::class.java.isAssignableFrom(Goal::class.java) ||
            Serializable::class.java.isAssignableFrom(Goal::class.java)) {
          __goalData = bundle.get("goalData") as Goal?
        } else {
          throw UnsupportedOperationException(Goal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Reaching this line means userSelectedPlanDetails was already read successfully, since
        // the keys are checked in order.
        throw IllegalArgumentException("Required argument \"goalData\" is missing and does not have an android:defaultValue")
      }
      val __comboData : ComboData?
      if (bundle.containsKey("comboData")) {
        if (Parcelable::class.java.isAssignableFrom(ComboData::class.java) ||
            Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
          __comboData = bundle.get("comboData") as ComboData?
        } else {
          throw UnsupportedOperationException(ComboData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comboData\" is missing and does not have an android:defaultValue")
      }
      val __offerSelectedBundle : BundleAddOn?
      if (bundle.containsKey("offerSelectedBundle")) {
        if (Parcelable::class.java.isAssignableFrom(BundleAddOn::class.java) ||
            Serializable::class.java.isAssignableFrom(BundleAddOn::class.java)) {
          __offerSelectedBundle = bundle.get("offerSelectedBundle") as BundleAddOn?
        } else {
          throw UnsupportedOperationException(BundleAddOn::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerSelectedBundle\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in the constructor's parameter order, the same order in which the
      // writer stores its keys.
      return SelectedPlanDetailsFragmentArgs(__userSelectedPlanDetails, __goalData, __comboData,
          __offerSelectedBundle)
    }
  }
}
