/*
 * Holds five optional strings. Moshi reads them from JSON, with cta_text mapped to buttonText. The
 * class also flattens them into an Android Parcel, so it can be passed as a Parcelable.
 */
package com.quadator.enrollments.data.remote.batch

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(
        @Json(name = "label")
        val label: String?,
        val title: String?,
        @Json(name = "cta_text")
        val buttonText: String?,
        @Json(name = "description")
        val description: String?,
        val image: String?,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores values by position, not by name, so createFromParcel must read the fields
     * back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(title)
        parcel.writeString(buttonText)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraBlockInfo> = object : Parcelable.Creator<ExtraBlockInfo> {
            // The reads follow the constructor order label, title, buttonText, description, image,
            // and a string written as null reads back as null.
            override fun createFromParcel(`in`: Parcel): ExtraBlockInfo {
                return ExtraBlockInfo(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString()
                )
            }

            // Slots start null and are filled by the caller.
            override fun newArray(size: Int): Array<ExtraBlockInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
