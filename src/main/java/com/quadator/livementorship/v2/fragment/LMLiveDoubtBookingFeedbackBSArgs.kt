/*
 * Holds the navigation argument for the feedback sheet and rebuilds it from a Bundle. The key must
 * be present, but its value may be null.
 */
package com.quadator.livementorship.v2.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem

data class LMLiveDoubtBookingFeedbackBSArgs(val liveDoubtBSListResponse: Array<LiveDoubtBSListItem>?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LMLiveDoubtBookingFeedbackBSArgs {
            // The fragment's class loader is set so the bundle can unmarshal the parcelable items.
            bundle.setClassLoader(LMLiveDoubtBookingFeedbackBSArgs::class.java.classLoader)
            // A missing key throws, while a key that maps to a null array gives args with a null
            // list.
            if (!bundle.containsKey("liveDoubtBSListResponse")) {
                throw IllegalArgumentException("Required argument \"liveDoubtBSListResponse\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast individually, and any element of another type throws
            // ClassCastException.
            val liveDoubtBSListResponse: Array<LiveDoubtBSListItem>? =
                bundle.getParcelableArray("liveDoubtBSListResponse")
                    ?.map { parcelable: Parcelable -> parcelable as LiveDoubtBSListItem }
                    ?.toTypedArray()
            return LMLiveDoubtBookingFeedbackBSArgs(liveDoubtBSListResponse)
        }
    }
}
