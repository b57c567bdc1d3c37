/*
 * Describes the move from the payment success screen to the payment screen as a NavDirections
 * object that carries seven values. The fragment calls the companion factory, and the Navigation
 * component reads actionId and arguments when navigate runs. arguments stores each value in a
 * Bundle under a key equal to its parameter name. Instances compare, hash and print by all seven
 * values.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.api.data.SummaryDataList
import java.io.Serializable

class PIPPaymentSuccessFragmentDirections private constructor() {
  /**
   * The constructor defaults apply only when the class is built directly, because the companion
   * factory passes every value.
   */
  public class ActionPIPPaymentSuccessFragmentToPIPPaymentFragment(
    private val subscriptionUid: String? = "",
    private val dueDate: String? = "",
    private val paymentDoneImage: String? = "",
    private val pipInstallmentsData: PIPIntentData.Installments? = null,
    private val partsPaid: Int = 0,
    private val summaryBsData: SummaryDataList? = null,
    private val pipMetaInfo: PIPIntentData.MetaInfo? = null
  ) : NavDirections {
    /**
     * The navigation graph resolves this action id from the current destination.
     */
    public override val actionId: Int get() = R.id.action_pIPPaymentSuccessFragment_to_pIPPaymentFragment

    /**
     * Builds a new Bundle on each read, and the three strings are stored even when null. For each
     * object type, the isAssignableFrom checks use putParcelable if the type implements
     * Parcelable, else putSerializable if it implements Serializable. A type implementing neither
     * leaves its key out of the Bundle. Each cast runs only in its matching branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("subscriptionUid", this.subscriptionUid)
      result.putString("dueDate", this.dueDate)
      result.putString("paymentDoneImage", this.paymentDoneImage)
      if (Parcelable::class.java.isAssignableFrom(PIPIntentData.Installments::class.java)) {
        result.putParcelable("pipInstallmentsData", this.pipInstallmentsData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PIPIntentData.Installments::class.java)) {
        result.putSerializable("pipInstallmentsData", this.pipInstallmentsData as Serializable?)
      }
      // Always written, defaulting to 0.
      result.putInt("partsPaid", this.partsPaid)
      if (Parcelable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
        result.putParcelable("summaryBsData", this.summaryBsData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
        result.putSerializable("summaryBsData", this.summaryBsData as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(PIPIntentData.MetaInfo::class.java)) {
        result.putParcelable("pipMetaInfo", this.pipMetaInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PIPIntentData.MetaInfo::class.java)) {
        result.putSerializable("pipMetaInfo", this.pipMetaInfo as Serializable?)
      }
      return result
    }

    /**
     * Compares the seven values in order and returns at the first difference. It uses the same
     * fields as hashCode, so equal directions hash alike.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPIPPaymentSuccessFragmentToPIPPaymentFragment) return false
      if (subscriptionUid != other.subscriptionUid) return false
      if (dueDate != other.dueDate) return false
      if (paymentDoneImage != other.paymentDoneImage) return false
      if (pipInstallmentsData != other.pipInstallmentsData) return false
      if (partsPaid != other.partsPaid) return false
      if (summaryBsData != other.summaryBsData) return false
      if (pipMetaInfo != other.pipMetaInfo) return false
      return true
    }

    /**
     * Uses the usual multiply-by-31 scheme, with null counting as 0. Example: all nullable values
     * null and partsPaid 2 give 0 through the first four steps, then 2, 62 and finally 1922.
     */
    public override fun hashCode(): Int {
      var result = subscriptionUid?.hashCode() ?: 0
      result = 31 * result + (dueDate?.hashCode() ?: 0)
      result = 31 * result + (paymentDoneImage?.hashCode() ?: 0)
      result = 31 * result + (pipInstallmentsData?.hashCode() ?: 0)
      result = 31 * result + partsPaid
      result = 31 * result + (summaryBsData?.hashCode() ?: 0)
      result = 31 * result + (pipMetaInfo?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionPIPPaymentSuccessFragmentToPIPPaymentFragment(subscriptionUid=$subscriptionUid, dueDate=$dueDate, paymentDoneImage=$paymentDoneImage, pipInstallmentsData=$pipInstallmentsData, partsPaid=$partsPaid, summaryBsData=$summaryBsData, pipMetaInfo=$pipMetaInfo)"
  }

  public companion object {
    /**
     * The entry point used by PIPPaymentSuccessFragment; it returns the action typed only as
     * NavDirections.
     */
    public fun actionPIPPaymentSuccessFragmentToPIPPaymentFragment(
      subscriptionUid: String?,
      dueDate: String?,
      paymentDoneImage: String?,
      pipInstallmentsData: PIPIntentData.Installments?,
      partsPaid: Int,
      summaryBsData: SummaryDataList?,
      pipMetaInfo: PIPIntentData.MetaInfo?
    ): NavDirections = ActionPIPPaymentSuccessFragmentToPIPPaymentFragment(subscriptionUid,
        dueDate, paymentDoneImage, pipInstallmentsData, partsPaid, summaryBsData, pipMetaInfo)
  }
}
