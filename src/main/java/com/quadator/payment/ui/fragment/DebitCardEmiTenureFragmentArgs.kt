/*
 * Rebuilds the three optional arguments of the debit-card EMI tenure screen from a navigation
 * Bundle. Every key follows the same path: an absent key gives null, and a present key passes a
 * runtime Parcelable or Serializable check on the target class before its value is cast. No
 * argument has a default other than null, so an empty Bundle yields an instance with all fields
 * null.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.EmiLandingData
import java.io.Serializable

data class DebitCardEmiTenureFragmentArgs(
    val emiMethodDataRaw: Data? = null,
    val emiIntentData: EmiIntentData? = null,
    val selectedBankData: EmiLandingData? = null
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebitCardEmiTenureFragmentArgs {
            // The class loader must be set before reading so the app-defined Data, EmiIntentData
            // and EmiLandingData classes can be unparceled.
            bundle.classLoader = DebitCardEmiTenureFragmentArgs::class.java.classLoader
            val __emiMethodDataRaw : Data?
            if (bundle.containsKey("emiMethodDataRaw")) {
                // If Data is neither Parcelable nor Serializable, the mere presence of the key
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
                        Serializable::class.java.isAssignableFrom(Data::class.java)) {
                    // A null stored under the key gives null, and a value of a different type
                    // fails the cast.
                    __emiMethodDataRaw = bundle.get("emiMethodDataRaw") as Data?
                } else {
                    throw UnsupportedOperationException(Data::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __emiMethodDataRaw = null
            }
            val __emiIntentData : EmiIntentData?
            if (bundle.containsKey("emiIntentData")) {
                if (Parcelable::class.java.isAssignableFrom(EmiIntentData::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmiIntentData::class.java)) {
                    __emiIntentData = bundle.get("emiIntentData") as EmiIntentData?
                } else {
                    throw UnsupportedOperationException(EmiIntentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __emiIntentData = null
            }
            // This key holds a whole EmiLandingData, while the validation screen reads the same
            // key name as EmiLandingData.EmiBankData, so the two values cannot be swapped.
            val __selectedBankData : EmiLandingData?
            if (bundle.containsKey("selectedBankData")) {
                if (Parcelable::class.java.isAssignableFrom(EmiLandingData::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmiLandingData::class.java)) {
                    __selectedBankData = bundle.get("selectedBankData") as EmiLandingData?
                } else {
                    throw UnsupportedOperationException(EmiLandingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedBankData = null
            }
            // Values are passed in constructor order.
            return DebitCardEmiTenureFragmentArgs(__emiMethodDataRaw, __emiIntentData, __selectedBankData)
        }
    }
}
