/*
 * Builds the navigation actions that leave the payment methods home screen, one for the discount
 * code screen and one for the coupon and offers screen. Each action is a data class: actionId
 * names the graph action, and the arguments getter packs the fields into a new Bundle every time
 * it is read. Callers use the companion factories, which return the action typed as NavDirections,
 * since the outer class cannot be constructed.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.payment.R
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.data.remote.coupons.CouponListData
import java.io.Serializable

class PaymentMethodsHomeFragmentDirections private constructor() {
  data class ActionPaymentMethodsHomeFragmentToPaymentDiscountCodeFragment(
    val subscriptionUid: String? = null,
    val eventSpecificData: EventSpecificData? = null
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_paymentMethodsHomeFragment_to_paymentDiscountCodeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null subscriptionUid is still written, so this key is present in every Bundle.
      result.putString("subscriptionUid", this.subscriptionUid)
      // The check tests the declared class of EventSpecificData, not the runtime value, so the
      // same branch runs on every call. If that class is neither Parcelable nor Serializable, the
      // key is left out of the Bundle. When a branch does match, a null value is still stored
      // under the key.
      if (Parcelable::class.java.isAssignableFrom(EventSpecificData::class.java)) {
        result.putParcelable("eventSpecificData", this.eventSpecificData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EventSpecificData::class.java)) {
        result.putSerializable("eventSpecificData", this.eventSpecificData as Serializable?)
      }
      return result
    }
  }

  data class ActionPaymentMethodsHomeFragmentToCouponAndOfferFragment(
    val subscriptionUid: String? = null,
    val eventSpecificData: EventSpecificData? = null,
    val couponCodeData: CouponListData? = null
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_paymentMethodsHomeFragment_to_couponAndOfferFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("subscriptionUid", this.subscriptionUid)
      if (Parcelable::class.java.isAssignableFrom(EventSpecificData::class.java)) {
        result.putParcelable("eventSpecificData", this.eventSpecificData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EventSpecificData::class.java)) {
        result.putSerializable("eventSpecificData", this.eventSpecificData as Serializable?)
      }
      // couponCodeData follows the same rule: the branch depends on the declared CouponListData
      // class, and a null value is still written.
      if (Parcelable::class.java.isAssignableFrom(CouponListData::class.java)) {
        result.putParcelable("couponCodeData", this.couponCodeData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CouponListData::class.java)) {
        result.putSerializable("couponCodeData", this.couponCodeData as Serializable?)
      }
      return result
    }
  }

  /**
   * The factories take every argument explicitly, while the constructors give each one a null
   * default.
   */
  companion object {
    fun actionPaymentMethodsHomeFragmentToPaymentDiscountCodeFragment(
      subscriptionUid: String?,
      eventSpecificData: EventSpecificData?
    ): NavDirections =
        ActionPaymentMethodsHomeFragmentToPaymentDiscountCodeFragment(subscriptionUid,
        eventSpecificData)

    fun actionPaymentMethodsHomeFragmentToCouponAndOfferFragment(
      subscriptionUid: String?,
      eventSpecificData: EventSpecificData?,
      couponCodeData: CouponListData?
    ): NavDirections =
        ActionPaymentMethodsHomeFragmentToCouponAndOfferFragment(subscriptionUid, eventSpecificData,
        couponCodeData)
  }
}
