/*
 * Holds the navigation arguments for the referral subscription screen and rebuilds them from a
 * Bundle. fromBundle reads the keys in a fixed order. filteredSkuData is optional and becomes null
 * when its key is absent. fragmentData, navigationType and is_recommended_referral_experiment are
 * required, and a missing or null value throws IllegalArgumentException. Before reading an object
 * argument, the code checks that its class implements Parcelable or Serializable and throws
 * UnsupportedOperationException if it does not. equals, hashCode and toString all cover the same
 * four fields, so the three stay consistent.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.subscriptions.data.local.ReferralFragmentData
import com.quadator.subscriptions.data.local.ReferralNavigationType
import com.quadator.subscriptions.data.remote.subscriptions.FilteredSkuData
import java.io.Serializable

class SubscriptionReferralFragmentArgs(
    val filteredSkuData: FilteredSkuData? = null,
    val fragmentData: ReferralFragmentData,
    val navigationType: ReferralNavigationType,
    val isRecommendedReferralExperiment: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionReferralFragmentArgs {
            // The class loader is set before any get call, so the bundle can resolve the argument
            // classes when it unpacks stored Parcelable or Serializable values.
            bundle.classLoader = SubscriptionReferralFragmentArgs::class.java.classLoader
            val __filteredSkuData : FilteredSkuData?
            if (bundle.containsKey("filteredSkuData")) {
                // The type check runs only when the key exists; an absent key gives null without
                // any check.
                if (Parcelable::class.java.isAssignableFrom(FilteredSkuData::class.java) ||
                    Serializable::class.java.isAssignableFrom(FilteredSkuData::class.java)) {
                    // A key that is present but holds null also yields null, because this argument
                    // is nullable.
                    __filteredSkuData = bundle.get("filteredSkuData") as FilteredSkuData?
                } else {
                    throw UnsupportedOperationException(FilteredSkuData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filteredSkuData = null
            }
            // Presence is checked before the type check, so a missing key reports
            // IllegalArgumentException even if the class is unsupported.
            if (!bundle.containsKey("fragmentData")) {
                throw IllegalArgumentException("Required argument \"fragmentData\" is missing and does not have an android:defaultValue")
            }
            // All remaining reads are nested in this branch, and an unsupported fragmentData class
            // falls through to the throw below.
            if (Parcelable::class.java.isAssignableFrom(ReferralFragmentData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReferralFragmentData::class.java)) {
                val __fragmentData = bundle.get("fragmentData") as ReferralFragmentData?
                if (__fragmentData == null) {
                    throw IllegalArgumentException("Argument \"fragmentData\" is marked as non-null but was passed a null value.")
                }
                if (!bundle.containsKey("navigationType")) {
                    throw IllegalArgumentException("Required argument \"navigationType\" is missing and does not have an android:defaultValue")
                }
                if (!Parcelable::class.java.isAssignableFrom(ReferralNavigationType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ReferralNavigationType::class.java)) {
                    throw UnsupportedOperationException(ReferralNavigationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                val __navigationType = bundle.get("navigationType") as ReferralNavigationType?
                if (__navigationType == null) {
                    throw IllegalArgumentException("Argument \"navigationType\" is marked as non-null but was passed a null value.")
                }

                if (!bundle.containsKey("is_recommended_referral_experiment")) {
                    throw IllegalArgumentException("Required argument \"is_recommended_referral_experiment\" is missing and does not have an android:defaultValue")
                }
                // Bundle.getBoolean returns false for a stored value that is not a Boolean,
                // because only key presence was verified.
                val recommendedReferralExperiment = bundle.getBoolean("is_recommended_referral_experiment")
                // The arguments are positional and must follow the constructor order:
                // filteredSkuData, fragmentData, navigationType, flag.
                return SubscriptionReferralFragmentArgs(__filteredSkuData, __fragmentData, __navigationType,recommendedReferralExperiment)
            } else {
                throw UnsupportedOperationException(ReferralFragmentData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, is unequal; after that, all four fields must match.
        if (other !is SubscriptionReferralFragmentArgs) return false
        if (filteredSkuData != other.filteredSkuData) return false
        if (fragmentData != other.fragmentData) return false
        if (navigationType != other.navigationType) return false
        if (isRecommendedReferralExperiment != other.isRecommendedReferralExperiment) return false
        return true
    }

    override fun hashCode(): Int {
        // A null filteredSkuData contributes 0, so the next step gives 31 * 0 +
        // fragmentData.hashCode(), which is just that hash.
        var result = filteredSkuData?.hashCode() ?: 0
        result = 31 * result + fragmentData.hashCode()
        result = 31 * result + navigationType.hashCode()
        result = 31 * result + isRecommendedReferralExperiment.hashCode()
        return result
    }

    override fun toString(): String {
        // The nested argument objects appear through their own toString output.
        return "SubscriptionReferralFragmentArgs(filteredSkuData=$filteredSkuData, fragmentData=$fragmentData, navigationType=$navigationType, isRecommendedReferralExperiment=$isRecommendedReferralExperiment)"
    }
}
