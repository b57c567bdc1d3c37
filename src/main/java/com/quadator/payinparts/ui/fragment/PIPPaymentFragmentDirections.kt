/*
 * Packages the arguments for the navigation action from the payment screen to the method-selection
 * screen into a Bundle. The companion factory forwards five optional values to the action class.
 * When navigating, the Navigation library reads that class's actionId and arguments. Object values
 * are written as Parcelable or Serializable according to their declared class. The two integers
 * are always written. The key strings must match whatever argument reader the receiving screen
 * uses.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payinparts.R
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.api.data.local.PIPDataForOrder
import java.io.Serializable

@Suppress("ClassName")
public class PIPPaymentFragmentDirections private constructor() {
  public companion object {
    /**
     * The defaults are an empty subscription id, null order and meta data, and zero for both
     * amount and index. As a result, a currentPartIndex of 0 cannot be told apart from an omitted
     * one.
     */
    public fun actionPIPPaymentFragmentToPIPSelectMethodFragment(
      subscriptionUid: String? = "",
      pipDataForOrder: PIPDataForOrder? = null,
      pipMetaInfo: PIPIntentData.MetaInfo? = null,
      paymentAmountForEMI: Int = 0,
      currentPartIndex: Int = 0,
    ): NavDirections =
        ActionPIPPaymentFragmentToPIPSelectMethodFragment(subscriptionUid, pipDataForOrder,
        pipMetaInfo, paymentAmountForEMI, currentPartIndex)
  }

  public class ActionPIPPaymentFragmentToPIPSelectMethodFragment(
    private val subscriptionUid: String? = "",
    private val pipDataForOrder: PIPDataForOrder? = null,
    private val pipMetaInfo: PIPIntentData.MetaInfo? = null,
    private val paymentAmountForEMI: Int = 0,
    private val currentPartIndex: Int = 0,
  ) : NavDirections {
    /**
     * This resource id must name an action known to the payment destination in the navigation
     * graph.
     */
    public override val actionId: Int
      get() = R.id.action_pIPPaymentFragment_to_pIPSelectMethodFragment

    public override val arguments: Bundle
      /**
       * A fresh Bundle is built per read. The casts run only behind the matching interface check,
       * which is why the never-succeeds warning is silenced. A type implementing neither interface
       * leaves its key out, while a null value is still stored under its key.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("subscriptionUid", this.subscriptionUid)
        if (Parcelable::class.java.isAssignableFrom(PIPDataForOrder::class.java)) {
          result.putParcelable("pipDataForOrder", this.pipDataForOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PIPDataForOrder::class.java)) {
          result.putSerializable("pipDataForOrder", this.pipDataForOrder as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PIPIntentData.MetaInfo::class.java)) {
          result.putParcelable("pipMetaInfo", this.pipMetaInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PIPIntentData.MetaInfo::class.java)) {
          result.putSerializable("pipMetaInfo", this.pipMetaInfo as Serializable?)
        }
        // Both integers are stored as ints, with no rounding or conversion here.
        result.putInt("paymentAmountForEMI", this.paymentAmountForEMI)
        result.putInt("currentPartIndex", this.currentPartIndex)
        return result
      }

    /**
     * Two instances are equal only if they have the same runtime class and all five values are
     * equal by equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionPIPPaymentFragmentToPIPSelectMethodFragment

      if (subscriptionUid != other.subscriptionUid) return false
      if (pipDataForOrder != other.pipDataForOrder) return false
      if (pipMetaInfo != other.pipMetaInfo) return false
      if (paymentAmountForEMI != other.paymentAmountForEMI) return false
      if (currentPartIndex != other.currentPartIndex) return false

      return true
    }

    /**
     * The five values are folded in with a multiplier of 31, and null counts as 0. Example: an
     * empty id, null objects, amount 500 and index 1 give 500, then 500*31 + 1 = 15501.
     */
    public override fun hashCode(): Int {
      var result = subscriptionUid?.hashCode() ?: 0
      result = 31 * result + (pipDataForOrder?.hashCode() ?: 0)
      result = 31 * result + (pipMetaInfo?.hashCode() ?: 0)
      result = 31 * result + paymentAmountForEMI
      result = 31 * result + currentPartIndex
      return result
    }

    public override fun toString(): String =
        "ActionPIPPaymentFragmentToPIPSelectMethodFragment(subscriptionUid=$subscriptionUid, pipDataForOrder=$pipDataForOrder, pipMetaInfo=$pipMetaInfo, paymentAmountForEMI=$paymentAmountForEMI, currentPartIndex=$currentPartIndex)"
  }
}
