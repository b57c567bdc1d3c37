/*
 * Holds the two navigation arguments for the referral tracker screen and rebuilds them from a
 * Bundle. fromBundle needs both keys to be present and throws IllegalArgumentException if either
 * is missing, but the value under each key may still be null. equals and hashCode both use the
 * pair of fields, so two instances holding equal values are interchangeable as map keys.
 */
package com.quadator.referral

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.referral.datamodel.NoRewardReasons
import java.io.Serializable

class ReferralTrackerFragmentArgs(
    val noRewardData: NoRewardReasons?,
    val referralType: String?
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as ReferralTrackerFragmentArgs

        if (noRewardData != other.noRewardData) return false
        if (referralType != other.referralType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash, so two null fields give 31 * 0 + 0 = 0.
        var result = noRewardData?.hashCode() ?: 0
        result = 31 * result + (referralType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReferralTrackerFragmentArgs(noRewardData=$noRewardData, referralType=$referralType)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralTrackerFragmentArgs {
            // The class loader must be set before any read, so that the bundle can unparcel the
            // NoRewardReasons value using this module's classes.
            bundle.classLoader = ReferralTrackerFragmentArgs::class.java.classLoader
            val noRewardData: NoRewardReasons?
            if (!bundle.containsKey("noRewardData")) {
                throw IllegalArgumentException("Required argument \"noRewardData\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(NoRewardReasons::class.java) || Serializable::class.java.isAssignableFrom(
                        NoRewardReasons::class.java
                    )
                ) {
                    // A key that is present but holds null gives a null field, and a value of
                    // another type makes this cast throw ClassCastException.
                    noRewardData = bundle.get("noRewardData") as NoRewardReasons?
                } else {
                    throw UnsupportedOperationException(
                        NoRewardReasons::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            val referralType: String?
            if (!bundle.containsKey("referralType")) {
                throw IllegalArgumentException("Required argument \"referralType\" is missing and does not have an android:defaultValue")
            } else {
                // getString returns null when the stored value is null or is not a String.
                referralType = bundle.getString("referralType")
            }
            return ReferralTrackerFragmentArgs(noRewardData, referralType)
        }
    }
}
