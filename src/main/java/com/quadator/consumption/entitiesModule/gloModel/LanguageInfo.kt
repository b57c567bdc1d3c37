/*
 * Carries three optional display strings for a language, which Moshi decodes from the color,
 * icon_url and stroke keys, and passes them between Android components as a Parcelable. A parcel
 * holds values only by position, so writeToParcel and the nested Creator must keep the same field
 * order.
 */
package com.quadator.consumption.entitiesModule.gloModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LanguageInfo(
    @Json(name = "color")
    val color: String?,
    @Json(name = "icon_url")
    val iconUrl: String?,
    @Json(name = "stroke")
    val stroke: String?,
) : Parcelable {
    class Creator : Parcelable.Creator<LanguageInfo> {
        /**
         * Reads color, then iconUrl, then stroke, the order writeToParcel writes them. Swapping
         * either side would silently assign values to the wrong fields.
         */
        override fun createFromParcel(source: Parcel) = LanguageInfo(
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<LanguageInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(iconUrl)
        parcel.writeString(stroke)
    }
}
