/*
 * Holds the three optional arguments passed to the EMI tenure screen and rebuilds them from a
 * Bundle. fromBundle reads each key on its own, so a missing key leaves that field null, the same
 * as the constructor defaults.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.EmiLandingData
import java.io.Serializable

data class CreditCardEmiTenureFragmentArgs(
    val emiMethodDataRaw: Data? = null,
    val emiIntentData: EmiIntentData? = null,
    val selectedBankData: EmiLandingData? = null
  ) : NavArgs {
    companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): CreditCardEmiTenureFragmentArgs {
        // The class loader is set before any read so that the Parcelable or Serializable classes
        // of this app can be rebuilt from the bundle.
        bundle.setClassLoader(CreditCardEmiTenureFragmentArgs::class.java.getClassLoader())
        var emiMethodDataRaw : Data? = null
        if (bundle.containsKey("emiMethodDataRaw")) {
          // This test looks at the declared class, not the stored value, so it gives the same
          // answer for every bundle that has this key.
          if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
              Serializable::class.java.isAssignableFrom(Data::class.java)) {
            // A stored null gives null, and a value of any other type under this key throws
            // ClassCastException.
            emiMethodDataRaw = bundle.get("emiMethodDataRaw") as Data?
          } else {
            throw UnsupportedOperationException(Data::class.java.getName() +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        }
        var emiIntentData : EmiIntentData? = null
        if (bundle.containsKey("emiIntentData")) {
          if (Parcelable::class.java.isAssignableFrom(EmiIntentData::class.java) ||
              Serializable::class.java.isAssignableFrom(EmiIntentData::class.java)) {
            emiIntentData = bundle.get("emiIntentData") as EmiIntentData?
          } else {
            throw UnsupportedOperationException(EmiIntentData::class.java.getName() +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        }
        var selectedBankData : EmiLandingData? = null
        if (bundle.containsKey("selectedBankData")) {
          if (Parcelable::class.java.isAssignableFrom(EmiLandingData::class.java) ||
              Serializable::class.java.isAssignableFrom(EmiLandingData::class.java)) {
            selectedBankData = bundle.get("selectedBankData") as EmiLandingData?
          } else {
            throw UnsupportedOperationException(EmiLandingData::class.java.getName() +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        }
        // An empty bundle gives args with all three fields null.
        return CreditCardEmiTenureFragmentArgs(emiMethodDataRaw, emiIntentData, selectedBankData)
      }
    }
  }
