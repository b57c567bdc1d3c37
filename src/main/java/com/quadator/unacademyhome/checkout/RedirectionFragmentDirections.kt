/*
 * Builds the navigation action from the redirection screen to the selected-plan details screen.
 * The companion factory wraps four nullable values in a NavDirections object. Its actionId picks
 * the navigation action, and its arguments getter packs each value into a Bundle under a fixed
 * key. Those keys must match the ones SelectedPlanDetailsFragmentArgs.fromBundle reads back, and
 * that reader requires all four keys to be present.
 */
package com.quadator.unacademyhome.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.comboDataModel.ComboData
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.unacademyhome.R
import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated and only serves as a namespace
 * for the companion factory and the action type.
 */
public class RedirectionFragmentDirections private constructor() {
  public data class ActionRedirectionFragmentToSelectedPlanDetailsFragment(
    private val userSelectedPlanDetails: SubscriptionData?,
    private val goalData: Goal?,
    private val comboData: ComboData?,
    private val offerSelectedBundle: BundleAddOn?,
  ) : NavDirections {
    /**
     * This is a fixed resource id, the same for every instance regardless of the argument values.
     */
    public override val actionId: Int =
        R.id.action_redirectionFragment_to_selectedPlanDetailsFragment

    /**
     * A new Bundle is built on each read. All four keys are always written, even when a value is
     * null; for example, a null goalData still stores "goalData" mapped to null, so the reader's
     * containsKey check passes.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen from the declared class, not the runtime value, so a null still
        // takes a branch. Parcelable is tested first, so a type that implements both Parcelable
        // and Serializable is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
          result.putParcelable("userSelectedPlanDetails", this.userSelectedPlanDetails as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
          result.putSerializable("userSelectedPlanDetails", this.userSelectedPlanDetails as
              Serializable?)
        } else {
          // This exception is thrown only if the declared class implements neither interface. The
          // same three-way check repeats below for goalData, comboData and offerSelectedBundle.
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
        if (Parcelable::class.java.isAssignableFrom(ComboData::class.java)) {
          result.putParcelable("comboData", this.comboData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
          result.putSerializable("comboData", this.comboData as Serializable?)
        } else {
          throw UnsupportedOperationException(ComboData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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

  public companion object {
    /**
     * Any of the four arguments may be null; they are passed through unchanged to the action
     * object.
     */
    public fun actionRedirectionFragmentToSelectedPlanDetailsFragment(userSelectedPlanDetails:
        SubscriptionData?, goalData: Goal?, comboData: ComboData?, offerSelectedBundle:
        BundleAddOn?): NavDirections =
        ActionRedirectionFragmentToSelectedPlanDetailsFragment(userSelectedPlanDetails,
        goalData, comboData, offerSelectedBundle)
  }
}
