/*
 * Describes the single navigation step from the detail screen to the payment-done screen. The data
 * class packs up to six optional values into a Bundle. The companion factory is the way callers
 * obtain it, because the outer class cannot be instantiated.
 */
package com.quadator.payincash.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payincash.R
import com.quadator.payincash.data.local.PicPaymentData
import com.quadator.payment.api.data.CashIntentData
import com.quadator.payment.api.data.SummaryDataList
import java.io.Serializable

public class PICDetailFragmentDirections private constructor() {
  public data class ActionPICDetailFragmentToPICPaymentDoneFragment(
    public val paymentData: PicPaymentData? = null,
    public val summaryBsData: SummaryDataList? = null,
    public val cashIntentData: CashIntentData? = null,
    public val inCreationMode: Boolean = false,
    public val userPhone: String? = "\"\"",
    public val userEmail: String? = "\"\"",
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_pICDetailFragment_to_pICPaymentDoneFragment

    /**
     * A new Bundle is built on every read, so later changes to the Bundle do not affect this
     * object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // Parcelable. A class that implements neither is left out of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(PicPaymentData::class.java)) {
          result.putParcelable("paymentData", this.paymentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PicPaymentData::class.java)) {
          result.putSerializable("paymentData", this.paymentData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
          result.putParcelable("summaryBsData", this.summaryBsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
          result.putSerializable("summaryBsData", this.summaryBsData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CashIntentData::class.java)) {
          result.putParcelable("cashIntentData", this.cashIntentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CashIntentData::class.java)) {
          result.putSerializable("cashIntentData", this.cashIntentData as Serializable?)
        }
        // The Boolean and the two strings are stored directly, and a null string is stored as a
        // null value under its key.
        result.putBoolean("inCreationMode", this.inCreationMode)
        result.putString("userPhone", this.userPhone)
        result.putString("userEmail", this.userEmail)
        return result
      }
  }

  public companion object {
    /**
     * Its defaults mirror the data class, so calling it with no arguments yields nulls, false, and
     * the quote-mark strings.
     */
    public fun actionPICDetailFragmentToPICPaymentDoneFragment(
      paymentData: PicPaymentData? = null,
      summaryBsData: SummaryDataList? = null,
      cashIntentData: CashIntentData? = null,
      inCreationMode: Boolean = false,
      userPhone: String? = "\"\"",
      userEmail: String? = "\"\"",
    ): NavDirections =
        ActionPICDetailFragmentToPICPaymentDoneFragment(paymentData, summaryBsData,
            cashIntentData, inCreationMode, userPhone, userEmail)
  }
}
