/*
 * Holds the navigation arguments for the discount-code screen and rebuilds them from a Bundle. A
 * key missing from the bundle yields null rather than an error, so an empty bundle gives an
 * instance with both fields null.
 */
package com.quadator.payment.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payment.api.data.local.EventSpecificData
import java.io.Serializable

data class PaymentDiscountCodeFragmentArgs(
    val subscriptionUid: String? = null,
    val eventSpecificData: EventSpecificData? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDiscountCodeFragmentArgs {
            // Sets the class loader so the bundle can unparcel EventSpecificData using this
            // module's classes.
            bundle.classLoader = PaymentDiscountCodeFragmentArgs::class.java.classLoader
            return PaymentDiscountCodeFragmentArgs(
                if (bundle.containsKey("subscriptionUid")) {
                    bundle.getString("subscriptionUid")
                } else null,
                if (bundle.containsKey("eventSpecificData")) {
                    // This type check runs only when the key is present; if EventSpecificData were
                    // neither Parcelable nor Serializable, reading would throw.
                    if (Parcelable::class.java.isAssignableFrom(EventSpecificData::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventSpecificData::class.java)
                    ) {
                        bundle.get("eventSpecificData") as EventSpecificData?
                    } else {
                        throw UnsupportedOperationException(EventSpecificData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else null
            )
        }
    }
}
