/*
 * Holds an open-house session and the educators attached to it, decoded by Moshi and passed
 * between Android components as a Parcelable. The parcel layout is: a flag and value for id, five
 * strings, a flag and value each for duration and state, attendance as a plain int, then an
 * educators flag, a count and each educator's own parcel data. attendance is not nullable and
 * defaults to 0 in the constructor.
 */
package com.quadator.consumption.entitiesModule.openHouseModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenHouse(
    val id: Int?,
    val uid: String?,
    val title: String?,
    val description: String?,
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "end_time") val endTime: String?,
    val duration: Int?,
    val state: Int?,
    val attendance: Int = 0,
    @Json(name = "educator") val educators: List<Educator>?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<OpenHouse> {
        override fun createFromParcel(parcel: Parcel): OpenHouse {
            // nullable values are preceded by a presence flag
            return OpenHouse(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    uid = parcel.readString(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    startTime = parcel.readString(),
                    endTime = parcel.readString(),
                    duration = if (parcel.readInt() == 0) null else parcel.readInt(),
                    state = if (parcel.readInt() == 0) null else parcel.readInt(),
                    attendance = parcel.readInt(),
                    educators = if (parcel.readInt() != 0) {
                        // The count read first sets how many educators are read, one after another
                        // from the same parcel: for example, a count of 2 leads to two
                        // Educator.createFromParcel calls.
                        MutableList(parcel.readInt()) {
                            Educator.createFromParcel(parcel)
                        }
                    } else {
                        // Flag 0 means null. An empty list was written as flag 1 and count 0, so
                        // it comes back empty rather than null.
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<OpenHouse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nullable Int is written as 0, or as 1 followed by its value, for example a state of 3
     * is written as 1,3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(uid)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration!!)
        }
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state!!)
        }
        // attendance cannot be null, so it is written without a flag.
        parcel.writeInt(attendance)
        if (educators == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many Educator entries
            // follow.
            parcel.writeInt(educators!!.size)
            educators?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
