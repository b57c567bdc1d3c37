/*
 * Rebuilds the detail screen's two optional arguments from a navigation Bundle, reading the same
 * keys that PICHomeFragmentDirections writes. Each key is read only when present, and a missing
 * key leaves that field null, just as the constructor defaults do.
 */
package com.quadator.payincash.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.api.data.CashIntentData
import com.quadator.payment.api.data.SummaryDataList
import java.io.Serializable

public data class PICDetailFragmentArgs(
  public val summaryBsData: SummaryDataList? = null,
  public val picIntentData: CashIntentData? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PICDetailFragmentArgs {
      // The Bundle gets this class's class loader so that the stored SummaryDataList and
      // CashIntentData objects can be unparcelled.
      bundle.classLoader = PICDetailFragmentArgs::class.java.classLoader
      val __summaryBsData : SummaryDataList?
      if (bundle.containsKey("summaryBsData")) {
        // If the class is neither Parcelable nor Serializable, reading throws instead of returning
        // a value, even when the stored value is null.
        if (Parcelable::class.java.isAssignableFrom(SummaryDataList::class.java) ||
            Serializable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
          __summaryBsData = bundle.get("summaryBsData") as SummaryDataList?
        } else {
          throw UnsupportedOperationException(SummaryDataList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __summaryBsData = null
      }
      val __picIntentData : CashIntentData?
      if (bundle.containsKey("picIntentData")) {
        if (Parcelable::class.java.isAssignableFrom(CashIntentData::class.java) ||
            Serializable::class.java.isAssignableFrom(CashIntentData::class.java)) {
          __picIntentData = bundle.get("picIntentData") as CashIntentData?
        } else {
          throw UnsupportedOperationException(CashIntentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __picIntentData = null
      }
      // Argument order matches the constructor: summary first, then intent data.
      return PICDetailFragmentArgs(__summaryBsData, __picIntentData)
    }
  }
}
