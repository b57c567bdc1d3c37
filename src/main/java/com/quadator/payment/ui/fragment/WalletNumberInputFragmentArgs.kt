/*
 * Holds six navigation arguments and rebuilds them from an Android Bundle. fromBundle reads each
 * key in turn. A missing key takes the same default as the constructor. A present key is read with
 * the getter for its type. The two object-typed keys are cast only after a runtime check that
 * their class is Parcelable or Serializable. Because it is a data class, rebuilt arguments compare
 * by value and can be copied with changes.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.api.data.local.PIPDataForOrder
import com.quadator.payment.api.data.local.WalletIntentData
import java.io.Serializable

data class WalletNumberInputFragmentArgs(
    val subscriptionUid: String? = "",
    val walletData: WalletIntentData.Wallet? = null,
    val referralCode: String = "\"\"",
    val isCreditsApplied: Boolean = false,
    val isFromPip: Boolean = false,
    val pipDataForOrder: PIPDataForOrder? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletNumberInputFragmentArgs {
            // The Bundle needs this class loader to rebuild the app's own Parcelable classes when
            // it is unpacked.
            bundle.classLoader = WalletNumberInputFragmentArgs::class.java.classLoader
            val __subscriptionUid : String?
            if (bundle.containsKey("subscriptionUid")) {
                // If the key is present but holds null, the result is null, not the empty default.
                // The empty default applies only when the key is absent.
                __subscriptionUid = bundle.getString("subscriptionUid")
            } else {
                __subscriptionUid = ""
            }
            val __walletData : WalletIntentData.Wallet?
            if (bundle.containsKey("walletData")) {
                // This check depends only on the class, so it gives the same answer on every call.
                // A wrong class throws only when the key is present. If the stored value is of
                // another type, the cast below throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(WalletIntentData.Wallet::class.java)
                    || Serializable::class.java.isAssignableFrom(WalletIntentData.Wallet::class.java)) {
                    __walletData = bundle.get("walletData") as WalletIntentData.Wallet?
                } else {
                    throw UnsupportedOperationException(WalletIntentData.Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __walletData = null
            }
            val __referralCode : String
            if (bundle.containsKey("referralCode")) {
                // Unlike subscriptionUid, this argument is non-null. A key that is present but
                // maps to null throws instead of falling back to the default.
                __referralCode = bundle.getString("referralCode") ?:
                        throw IllegalArgumentException("Argument \"referralCode\" is marked as non-null but was passed a null value.")
            } else {
                __referralCode = "\"\""
            }
            val __isCreditsApplied : Boolean
            if (bundle.containsKey("isCreditsApplied")) {
                __isCreditsApplied = bundle.getBoolean("isCreditsApplied")
            } else {
                __isCreditsApplied = false
            }
            val __isFromPip : Boolean
            if (bundle.containsKey("isFromPip")) {
                __isFromPip = bundle.getBoolean("isFromPip")
            } else {
                __isFromPip = false
            }
            val __pipDataForOrder : PIPDataForOrder?
            if (bundle.containsKey("pipDataForOrder")) {
                if (Parcelable::class.java.isAssignableFrom(PIPDataForOrder::class.java) ||
                    Serializable::class.java.isAssignableFrom(PIPDataForOrder::class.java)) {
                    __pipDataForOrder = bundle.get("pipDataForOrder") as PIPDataForOrder?
                } else {
                    throw UnsupportedOperationException(PIPDataForOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pipDataForOrder = null
            }
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return WalletNumberInputFragmentArgs(__subscriptionUid, __walletData, __referralCode,
                __isCreditsApplied, __isFromPip, __pipDataForOrder)
        }
    }
}
