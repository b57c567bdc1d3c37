/*
 * Describes the navigation step from the home screen to the detail screen, carrying the optional
 * summary and intent data. The Bundle keys written here are the ones
 * PICDetailFragmentArgs.fromBundle reads back.
 */
package com.quadator.payincash.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payincash.R
import com.quadator.payment.api.data.CashIntentData
import com.quadator.payment.api.data.SummaryDataList
import java.io.Serializable

public class PICHomeFragmentDirections private constructor() {
  public data class ActionPICHomeFragmentToPICDetailFragment(
    public val summaryBsData: SummaryDataList? = null,
    public val picIntentData: CashIntentData? = null,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_pICHomeFragment_to_pICDetailFragment

    /**
     * Each value is stored as Parcelable if possible, otherwise as Serializable. A type that
     * implements neither is left out, and the reader then treats the missing key as null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
          result.putParcelable("summaryBsData", this.summaryBsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
          result.putSerializable("summaryBsData", this.summaryBsData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CashIntentData::class.java)) {
          result.putParcelable("picIntentData", this.picIntentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CashIntentData::class.java)) {
          result.putSerializable("picIntentData", this.picIntentData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Both values default to null, and nulls are stored under their keys rather than omitted.
     */
    public fun actionPICHomeFragmentToPICDetailFragment(summaryBsData: SummaryDataList? = null,
        picIntentData: CashIntentData? = null): NavDirections =
        ActionPICHomeFragmentToPICDetailFragment(summaryBsData, picIntentData)
  }
}
