/*
 * Holds display data for a language, read by Moshi from its JSON keys and parcelled as three
 * strings in a fixed order.
 */
package com.quadator.setup.api.glo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageInfo(
    @Json(name = "color") val color: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "stroke") val stroke: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LanguageInfo> {
            override fun createFromParcel(parcel: Parcel): LanguageInfo {
                return LanguageInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LanguageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order color, iconUrl, stroke must match createFromParcel. Parcel.writeString accepts
     * null and readString returns it, so null fields survive the round trip. Language writes these
     * fields inline after its own presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeString(iconUrl)
        out.writeString(stroke)
    }
}
