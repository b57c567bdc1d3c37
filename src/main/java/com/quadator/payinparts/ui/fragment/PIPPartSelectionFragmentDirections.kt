/*
 * Packages the arguments for one navigation action, from the part-selection screen to the payment
 * screen, into an Android Bundle keyed by plain string names. The companion factory passes its
 * seven optional values unchanged to the action class. When navigating, the Navigation library
 * reads that class's actionId and arguments. Each object value is written as Parcelable or
 * Serializable, depending on which interface its declared class implements. The key strings must
 * match the ones PIPPaymentFragmentArgs.fromBundle reads back, so a rename has to be made in both
 * places.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.api.data.SummaryDataList
import java.io.Serializable

@Suppress("ClassName")
public class PIPPartSelectionFragmentDirections private constructor() {
  public companion object {
    /**
     * The defaults match the constructor: empty strings for the three text values, null for the
     * three objects and zero for partsPaid. Calling this with no arguments therefore produces a
     * bundle that fromBundle turns back into its own defaults.
     */
    public fun actionPipPartSelectionFragmentToPIPPaymentFragment(
      subscriptionUid: String? = "",
      dueDate: String? = "",
      paymentDoneImage: String? = "",
      pipInstallmentsData: PIPIntentData.Installments? = null,
      partsPaid: Int = 0,
      summaryBsData: SummaryDataList? = null,
      pipMetaInfo: PIPIntentData.MetaInfo? = null,
    ): NavDirections = ActionPipPartSelectionFragmentToPIPPaymentFragment(
      subscriptionUid,
      dueDate,
      paymentDoneImage,
      pipInstallmentsData,
      partsPaid,
      summaryBsData,
      pipMetaInfo
    )
  }

  public class ActionPipPartSelectionFragmentToPIPPaymentFragment(
    private val subscriptionUid: String? = "",
    private val dueDate: String? = "",
    private val paymentDoneImage: String? = "",
    private val pipInstallmentsData: PIPIntentData.Installments? = null,
    private val partsPaid: Int = 0,
    private val summaryBsData: SummaryDataList? = null,
    private val pipMetaInfo: PIPIntentData.MetaInfo? = null,
  ) : NavDirections {
    /**
     * This resource id must name an action that the current destination in the navigation graph
     * knows.
     */
    public override val actionId: Int
      get() = R.id.action_pipPartSelectionFragment_to_pIPPaymentFragment

    public override val arguments: Bundle
      /**
       * A fresh Bundle is built on each read. Each cast sits behind a runtime interface check on
       * the declared class, which is why the warning that it can never succeed is silenced. For a
       * given type only one branch can run. If a class implements neither interface, its key is
       * left out and fromBundle falls back to null. A null value is still stored under its key.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("subscriptionUid", this.subscriptionUid)
        result.putString("dueDate", this.dueDate)
        result.putString("paymentDoneImage", this.paymentDoneImage)
        if (Parcelable::class.java.isAssignableFrom(PIPIntentData.Installments::class.java)) {
          result.putParcelable("pipInstallmentsData", this.pipInstallmentsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PIPIntentData.Installments::class.java)) {
          result.putSerializable("pipInstallmentsData", this.pipInstallmentsData as
              Serializable?)
        }
        // As a primitive, partsPaid is always written. A reader sees zero only when the caller
        // passed zero.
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
     * Two instances are equal only if they have the exact same runtime class and all seven values
     * are equal by equals. An instance of a subclass therefore never matches.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionPipPartSelectionFragmentToPIPPaymentFragment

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
     * Each value is folded in with a multiplier of 31, in constructor order, and null counts as 0.
     * Example: take empty strings (which hash to 0), null objects and partsPaid 2. The hash is 2,
     * then 2*31 = 62, then 62*31 = 1922.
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
        "ActionPipPartSelectionFragmentToPIPPaymentFragment(subscriptionUid=$subscriptionUid, dueDate=$dueDate, paymentDoneImage=$paymentDoneImage, pipInstallmentsData=$pipInstallmentsData, partsPaid=$partsPaid, summaryBsData=$summaryBsData, pipMetaInfo=$pipMetaInfo)"
  }
}
