/*
 * Typed holder for the status fragment's navigation arguments, rebuilt from a Bundle by
 * fromBundle. Each key is read only if the bundle contains it, otherwise the constructor's default
 * is used. Each object argument has its type checked for Parcelable or Serializable before the raw
 * value is cast.
 */
package com.quadator.payincash.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payincash.data.local.PicPaymentData
import com.quadator.payment.api.data.CashIntentData
import com.quadator.payment.api.data.SummaryDataList
import java.io.Serializable

public data class PicStatusFragmentArgs(
  public val paymentData: PicPaymentData? = null,
  public val summaryBsData: SummaryDataList? = null,
  public val cashIntentData: CashIntentData? = null,
  public val inCreationMode: Boolean = false,
  public val userPhone: String? = "\"\"",
  public val userEmail: String? = "\"\""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PicStatusFragmentArgs {
      // Setting the class loader lets the custom Parcelable types in this bundle be unparcelled.
      bundle.classLoader = PicStatusFragmentArgs::class.java.classLoader
      val __paymentData : PicPaymentData?
      if (bundle.containsKey("paymentData")) {
        // A type implementing neither interface throws here rather than yielding null. A present
        // key mapped to null still gives null.
        if (Parcelable::class.java.isAssignableFrom(PicPaymentData::class.java) ||
            Serializable::class.java.isAssignableFrom(PicPaymentData::class.java)) {
          // The cast throws ClassCastException if this key holds a value of another type.
          __paymentData = bundle.get("paymentData") as PicPaymentData?
        } else {
          throw UnsupportedOperationException(PicPaymentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentData = null
      }
      val __summaryBsData : SummaryDataList?
      if (bundle.containsKey("summaryBsData")) {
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
      val __cashIntentData : CashIntentData?
      if (bundle.containsKey("cashIntentData")) {
        if (Parcelable::class.java.isAssignableFrom(CashIntentData::class.java) ||
            Serializable::class.java.isAssignableFrom(CashIntentData::class.java)) {
          __cashIntentData = bundle.get("cashIntentData") as CashIntentData?
        } else {
          throw UnsupportedOperationException(CashIntentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cashIntentData = null
      }
      val __inCreationMode : Boolean
      if (bundle.containsKey("inCreationMode")) {
        // Only read when the key is present, because getBoolean would return false either way and
        // hide a missing key.
        __inCreationMode = bundle.getBoolean("inCreationMode")
      } else {
        __inCreationMode = false
      }
      val __userPhone : String?
      if (bundle.containsKey("userPhone")) {
        // A present key mapped to null gives null, not the quoted default.
        __userPhone = bundle.getString("userPhone")
      } else {
        __userPhone = "\"\""
      }
      val __userEmail : String?
      if (bundle.containsKey("userEmail")) {
        __userEmail = bundle.getString("userEmail")
      } else {
        __userEmail = "\"\""
      }
      // Arguments are passed by position, so their order must match the constructor's parameter
      // order.
      return PicStatusFragmentArgs(__paymentData, __summaryBsData, __cashIntentData, __inCreationMode,
          __userPhone, __userEmail)
    }
  }
}
