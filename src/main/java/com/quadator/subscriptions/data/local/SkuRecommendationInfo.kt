/*
 * Moves an optional icon URL and text through a Parcel. Either field may be null and comes back as
 * null.
 */
package com.quadator.subscriptions.data.local

import android.os.Parcel
import android.os.Parcelable

class SkuRecommendationInfo(
    val iconUrl: String?,
    val text: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<SkuRecommendationInfo> {
        override fun createFromParcel(parcel: Parcel): SkuRecommendationInfo {
            // No non-null assertion is used here because both fields are nullable. The read order
            // must match writeToParcel.
            return SkuRecommendationInfo(
                iconUrl = parcel.readString(),
                text = parcel.readString()
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<SkuRecommendationInfo>(size)
    }
}
