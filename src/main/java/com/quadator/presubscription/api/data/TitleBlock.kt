/*
 * Holds one optional info URL, read from the JSON key info_url and passed between Android
 * components as a Parcelable.
 */
package com.quadator.presubscription.api.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleBlock(
    @Json(name = "info_url")
    val infoUrl: String? = null): Parcelable {

    /**
     * Reads back the single string that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as the static CREATOR field that Android uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TitleBlock> {
        override fun createFromParcel(parcel: Parcel): TitleBlock {
            return TitleBlock(parcel)
        }

        override fun newArray(size: Int): Array<TitleBlock?> {
            return arrayOfNulls(size)
        }
    }
}
