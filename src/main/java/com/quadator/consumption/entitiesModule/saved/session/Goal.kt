/*
 * Holds one goal's eight optional text fields and makes them Parcelable so a goal can travel
 * through Android parcels; Moshi maps the JSON key icon_url onto iconUrl.
 */
package com.quadator.consumption.entitiesModule.saved.session

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Goal(
    val color: String?,
    val description: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    val name: String?,
    val permalink: String?,
    val slug: String?,
    val title: String?,
    val uid: String?
) : Parcelable
{
    // Writes the fields in a fixed order that createFromParcel reads back by position, so adding,
    // removing or reordering a field here needs the same change there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(name)
        parcel.writeString(permalink)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Goal> {
        /**
         * Each readString may yield null, which fits the nullable constructor parameters.
         */
        override fun createFromParcel(parcel: Parcel): Goal {
            return Goal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }
}
