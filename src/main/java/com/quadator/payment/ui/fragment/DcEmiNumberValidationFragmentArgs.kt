/*
 * Rebuilds the arguments of the debit-card EMI number validation screen from a navigation Bundle.
 * The companion's fromBundle reads each of the four keys on its own and uses the same default as
 * the constructor when a key is absent, so an empty Bundle gives the default instance. The key
 * names match those written by the tenure screen's directions class.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.data.local.EmiLandingData
import java.io.Serializable

data class DcEmiNumberValidationFragmentArgs(
    val payableAmount: Int = 0,
    val bankId: String? = null,
    val bankName: String = "\"\"",
    val selectedBankData: EmiLandingData.EmiBankData? = null
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DcEmiNumberValidationFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // EmiBankData class when the stored value is read.
            bundle.classLoader = DcEmiNumberValidationFragmentArgs::class.java.classLoader
            val __payableAmount : Int
            if (bundle.containsKey("payableAmount")) {
                __payableAmount = bundle.getInt("payableAmount")
            } else {
                __payableAmount = 0
            }
            val __bankId : String?
            if (bundle.containsKey("bankId")) {
                // A key that is present but holds null also gives null here, the same as an absent
                // key.
                __bankId = bundle.getString("bankId")
            } else {
                __bankId = null
            }
            val __bankName : String
            if (bundle.containsKey("bankName")) {
                // bankName must not be null, so a key stored with a null value throws instead of
                // falling back to the default.
                __bankName = bundle.getString("bankName") ?:
                        throw IllegalArgumentException("Argument \"bankName\" is marked as non-null but was passed a null value.")
            } else {
                // The default is a two-character string of quote marks, not an empty string.
                __bankName = "\"\""
            }
            val __selectedBankData : EmiLandingData.EmiBankData?
            if (bundle.containsKey("selectedBankData")) {
                // The Parcelable and Serializable check runs on the class at runtime, so if
                // neither applies, any Bundle carrying this key throws.
                if (Parcelable::class.java.isAssignableFrom(EmiLandingData.EmiBankData::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmiLandingData.EmiBankData::class.java)) {
                    // The untyped get returns whatever was stored, so a value of another type
                    // fails this cast with a ClassCastException.
                    __selectedBankData = bundle.get("selectedBankData") as EmiLandingData.EmiBankData?
                } else {
                    throw UnsupportedOperationException(EmiLandingData.EmiBankData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedBankData = null
            }
            return DcEmiNumberValidationFragmentArgs(__payableAmount, __bankId, __bankName, __selectedBankData)
        }
    }
}
