/*
 * Bundles the arguments for the two navigation actions that leave the plan selection screen, one
 * to the selected plan details and one to plan comparison. Callers get an action from the
 * companion factory functions and pass it to a NavController, which reads actionId to pick the
 * destination and arguments for the values. Each action is a data class, so two actions with equal
 * arguments compare equal. The Bundle is rebuilt on every read of arguments, and an argument type
 * that is neither Parcelable nor Serializable fails only at that point, not when the action is
 * created.
 */
package com.quadator.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.ComboData
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only serves as a namespace
 * for the nested actions and the companion factories.
 */
class PlanSelectionFragmentDirections private constructor() {
  /**
   * All five arguments are nullable, so a caller can leave out any of them and the key is still
   * written, with a null value.
   */
  data class ActionPlanSelectionFragmentToSelectedPlanDetailsFragment(
    val userSelectedPlanDetails: SubscriptionData?,
    val goalData: Goal?,
    val comboData: ComboData?,
    val offerSelectedBundle: BundleAddOn?,
    val autoReferral: String?
  ) : NavDirections {
    /**
     * Must match the action id declared in the navigation graph, or navigate fails to resolve the
     * destination.
     */
    override val actionId: Int = R.id.action_planSelectionFragment_to_selectedPlanDetailsFragment

    /**
     * Every key written here must match the argument name that the destination reads back from its
     * Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime value, so the same branch is
        // taken on every call and a null value is stored the same way as a present one. For
        // example, if SubscriptionData implements Parcelable, putParcelable is used even when
        // userSelectedPlanDetails is null.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
          result.putParcelable("userSelectedPlanDetails", this.userSelectedPlanDetails)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
          result.putSerializable("userSelectedPlanDetails",
              this.userSelectedPlanDetails as Serializable?)
        } else {
          // Thrown when the navigation arguments are built, so a model that loses both interfaces
          // breaks navigation at runtime and not at compile time.
          throw UnsupportedOperationException(SubscriptionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
          result.putParcelable("goalData", this.goalData)
        } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
          result.putSerializable("goalData", this.goalData as Serializable?)
        } else {
          throw UnsupportedOperationException(Goal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ComboData::class.java)) {
          result.putParcelable("comboData", this.comboData)
        } else if (Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
          result.putSerializable("comboData", this.comboData as Serializable?)
        } else {
          throw UnsupportedOperationException(ComboData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BundleAddOn::class.java)) {
          result.putParcelable("offerSelectedBundle", this.offerSelectedBundle)
        } else if (Serializable::class.java.isAssignableFrom(BundleAddOn::class.java)) {
          result.putSerializable("offerSelectedBundle", this.offerSelectedBundle as Serializable?)
        } else {
          throw UnsupportedOperationException(BundleAddOn::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Strings need no type check, so this value is stored directly, and null is allowed.
        result.putString("autoReferral", this.autoReferral)
        return result
      }
  }

  /**
   * The two feature sets share the type GoalFeaturesData and differ only by Bundle key, so the
   * caller must keep their order in the factory call.
   */
  data class ActionPlanSelectionFragmentToComparePlansFragment(
    val goalData: Goal?,
    val features: GoalFeaturesData?,
    val externalAppFeatures: GoalFeaturesData?,
    val externalAppName: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_planSelectionFragment_to_comparePlansFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
          result.putParcelable("goalData", this.goalData)
        } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
          result.putSerializable("goalData", this.goalData as Serializable?)
        } else {
          throw UnsupportedOperationException(Goal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both feature arguments run the same class check, so they always land in the Bundle the
        // same way, either both as Parcelable or both as Serializable.
        if (Parcelable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
          result.putParcelable("features", this.features)
        } else if (Serializable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
          result.putSerializable("features", this.features as Serializable?)
        } else {
          throw UnsupportedOperationException(GoalFeaturesData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
          result.putParcelable("externalAppFeatures", this.externalAppFeatures)
        } else if (Serializable::class.java.isAssignableFrom(GoalFeaturesData::class.java)) {
          result.putSerializable("externalAppFeatures", this.externalAppFeatures as Serializable?)
        } else {
          throw UnsupportedOperationException(GoalFeaturesData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as is; a null name is written under the key without any check.
        result.putString("externalAppName", this.externalAppName)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface rather than the data class, so callers can pass the
     * action to navigate but cannot read its fields without a cast.
     */
    public fun actionPlanSelectionFragmentToSelectedPlanDetailsFragment(
      userSelectedPlanDetails: SubscriptionData?,
      goalData: Goal?,
      comboData: ComboData?,
      offerSelectedBundle: BundleAddOn?,
      autoReferral: String?
    ): NavDirections = ActionPlanSelectionFragmentToSelectedPlanDetailsFragment(userSelectedPlanDetails,
        goalData, comboData, offerSelectedBundle, autoReferral)

    /**
     * Arguments are passed by position, so swapping features and externalAppFeatures here would
     * swap them on the compare screen.
     */
    public fun actionPlanSelectionFragmentToComparePlansFragment(
      goalData: Goal?,
      features: GoalFeaturesData?,
      externalAppFeatures: GoalFeaturesData?,
      externalAppName: String?
    ): NavDirections = ActionPlanSelectionFragmentToComparePlansFragment(goalData, features,
        externalAppFeatures, externalAppName)
  }
}
