/*
 * Packages a chosen subscription plan, goal, combo, bundle add-on and referral string into a
 * navigation action toward the selected plan details screen. The companion factory is the only way
 * to get an instance, because the constructor is private, and it hands back a NavDirections. The
 * navigation controller then reads actionId and arguments from it. arguments writes each value
 * into a Bundle under a fixed string key, and those keys must match the ones
 * SelectedPlanDetailsFragmentArgs.fromBundle reads. equals and hashCode cover all five values, so
 * two actions carrying equal data compare equal.
 */
package com.quadator.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.ComboData
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import java.io.Serializable

class RedirectionFragmentDirections private constructor() {
    companion object {
        /**
         * Any of the five values may be null. A null value is still written under its key, and
         * fromBundle only needs the key to be present, so null arguments survive the trip.
         */
        fun actionRedirectionFragmentToSelectedPlanDetailsFragment(userSelectedPlanDetails: SubscriptionData?, goalData: Goal?, comboData: ComboData?, offerSelectedBundle: BundleAddOn?, autoReferral: String?): NavDirections = ActionRedirectionFragmentToSelectedPlanDetailsFragment(userSelectedPlanDetails, goalData, comboData, offerSelectedBundle, autoReferral)
    }

    class ActionRedirectionFragmentToSelectedPlanDetailsFragment(private val userSelectedPlanDetails: SubscriptionData?, private val goalData: Goal?, private val comboData: ComboData?, private val offerSelectedBundle: BundleAddOn?, private val autoReferral: String?) : NavDirections {
        override val actionId: Int get() {
            // This is the action id in the navigation graph. The controller finds the destination
            // from this id, not from this class.
            return R.id.action_redirectionFragment_to_selectedPlanDetailsFragment
        }

        /**
         * Each read of this property builds a new Bundle. The branch is chosen from the declared
         * model class rather than the runtime value, so a null value still goes through the
         * Parcelable or Serializable path and is stored as a null entry under its key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
                result.putParcelable("userSelectedPlanDetails", this.userSelectedPlanDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
                result.putSerializable("userSelectedPlanDetails", this.userSelectedPlanDetails as Serializable?)
            } else {
                // This check runs on every read of arguments, so a model class that implements
                // neither interface fails when navigation happens.
                throw UnsupportedOperationException(SubscriptionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
                result.putParcelable("goalData", this.goalData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
                result.putSerializable("goalData", this.goalData as Serializable?)
            } else {
                throw UnsupportedOperationException(Goal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ComboData::class.java)) {
                result.putParcelable("comboData", this.comboData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
                result.putSerializable("comboData", this.comboData as Serializable?)
            } else {
                throw UnsupportedOperationException(ComboData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(BundleAddOn::class.java)) {
                result.putParcelable("offerSelectedBundle", this.offerSelectedBundle as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleAddOn::class.java)) {
                result.putSerializable("offerSelectedBundle", this.offerSelectedBundle as Serializable?)
            } else {
                throw UnsupportedOperationException(BundleAddOn::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The string is stored directly, and a null string is written as a null entry under
            // the key.
            result.putString("autoReferral", this.autoReferral)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Comparing exact classes means a subclass instance never equals this one.
            if (javaClass != other?.javaClass) {
                return false
            }
            other as ActionRedirectionFragmentToSelectedPlanDetailsFragment
            if (this.userSelectedPlanDetails != other.userSelectedPlanDetails) return false
            if (this.goalData != other.goalData) return false
            if (this.comboData != other.comboData) return false
            if (this.offerSelectedBundle != other.offerSelectedBundle) return false
            if (this.autoReferral != other.autoReferral) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash starts from the first value and folds in each later value as 31 × result +
            // its hash, with null counting as 0. For example, if only autoReferral is "a", every
            // step before it stays 0 and the last step gives 31 × 0 + 97 = 97.
            var result = userSelectedPlanDetails?.hashCode() ?: 0
            result = 31 * result + (goalData?.hashCode() ?: 0)
            result = 31 * result + (comboData?.hashCode() ?: 0)
            result = 31 * result + (offerSelectedBundle?.hashCode() ?: 0)
            result = 31 * result + (autoReferral?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionRedirectionFragmentToSelectedPlanDetailsFragment(userSelectedPlanDetails=" + userSelectedPlanDetails + ", goalData=" + goalData + ", comboData=" + comboData + ", offerSelectedBundle=" + offerSelectedBundle + ", autoReferral=" + autoReferral + ")"
        }
    }
}
