/*
 * Rebuilds the part-selection screen's three optional arguments from a Bundle. fromBundle reads
 * each key on its own and falls back to the constructor defaults when a key is absent. A value
 * stored under a key as null stays null.
 */
package com.quadator.payinparts.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payment.api.data.SummaryDataList

import java.io.Serializable

data class PIPPartSelectionFragmentArgs(
    val subscriptionUid: String? = "",
    val pipMethodData: PIPIntentData? = null,
    val summaryBsData: SummaryDataList? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PIPPartSelectionFragmentArgs {
            // Set before reading so that parcelable values of this module's classes are
            // unmarshalled with a class loader that can find them.
            bundle.classLoader = PIPPartSelectionFragmentArgs::class.java.classLoader
            val __subscriptionUid : String?
            if (bundle.containsKey("subscriptionUid")) {
                __subscriptionUid = bundle.getString("subscriptionUid")
            } else {
                // A missing key gives an empty string, matching the constructor default; the
                // fragment then treats it as no uid.
                __subscriptionUid = ""
            }
            val __pipMethodData : PIPIntentData?
            if (bundle.containsKey("pipMethodData")) {
                // Checks the declared class, not the stored value, so the same branch is taken on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(PIPIntentData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PIPIntentData::class.java)) {
                    // Unchecked cast: a value of another type stored under this key fails with a
                    // ClassCastException, while a stored null passes through.
                    __pipMethodData = bundle.get("pipMethodData") as PIPIntentData?
                } else {
                    throw UnsupportedOperationException(PIPIntentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pipMethodData = null
            }
            val __summaryBsData : SummaryDataList?
            if (bundle.containsKey("summaryBsData")) {
                if (Parcelable::class.java.isAssignableFrom(SummaryDataList::class.java) ||
                        Serializable::class.java.isAssignableFrom(SummaryDataList::class.java)) {
                    __summaryBsData = bundle.get("summaryBsData") as SummaryDataList?
                } else {
                    throw UnsupportedOperationException(SummaryDataList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __summaryBsData = null
            }
            // Example: a bundle holding only pipMethodData yields subscriptionUid "", that
            // pipMethodData and a null summaryBsData.
            return PIPPartSelectionFragmentArgs(__subscriptionUid, __pipMethodData, __summaryBsData)
        }
    }
}
