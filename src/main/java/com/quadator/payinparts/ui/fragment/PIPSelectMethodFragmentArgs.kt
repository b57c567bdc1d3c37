/*
 * Carries the five navigation arguments of the select-method fragment and rebuilds them from a
 * Bundle. fromBundle reads each key on its own, so any subset of keys may be present. Each absent
 * key falls back to the same default the constructor declares, and the result is a plain immutable
 * value with no link back to the Bundle.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.api.data.local.PIPDataForOrder
import java.io.Serializable

/**
 * These defaults need to stay equal to the fallbacks in fromBundle, or args built directly and
 * args read from an empty Bundle would differ.
 */
data class PIPSelectMethodFragmentArgs(
    val subscriptionUid: String? = "",
    val pipDataForOrder: PIPDataForOrder? = null,
    val pipMetaInfo: PIPIntentData.MetaInfo? = null,
    val paymentAmountForEMI: Int = 0,
    val currentPartIndex: Int = 0,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PIPSelectMethodFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable payloads
            // of this module's own types can be unmarshalled.
            bundle.classLoader = PIPSelectMethodFragmentArgs::class.java.classLoader
            val __subscriptionUid : String?
            if (bundle.containsKey("subscriptionUid")) {
                // A key that is present with a null value yields null, not the empty-string
                // default.
                __subscriptionUid = bundle.getString("subscriptionUid")
            } else {
                __subscriptionUid = ""
            }
            val __pipDataForOrder : PIPDataForOrder?
            if (bundle.containsKey("pipDataForOrder")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same answer on every call. It throws only when the key is present.
                if (Parcelable::class.java.isAssignableFrom(PIPDataForOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(PIPDataForOrder::class.java)) {
                    // A stored null passes the nullable cast, while a value of another type throws
                    // ClassCastException.
                    __pipDataForOrder = bundle.get("pipDataForOrder") as PIPDataForOrder?
                } else {
                    throw UnsupportedOperationException(PIPDataForOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pipDataForOrder = null
            }
            val __pipMetaInfo : PIPIntentData.MetaInfo?
            if (bundle.containsKey("pipMetaInfo")) {
                if (Parcelable::class.java.isAssignableFrom(PIPIntentData.MetaInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(PIPIntentData.MetaInfo::class.java)) {
                    __pipMetaInfo =
                        bundle.get("pipMetaInfo") as PIPIntentData.MetaInfo?
                } else {
                    throw UnsupportedOperationException(PIPIntentData.MetaInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pipMetaInfo = null
            }
            val __paymentAmountForEMI : Int
            if (bundle.containsKey("paymentAmountForEMI")) {
                // getInt returns 0 when the stored value is not an Int, the same as the
                // missing-key default.
                __paymentAmountForEMI = bundle.getInt("paymentAmountForEMI")
            } else {
                __paymentAmountForEMI = 0
            }
            val __currentPartIndex : Int
            if (bundle.containsKey("currentPartIndex")) {
                __currentPartIndex = bundle.getInt("currentPartIndex")
            } else {
                __currentPartIndex = 0
            }
            return PIPSelectMethodFragmentArgs(__subscriptionUid, __pipDataForOrder, __pipMetaInfo,
                    __paymentAmountForEMI, __currentPartIndex)
        }
    }
}
