/*
 * Carries six optional display texts for a block. All six are read from JSON as nullable strings
 * and can also travel through an Android Parcel.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockInfo(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "cta_text") val ctaText: String?,
    @Json(name = "sessions_left") val sessionsLeft: String?,
    @Json(name = "lowest_pricing_sec") val lowestPriceSec: String?,
    @Json(name = "lowest_pricing_text") val lowestPricingText: String?
):Parcelable{
    /**
     * Reads six strings in the exact order writeToParcel writes them. A null is kept as null,
     * because every field is nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockInfo> {
        override fun createFromParcel(parcel: Parcel): BlockInfo {
            return BlockInfo(parcel)
        }

        override fun newArray(size: Int): Array<BlockInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * If dest is null, the safe calls skip every write, so nothing is written for this object.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(title)
        dest?.writeString(description)
        dest?.writeString(ctaText)
        dest?.writeString(sessionsLeft)
        dest?.writeString(lowestPriceSec)
        dest?.writeString(lowestPricingText)
    }
}
