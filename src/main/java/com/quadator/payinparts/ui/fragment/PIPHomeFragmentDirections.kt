/*
 * Describes the navigation from the pay-in-parts home screen to part selection. The data class
 * holds three optional values and turns them into the destination's argument Bundle on demand. The
 * companion factory builds it from positional arguments.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.api.data.SummaryDataList

import java.io.Serializable

public class PIPHomeFragmentDirections private constructor() {
  public data class ActionPipHomeFragmentToPipPartSelectionFragment(
    public val subscriptionUid: String? = "",
    public val pipMethodData: PIPIntentData? = null,
    public val summaryBsData: SummaryDataList? = null,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_pipHomeFragment_to_pipPartSelectionFragment

    /**
     * A new Bundle is built on each read, with camel-case keys. Each object is stored with
     * putParcelable if its class implements Parcelable, otherwise with putSerializable if it is
     * Serializable, and is left out if it is neither.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("subscriptionUid", this.subscriptionUid)
        if (Parcelable::class.java.isAssignableFrom(PIPIntentData::class.java)) {
          result.putParcelable("pipMethodData", this.pipMethodData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PIPIntentData::class.java)) {
          result.putSerializable("pipMethodData", this.pipMethodData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
          result.putParcelable("summaryBsData", this.summaryBsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
          result.putSerializable("summaryBsData", this.summaryBsData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionPipHomeFragmentToPipPartSelectionFragment(
      subscriptionUid: String?,
      pipMethodData: PIPIntentData?,
      summaryBsData: SummaryDataList?,
    ): NavDirections =
        ActionPipHomeFragmentToPipPartSelectionFragment(subscriptionUid, pipMethodData,
        summaryBsData)
  }
}
