/*
 * Rebuilds the combo selection screen's arguments from the Bundle written by the redirection
 * screen's action. fromBundle reads each key in turn and applies one of three rules. A required
 * key must be present, and a key with a default falls back to it when absent. Any non-null key
 * that is present but mapped to null is rejected with IllegalArgumentException. The resulting data
 * class gives the fragment typed access to the eight values.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.subscriptions.data.remote.comboData.ComboData
import java.io.Serializable

/**
 * Field order, defaults and key names match the action class in
 * SubscriptionComboRedirectionFragmentDirections, so values written there come back here under the
 * same names.
 */
data class SubscriptionComboSelectionFragmentArgs(
    val comboDataWithoutReferral: ComboData,
    val comboDataWithReferral: ComboData? = null,
    val maxDiscountPercent: Int = 0,
    val referralCode: String? = null,
    val goalUid: String,
    val bundleAddOnSubscriptionUid: String? = null,
    val goalName: String = "\"\"",
    val availableCouponCodes: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionComboSelectionFragmentArgs {
            // The class loader is set before any value is read, so a parcelled ComboData is
            // unmarshalled with this app's classes.
            bundle.classLoader =
                    SubscriptionComboSelectionFragmentArgs::class.java.classLoader
            val __comboDataWithoutReferral : ComboData?
            if (bundle.containsKey("comboDataWithoutReferral")) {
                // Unlike the writing side, either interface is accepted here. The untyped get
                // returns whatever object was stored, and the cast restores the ComboData type.
                if (Parcelable::class.java.isAssignableFrom(ComboData::class.java) ||
                                Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
                    __comboDataWithoutReferral =
                            bundle.get("comboDataWithoutReferral") as ComboData?
                } else {
                    throw UnsupportedOperationException(ComboData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null counts as a caller error, kept distinct
                // from the key being missing.
                if (__comboDataWithoutReferral == null) {
                    throw IllegalArgumentException("Argument \"comboDataWithoutReferral\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comboDataWithoutReferral\" is missing and does not have an android:defaultValue")
            }
            val __comboDataWithReferral : ComboData?
            if (bundle.containsKey("comboDataWithReferral")) {
                if (Parcelable::class.java.isAssignableFrom(ComboData::class.java) ||
                                Serializable::class.java.isAssignableFrom(ComboData::class.java)) {
                    __comboDataWithReferral =
                            bundle.get("comboDataWithReferral") as ComboData?
                } else {
                    throw UnsupportedOperationException(ComboData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absence is not an error for the optional copy; it yields null, the same result
                // as a stored null.
                __comboDataWithReferral = null
            }
            val __maxDiscountPercent : Int
            // An absent key yields the default, so a bundle without maxDiscountPercent gives
            // maxDiscountPercent = 0.
            if (bundle.containsKey("maxDiscountPercent")) {
                __maxDiscountPercent = bundle.getInt("maxDiscountPercent")
            } else {
                __maxDiscountPercent = 0
            }
            val __referralCode : String?
            if (bundle.containsKey("referralCode")) {
                __referralCode = bundle.getString("referralCode")
            } else {
                __referralCode = null
            }
            val __goalUid : String?
            if (bundle.containsKey("goalUid")) {
                __goalUid = bundle.getString("goalUid")
                // goalUid is both required and non-null, so a missing key and a null value each
                // throw.
                if (__goalUid == null) {
                    throw IllegalArgumentException("Argument \"goalUid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goalUid\" is missing and does not have an android:defaultValue")
            }
            val __bundleAddOnSubscriptionUid : String?
            if (bundle.containsKey("bundleAddOnSubscriptionUid")) {
                __bundleAddOnSubscriptionUid = bundle.getString("bundleAddOnSubscriptionUid")
            } else {
                __bundleAddOnSubscriptionUid = null
            }
            val __goalName : String?
            if (bundle.containsKey("goalName")) {
                __goalName = bundle.getString("goalName")
                // goalName may be absent, in which case it takes the two-quote default, but if
                // present it must not be null.
                if (__goalName == null) {
                    throw IllegalArgumentException("Argument \"goalName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __goalName = "\"\""
            }
            val __availableCouponCodes : Int
            // containsKey matters here because getInt returns 0 for a missing key.
            // availableCouponCodes has no default, so an absent key throws rather than reading as
            // 0 coupons.
            if (bundle.containsKey("availableCouponCodes")) {
                __availableCouponCodes = bundle.getInt("availableCouponCodes")
            } else {
                throw IllegalArgumentException("Required argument \"availableCouponCodes\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position in declaration order, so reordering the constructor
            // parameters requires reordering this call too.
            return SubscriptionComboSelectionFragmentArgs(__comboDataWithoutReferral,
                    __comboDataWithReferral, __maxDiscountPercent, __referralCode, __goalUid,
                    __bundleAddOnSubscriptionUid, __goalName, __availableCouponCodes)
        }
    }
}
