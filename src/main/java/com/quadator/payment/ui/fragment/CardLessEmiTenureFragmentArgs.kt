/*
 * Rebuilds the fragment's three optional navigation arguments from a Bundle. fromBundle sets the
 * bundle's class loader, then for each key reads the value if it is present and otherwise uses
 * null, matching the constructor defaults. It throws UnsupportedOperationException when a key is
 * present but its declared type is neither Parcelable nor Serializable.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.api.data.local.EmiIntentData
import com.quadator.payment.api.data.remote.Data
import com.quadator.payment.data.local.EmiLandingData
import java.io.Serializable

data class CardLessEmiTenureFragmentArgs(
  val emiMethodDataRaw: Data? = null,
  val emiIntentData: EmiIntentData? = null,
  val selectedBankData: EmiLandingData? = null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardLessEmiTenureFragmentArgs {
      // Set before any read so that this module's Parcelable classes can be resolved when the
      // bundle is unparcelled.
      bundle.setClassLoader(CardLessEmiTenureFragmentArgs::class.java.classLoader)
      val emiMethodDataRaw : Data?
      if (bundle.containsKey("emiMethodDataRaw")) {
        // The check looks at the declared class, not the stored value, so for a given build it
        // gives the same result for every bundle.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
            Serializable::class.java.isAssignableFrom(Data::class.java)) {
          // A stored null yields null; a value of another type under this key throws
          // ClassCastException.
          emiMethodDataRaw = bundle.get("emiMethodDataRaw") as Data?
        } else {
          throw UnsupportedOperationException(Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        emiMethodDataRaw = null
      }
      val emiIntentData : EmiIntentData?
      if (bundle.containsKey("emiIntentData")) {
        if (Parcelable::class.java.isAssignableFrom(EmiIntentData::class.java) ||
            Serializable::class.java.isAssignableFrom(EmiIntentData::class.java)) {
          emiIntentData = bundle.get("emiIntentData") as EmiIntentData?
        } else {
          throw UnsupportedOperationException(EmiIntentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        emiIntentData = null
      }
      val selectedBankData : EmiLandingData?
      if (bundle.containsKey("selectedBankData")) {
        if (Parcelable::class.java.isAssignableFrom(EmiLandingData::class.java) ||
            Serializable::class.java.isAssignableFrom(EmiLandingData::class.java)) {
          selectedBankData = bundle.get("selectedBankData") as EmiLandingData?
        } else {
          throw UnsupportedOperationException(EmiLandingData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        selectedBankData = null
      }
      return CardLessEmiTenureFragmentArgs(emiMethodDataRaw, emiIntentData, selectedBankData)
    }
  }

}
