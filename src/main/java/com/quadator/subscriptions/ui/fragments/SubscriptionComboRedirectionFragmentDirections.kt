/*
 * Builds the navigation action from the combo redirection screen to the combo selection screen,
 * carrying eight values that the selection screen reads back. The companion factory is the entry
 * point. It forwards its arguments into the action class, whose arguments getter packs them into a
 * Bundle. The keys used there must match, verbatim, the keys that
 * SubscriptionComboSelectionFragmentArgs.fromBundle reads. Equality and hashing cover all eight
 * fields, so two actions built from the same values compare equal.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.remote.comboData.ComboData
import java.io.Serializable

public class SubscriptionComboRedirectionFragmentDirections private constructor() {
    /**
     * Holds the values immutably. goalUid and availableCouponCodes have no default, so every
     * caller must supply them. goalName defaults to a string made of two double-quote characters,
     * not an empty string.
     */
    public class ActionSubscriptionComboRedirectionFragmentToSubscriptionComboSelectionFragment(
        private val comboDataWithoutReferral: ComboData,
        private val comboDataWithReferral: ComboData? = null,
        private val maxDiscountPercent: Int = 0,
        private val referralCode: String? = null,
        private val goalUid: String,
        private val bundleAddOnSubscriptionUid: String? = null,
        private val goalName: String = "\"\"",
        private val availableCouponCodes: Int
    ) : NavDirections {
        /**
         * Id of the navigation graph action that the NavController resolves to reach the selection
         * destination.
         */
        public override val actionId: Int =
                R.id.action_subscriptionComboRedirectionFragment_to_subscriptionComboSelectionFragment

        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changing a returned
                // Bundle does not affect later reads.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a ComboData that implements both is
                // stored as a Parcelable. Because the test depends only on the class, a ComboData
                // implementing neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(ComboData::class.java)) {
                    result.putParcelable("comboDataWithoutReferral",
                            this.comboDataWithoutReferral as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
                    result.putSerializable("comboDataWithoutReferral",
                            this.comboDataWithoutReferral as Serializable)
                } else {
                    throw UnsupportedOperationException(ComboData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same choice for the optional copy, but with no throwing branch: if ComboData
                // were neither type, this key would simply not be written. A null
                // comboDataWithReferral is still written, as the key mapped to null.
                if (Parcelable::class.java.isAssignableFrom(ComboData::class.java)) {
                    result.putParcelable("comboDataWithReferral",
                            this.comboDataWithReferral as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
                    result.putSerializable("comboDataWithReferral",
                            this.comboDataWithReferral as Serializable?)
                }
                // The nullable strings below are stored even when null, so the receiver sees the
                // key present with a null value. fromBundle accepts that for referralCode and
                // bundleAddOnSubscriptionUid, but rejects it for goalUid and goalName.
                result.putInt("maxDiscountPercent", this.maxDiscountPercent)
                result.putString("referralCode", this.referralCode)
                result.putString("goalUid", this.goalUid)
                result.putString("bundleAddOnSubscriptionUid", this.bundleAddOnSubscriptionUid)
                result.putString("goalName", this.goalName)
                result.putInt("availableCouponCodes", this.availableCouponCodes)
                return result
            }

        /**
         * Compares all eight fields in declaration order and returns false at the first mismatch.
         * ComboData fields compare through ComboData's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is
                            ActionSubscriptionComboRedirectionFragmentToSubscriptionComboSelectionFragment)
                        return false

            if (comboDataWithoutReferral != other.comboDataWithoutReferral) return false
            if (comboDataWithReferral != other.comboDataWithReferral) return false
            if (maxDiscountPercent != other.maxDiscountPercent) return false
            if (referralCode != other.referralCode) return false
            if (goalUid != other.goalUid) return false
            if (bundleAddOnSubscriptionUid != other.bundleAddOnSubscriptionUid) return false
            if (goalName != other.goalName) return false
            if (availableCouponCodes != other.availableCouponCodes) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the same fields that equals uses with a multiplier of 31. Null fields add 0,
            // and Int fields add their value directly. For example, a running value of 5 followed
            // by maxDiscountPercent 20 gives 31*5+20 = 175.
            var result = comboDataWithoutReferral.hashCode()
            result = 31 * result + (comboDataWithReferral?.hashCode() ?: 0)
            result = 31 * result + maxDiscountPercent
            result = 31 * result + (referralCode?.hashCode() ?: 0)
            result = 31 * result + goalUid.hashCode()
            result = 31 * result + (bundleAddOnSubscriptionUid?.hashCode() ?: 0)
            result = 31 * result + goalName.hashCode()
            result = 31 * result + availableCouponCodes
            return result
        }

        /**
         * Names every field for logging; ComboData values appear through their own toString.
         */
        override fun toString(): String =
                "ActionSubscriptionComboRedirectionFragmentToSubscriptionComboSelectionFragment(comboDataWithoutReferral=$comboDataWithoutReferral, comboDataWithReferral=$comboDataWithReferral, maxDiscountPercent=$maxDiscountPercent, referralCode=$referralCode, goalUid=$goalUid, bundleAddOnSubscriptionUid=$bundleAddOnSubscriptionUid, goalName=$goalName, availableCouponCodes=$availableCouponCodes)"
    }

    /**
     * Returns the action typed as NavDirections, the type NavController.navigate accepts. The
     * parameter defaults mirror those of the action class constructor.
     */
    public companion object {
        public fun actionSubscriptionComboRedirectionFragmentToSubscriptionComboSelectionFragment(
            comboDataWithoutReferral: ComboData,
            comboDataWithReferral: ComboData? = null,
            maxDiscountPercent: Int = 0,
            referralCode: String? = null,
            goalUid: String,
            bundleAddOnSubscriptionUid: String? = null,
            goalName: String = "\"\"",
            availableCouponCodes: Int
        ): NavDirections =
                ActionSubscriptionComboRedirectionFragmentToSubscriptionComboSelectionFragment(comboDataWithoutReferral,
                comboDataWithReferral, maxDiscountPercent, referralCode, goalUid,
                bundleAddOnSubscriptionUid, goalName, availableCouponCodes)
    }
}
