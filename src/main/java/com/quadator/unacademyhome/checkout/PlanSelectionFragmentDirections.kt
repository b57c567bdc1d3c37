/*
 * Defines the navigation actions that lead away from the plan selection screen, one data class per
 * destination, plus companion factory functions that build them. Each action holds its arguments
 * as nullable fields. The navigation controller reads the destination from getActionId and the
 * argument Bundle from getArguments. Each argument is stored under a fixed string key, and the
 * receiving destination must read that same key.
 */
package com.quadator.unacademyhome.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.comboDataModel.ComboData
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.unacademyhome.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the nested
 * action classes and the companion factories.
 */
class PlanSelectionFragmentDirections private constructor() {
  /**
   * Carries one goal and two feature sets to the compare plans destination.
   */
  data class ActionPlanSelectionFragmentToComparePlansFragment(
    val goalData: Goal?,
    val features: GoalFeaturesData?,
    val externalAppFeatures: GoalFeaturesData?
  ) : NavDirections {
    /**
     * The navigation controller looks this resource id up in the graph to find the target
     * destination.
     */
    override fun getActionId(): Int = R.id.action_planSelectionFragment_to_comparePlansFragment

    /**
     * The casts below only change the static type. A null field casts to null and is still put
     * under its key, so the key is present even when no value was given.
     */
    @Suppress("CHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test is on the declared class, not on the runtime value, so every call takes the same
      // branch. Parcelable wins when a type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
        result.putParcelable("goalData", this.goalData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
        result.putSerializable("goalData", this.goalData as Serializable?)
      } else {
        // This is thrown from getArguments, at navigation time, not when the action is
        // constructed.
        throw UnsupportedOperationException(Goal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The features and externalAppFeatures arguments share the type GoalFeaturesData, so the
      // next two checks always pick the same branch. If that type is Parcelable, both keys go
      // through putParcelable.
      if (Parcelable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
        result.putParcelable("features", this.features as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
        result.putSerializable("features", this.features as Serializable?)
      } else {
        throw UnsupportedOperationException(GoalFeaturesData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
        result.putParcelable("externalAppFeatures", this.externalAppFeatures as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
        result.putSerializable("externalAppFeatures", this.externalAppFeatures as Serializable?)
      } else {
        throw UnsupportedOperationException(GoalFeaturesData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries the chosen subscription, the goal, and optional combo and add-on data to the selected
   * plan details destination.
   */
  data class ActionPlanSelectionFragmentToSelectedPlanDetailsFragment(
    val userSelectedPlanDetails: SubscriptionData?,
    val goalData: Goal?,
    val comboData: ComboData?,
    val offerSelectedBundle: BundleAddOn?
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_planSelectionFragment_to_selectedPlanDetailsFragment

    @Suppress("CHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Bundle order does not matter. Only the key strings link these values to the destination's
      // declared arguments.
      if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
        result.putParcelable("userSelectedPlanDetails", this.userSelectedPlanDetails as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
        result.putSerializable("userSelectedPlanDetails", this.userSelectedPlanDetails as
            Serializable?)
      } else {
        throw UnsupportedOperationException(SubscriptionData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
        result.putParcelable("goalData", this.goalData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
        result.putSerializable("goalData", this.goalData as Serializable?)
      } else {
        throw UnsupportedOperationException(Goal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null comboData is stored as a null entry under "comboData" rather than being left out.
      if (Parcelable::class.java.isAssignableFrom(ComboData::class.java)) {
        result.putParcelable("comboData", this.comboData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
        result.putSerializable("comboData", this.comboData as Serializable?)
      } else {
        throw UnsupportedOperationException(ComboData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // offerSelectedBundle follows the same Parcelable-first, Serializable-second rule as the
      // other arguments.
      if (Parcelable::class.java.isAssignableFrom(BundleAddOn::class.java)) {
        result.putParcelable("offerSelectedBundle", this.offerSelectedBundle as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BundleAddOn::class.java)) {
        result.putSerializable("offerSelectedBundle", this.offerSelectedBundle as Serializable?)
      } else {
        throw UnsupportedOperationException(BundleAddOn::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The factories return the NavDirections interface, so callers never depend on the concrete
   * action classes.
   */
  companion object {
    fun actionPlanSelectionFragmentToComparePlansFragment(
      goalData: Goal?,
      features: GoalFeaturesData?,
      externalAppFeatures: GoalFeaturesData?
    ): NavDirections = ActionPlanSelectionFragmentToComparePlansFragment(goalData, features,
        externalAppFeatures)

    fun actionPlanSelectionFragmentToSelectedPlanDetailsFragment(
      userSelectedPlanDetails: SubscriptionData?,
      goalData: Goal?,
      comboData: ComboData?,
      offerSelectedBundle: BundleAddOn?
    ): NavDirections = ActionPlanSelectionFragmentToSelectedPlanDetailsFragment(userSelectedPlanDetails,
        goalData, comboData, offerSelectedBundle)
  }
}
