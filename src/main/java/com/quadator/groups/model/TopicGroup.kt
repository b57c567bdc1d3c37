/*
 * Holds a topic group's title, color and uid, read from JSON by Moshi under the same keys, and
 * implements Parcelable so it can travel through Android parcels.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    @Json(name = "title")
    val title: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "uid")
    val uid: String?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the three strings in declaration order; createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(color)
        out.writeString(uid)
    }

    class Creator: Parcelable.Creator<TopicGroup> {
        override fun createFromParcel(parcel: Parcel): TopicGroup
                = parcel.run {  TopicGroup(parcel.readString(), parcel.readString(), parcel.readString()) }

        override fun newArray(size: Int): Array<TopicGroup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicGroup> = Creator()
    }
}
