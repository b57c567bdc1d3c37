/*
 * A goal record that a Moshi-generated adapter parses from JSON and that can be passed between
 * Android components as a Parcelable using hand-written parceling code.
 */
package com.quadator.saved.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    val color: String?,
    val description: String?,
    @Json(name = "icon_url")
    val iconUrl: String?,
    val name: String?,
    val permalink: String?,
    val slug: String?,
    val title: String?,
    val uid: String?
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all eight fields as strings in declaration order; createFromParcel reads them back by
     * position, so the two orders must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(description)
        dest.writeString(iconUrl)
        dest.writeString(name)
        dest.writeString(permalink)
        dest.writeString(slug)
        dest.writeString(title)
        dest.writeString(uid)
    }

    companion object CREATOR : Parcelable.Creator<Goal> {
        override fun createFromParcel(parcel: Parcel): Goal {
            // Reads strings in the same order writeToParcel wrote them; a field written as null
            // comes back as null, which the nullable constructor parameters accept.
            return Goal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }

}
