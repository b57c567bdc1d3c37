/*
 * Builds the navigation requests that leave the referral details screen, one NavDirections class
 * per destination. Each class pairs a fixed action id with a Bundle that is rebuilt from its
 * constructor values on every read. Each class also compares, hashes and prints by those values,
 * so two requests with equal arguments are equal. Callers get instances from the companion
 * functions and hand them to a NavController, which reads actionId and arguments. The Bundle keys
 * "referralData", "noRewardData" and "referralType" are what the receiving screen must look up.
 */
package com.quadator.referral

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.referral.api.data.ReferralSharingData
import com.quadator.referral.datamodel.NoRewardReasons
import java.io.Serializable

class ReferralDetailsFragmentDirections private constructor() {
    class ActionReferralDetailsToReferralContactsFragment(
        private val referralData: ReferralSharingData? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_referral_details_to_referralContactsFragment

        /**
         * Builds a new Bundle on each read, choosing the put method by checking the type at run
         * time. The suppressed warning covers the cast, which only runs once that check has shown
         * the type fits. If ReferralSharingData is neither Parcelable nor Serializable, no key is
         * written and the Bundle stays empty even when referralData is set.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReferralSharingData::class.java)) {
                    result.putParcelable("referralData", this.referralData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReferralSharingData::class.java)) {
                    result.putSerializable("referralData", this.referralData as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionReferralDetailsToReferralContactsFragment) return false
            if (referralData != other.referralData) return false
            return true
        }

        override fun hashCode(): Int {
            var result = referralData?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionReferralDetailsToReferralContactsFragment(referralData=$referralData)"
        }
    }

    class ActionReferralDetailsToReferralTracker(
        private val noRewardData: NoRewardReasons?,
        private val referralType: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_referral_details_to_referral_tracker

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NoRewardReasons::class.java)) {
                    result.putParcelable("noRewardData", this.noRewardData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NoRewardReasons::class.java)) {
                    result.putSerializable("noRewardData", this.noRewardData as Serializable?)
                } else {
                    // Unlike the contacts action, an argument type that is neither Parcelable nor
                    // Serializable throws here on every read of arguments, before referralType is
                    // added.
                    throw UnsupportedOperationException(NoRewardReasons::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null referralType is still stored under its key, as a null String.
                result.putString("referralType", this.referralType)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionReferralDetailsToReferralTracker) return false
            if (noRewardData != other.noRewardData) return false
            if (referralType != other.referralType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = noRewardData?.hashCode() ?: 0
            // Uses the usual 31-multiplier combine: with noRewardData null and a referralType
            // hashing to 7, the result is 31 * 0 + 7 = 7.
            result = 31 * result + (referralType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionReferralDetailsToReferralTracker(noRewardData=$noRewardData, " +
                    "referralType=$referralType)"
        }
    }

    class ActionReferralDetailsToRewardsDetailsFragment(
        private val referralType: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_referral_details_to_rewardsDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referralType", this.referralType)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionReferralDetailsToRewardsDetailsFragment) return false
            if (referralType != other.referralType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = referralType?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionReferralDetailsToRewardsDetailsFragment(referralType=$referralType)"
        }
    }

    companion object {
        /**
         * These factories return the NavDirections interface and, unlike the constructors, have no
         * default values, so callers must pass each value, null included.
         */
        fun actionReferralDetailsToReferralTracker(
            noRewardData: NoRewardReasons?,
            referralType: String?,
        ): NavDirections =
            ActionReferralDetailsToReferralTracker(noRewardData, referralType)

        fun actionReferralDetailsToRewardsDetailsFragment(referralType: String?): NavDirections =
            ActionReferralDetailsToRewardsDetailsFragment(referralType)

        fun actionReferralDetailsToReferralContactsFragment(referralData: ReferralSharingData?):
         NavDirections =
            ActionReferralDetailsToReferralContactsFragment(referralData)
    }
}
