/*
 * Rebuilds the coupon-and-offer screen's navigation arguments from a Bundle. `fromBundle` reads
 * three optional keys and passes them to the data class constructor. A key that is missing gives
 * null, and so does a key stored with a null value.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.data.remote.coupons.CouponListData
import java.io.Serializable

data class CouponAndOfferFragmentArgs(
    val subscriptionUid: String? = null,
    val eventSpecificData: EventSpecificData? = null,
    val couponCodeData: CouponListData? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CouponAndOfferFragmentArgs {
            // The class loader is set before any read so that Parcelable values of the app's own
            // classes can be unmarshalled from the bundle.
            bundle.classLoader = CouponAndOfferFragmentArgs::class.java.classLoader
            var __couponCodeData: CouponListData? = null
            val __subscriptionUid: String? = if (bundle.containsKey("subscriptionUid")) {
                bundle.getString("subscriptionUid")
            } else {
                null
            }
            val __eventSpecificData: EventSpecificData? = if (bundle.containsKey("eventSpecificData")) {
                // This tests the declared class, not the stored value. If the class implemented
                // neither interface, any bundle holding this key would throw, even when the stored
                // value is null.
                if (Parcelable::class.java.isAssignableFrom(EventSpecificData::class.java) ||
                    Serializable::class.java.isAssignableFrom(EventSpecificData::class.java)
                ) {
                    // The nullable cast returns null for a stored null, but a stored value of
                    // another type throws ClassCastException.
                    bundle.get("eventSpecificData") as EventSpecificData?
                } else {
                    throw UnsupportedOperationException(EventSpecificData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            // The coupon data is assigned to the earlier `var` inside this branch, so it stays
            // null when the key is absent.
            if (bundle.containsKey("couponCodeData")) {
                if (Parcelable::class.java.isAssignableFrom(CouponListData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CouponListData::class.java)
                ) {
                    __couponCodeData = bundle.get("couponCodeData") as CouponListData?
                } else {
                    throw UnsupportedOperationException(CouponListData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return CouponAndOfferFragmentArgs(
                subscriptionUid = __subscriptionUid,
                eventSpecificData = __eventSpecificData,
                couponCodeData = __couponCodeData
            )
        }
    }
}
