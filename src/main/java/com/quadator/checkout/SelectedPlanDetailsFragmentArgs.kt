/*
 * Rebuilds the five values of the plan details screen from a Bundle and returns them through plain
 * getters. fromBundle is the entry point. It first sets the Bundle's class loader, then reads the
 * keys in a fixed order, and throws on the first key that is absent. A key that is present but
 * holds null is accepted and gives a null value. The key strings and per-type checks mirror the
 * writing side in RedirectionFragmentDirections, and equals and hashCode follow the same rules
 * there, so values written by that action compare equal after a round trip.
 */
package com.quadator.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.ComboData
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import java.io.Serializable

/**
 * All five values are nullable and are held exactly as passed in. Each getter below returns its
 * value without any checks.
 */
class SelectedPlanDetailsFragmentArgs(private val userSelectedPlanDetails: SubscriptionData?, private val goalData: Goal?, private val comboData: ComboData?, private val offerSelectedBundle: BundleAddOn?, private val autoReferral: String?) : NavArgs {
    fun getUserSelectedPlanDetails(): SubscriptionData? {
        return userSelectedPlanDetails
    }

    fun getGoalData(): Goal? {
        return goalData
    }

    fun getComboData(): ComboData? {
        return comboData
    }

    fun getOfferSelectedBundle(): BundleAddOn? {
        return offerSelectedBundle
    }

    fun getAutoReferral(): String? {
        return autoReferral
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match is required, so no subclass instance is treated as equal.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as SelectedPlanDetailsFragmentArgs
        if (userSelectedPlanDetails != other.userSelectedPlanDetails) return false
        if (goalData != other.goalData) return false
        if (comboData != other.comboData) return false
        if (offerSelectedBundle != other.offerSelectedBundle) return false
        if (autoReferral != other.autoReferral) return false
        return true
    }

    override fun hashCode(): Int {
        // This uses the same 31-based fold as the action class, with null counting as 0. If all
        // five values are null the hash is 0.
        var result = userSelectedPlanDetails?.hashCode() ?: 0
        result = 31 * result + (goalData?.hashCode() ?: 0)
        result = 31 * result + (comboData?.hashCode() ?: 0)
        result = 31 * result + (offerSelectedBundle?.hashCode() ?: 0)
        result = 31 * result + (autoReferral?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectedPlanDetailsFragmentArgs(userSelectedPlanDetails=" + userSelectedPlanDetails + ", goalData=" + goalData + ", comboData=" + comboData + ", offerSelectedBundle=" + offerSelectedBundle + ", autoReferral=" + autoReferral + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectedPlanDetailsFragmentArgs {
            // The class loader must be set before any get call, so that Parcelable values of these
            // model classes can be rebuilt from the Bundle.
            bundle.classLoader = SelectedPlanDetailsFragmentArgs::class.java.classLoader
            val __userSelectedPlanDetails : SubscriptionData?
            if (bundle.containsKey("userSelectedPlanDetails")) {
                // This tests only the declared class. If the stored object is of some other type,
                // the cast on the next line throws ClassCastException instead.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionData::class.java) || Serializable::class.java.isAssignableFrom(SubscriptionData::class.java)) {
                    __userSelectedPlanDetails = bundle.get("userSelectedPlanDetails") as SubscriptionData?
                } else {
                    throw UnsupportedOperationException(SubscriptionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This is thrown for the first missing key only. Keys later in the order are not
                // examined.
                throw IllegalArgumentException("Required argument \"userSelectedPlanDetails\" is missing and does not have an android:defaultValue")
            }
            val __goalData : Goal?
            if (bundle.containsKey("goalData")) {
                if (Parcelable::class.java.isAssignableFrom(Goal::class.java) || Serializable::class.java.isAssignableFrom(Goal::class.java)) {
                    __goalData = bundle.get("goalData") as Goal?
                } else {
                    throw UnsupportedOperationException(Goal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goalData\" is missing and does not have an android:defaultValue")
            }
            val __comboData : ComboData?
            if (bundle.containsKey("comboData")) {
                if (Parcelable::class.java.isAssignableFrom(ComboData::class.java) || Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
                    __comboData = bundle.get("comboData") as ComboData?
                } else {
                    throw UnsupportedOperationException(ComboData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comboData\" is missing and does not have an android:defaultValue")
            }
            val __offerSelectedBundle : BundleAddOn?
            if (bundle.containsKey("offerSelectedBundle")) {
                if (Parcelable::class.java.isAssignableFrom(BundleAddOn::class.java) || Serializable::class.java.isAssignableFrom(BundleAddOn::class.java)) {
                    __offerSelectedBundle = bundle.get("offerSelectedBundle") as BundleAddOn?
                } else {
                    throw UnsupportedOperationException(BundleAddOn::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerSelectedBundle\" is missing and does not have an android:defaultValue")
            }
            val __autoReferral : String?
            if (bundle.containsKey("autoReferral")) {
                // getString returns null when the stored entry is null, so a null referral passes
                // through unchanged.
                __autoReferral = bundle.getString("autoReferral")
            } else {
                throw IllegalArgumentException("Required argument \"autoReferral\" is missing and does not have an android:defaultValue")
            }
            // The constructor receives the values in the same order the keys were read and
            // checked.
            return SelectedPlanDetailsFragmentArgs(__userSelectedPlanDetails, __goalData, __comboData, __offerSelectedBundle, __autoReferral)
        }
    }
}
