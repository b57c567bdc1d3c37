/*
 * Holds a topic group's level, name, title and uid, each nullable, and moves them through an
 * Android Parcel.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(@Json(name = "level") val level: Int? = null, @Json(name = "name") val name: String? = null, @Json(name = "title") val title: String? = null, @Json(name = "uid") val uid: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // level is written behind a presence flag, 1 followed by the value or a lone 0 for
            // null, ahead of the three strings.
            level?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            writeString(name)
            writeString(title)
            writeString(uid)
        }
    }

    companion object CREATOR : Parcelable.Creator<TopicGroup> {
        override fun createFromParcel(parcel: Parcel): TopicGroup {
            // Must read in exactly the write order: the flag, the level only if the flag is
            // non-zero, then name, title and uid.
            return TopicGroup(parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TopicGroup?> {
            return arrayOfNulls(size)
        }
    }
}
