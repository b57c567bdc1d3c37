/*
 * Rebuilds the payment screen's seven arguments from a Bundle, using the same string keys that the
 * part-selection action writes. fromBundle handles each key on its own. A missing key yields the
 * declared default. A key that is present is read and cast to the declared type, after checking
 * that the type can be carried in a bundle at all. The resulting data class implements the
 * Navigation library's NavArgs marker and provides equality, copy and component access over the
 * values.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.api.data.SummaryDataList
import java.io.Serializable

public data class PIPPaymentFragmentArgs(
  public val subscriptionUid: String? = "",
  public val dueDate: String? = "",
  public val paymentDoneImage: String? = "",
  public val pipInstallmentsData: PIPIntentData.Installments? = null,
  public val partsPaid: Int = 0,
  public val summaryBsData: SummaryDataList? = null,
  public val pipMetaInfo: PIPIntentData.MetaInfo? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PIPPaymentFragmentArgs {
      // The class loader is set before any read so that Parcelable values of app classes can be
      // unmarshalled. This matters for bundles restored from a parcel.
      bundle.setClassLoader(PIPPaymentFragmentArgs::class.java.classLoader)
      val __subscriptionUid : String?
      if (bundle.containsKey("subscriptionUid")) {
        __subscriptionUid = bundle.getString("subscriptionUid")
      } else {
        __subscriptionUid = ""
      }
      val __dueDate : String?
      if (bundle.containsKey("dueDate")) {
        __dueDate = bundle.getString("dueDate")
      } else {
        __dueDate = ""
      }
      val __paymentDoneImage : String?
      if (bundle.containsKey("paymentDoneImage")) {
        __paymentDoneImage = bundle.getString("paymentDoneImage")
      } else {
        __paymentDoneImage = ""
      }
      val __pipInstallmentsData : PIPIntentData.Installments?
      if (bundle.containsKey("pipInstallmentsData")) {
        // The check is made on the declared class. If that class implements neither interface, a
        // present key raises UnsupportedOperationException. If the stored value has a different
        // type, the cast throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(PIPIntentData.Installments::class.java) ||
            Serializable::class.java.isAssignableFrom(PIPIntentData.Installments::class.java)) {
          __pipInstallmentsData = bundle.get("pipInstallmentsData") as PIPIntentData.Installments?
        } else {
          throw UnsupportedOperationException(PIPIntentData.Installments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pipInstallmentsData = null
      }
      val __partsPaid : Int
      // A missing key gives 0. getInt also returns 0 when the key holds a value that is not an
      // int.
      if (bundle.containsKey("partsPaid")) {
        __partsPaid = bundle.getInt("partsPaid")
      } else {
        __partsPaid = 0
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
      val __pipMetaInfo : PIPIntentData.MetaInfo?
      if (bundle.containsKey("pipMetaInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PIPIntentData.MetaInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PIPIntentData.MetaInfo::class.java)) {
          __pipMetaInfo = bundle.get("pipMetaInfo") as PIPIntentData.MetaInfo?
        } else {
          throw UnsupportedOperationException(PIPIntentData.MetaInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pipMetaInfo = null
      }
      // Values are passed by position, so this order must follow the constructor's parameter
      // order.
      return PIPPaymentFragmentArgs(__subscriptionUid, __dueDate, __paymentDoneImage, __pipInstallmentsData, __partsPaid, __summaryBsData, __pipMetaInfo)
    }
  }
}
