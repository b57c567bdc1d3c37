/*
 * Carries a tab's label and url, mapped from JSON and sent across Android parcels.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Tab(
    @Json(name = "label")
    val label: String?,
    @Json(name = "url")
    val url: String?
) : Parcelable {
    class Creator : Parcelable.Creator<Tab> {
        /**
         * Reads the two strings in the order writeToParcel writes them, and reordering either side
         * would swap label and url.
         */
        override fun createFromParcel(source: Parcel) = Tab(source.readString(), source.readString())

        override fun newArray(size: Int): Array<Tab?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tab> = Tab.Creator()
    }
}
