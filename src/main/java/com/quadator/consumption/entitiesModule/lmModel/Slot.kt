/*
 * Holds one bookable slot read from JSON (with start_time and duration_info keys) and passes it
 * between Android components as a Parcelable. The parcel constructor reads the fields back in the
 * same order that writeToParcel wrote them.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Slot(
    val uid: String,
    @Json(name = "start_time")
    val startTime: String,
    val status: Int?,
    val duration: Int?,
    @Json(name = "duration_info")
    val durationInfo: Duration?
) : Parcelable {

    /**
     * The read order here must match writeToParcel, or values shift into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(Duration::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(startTime)
        // writeValue is used so that a null Int survives the parcel, and the constructor casts it
        // back with as? Int.
        parcel.writeValue(status)
        parcel.writeValue(duration)
        parcel.writeParcelable(durationInfo, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Slot> {
        override fun createFromParcel(parcel: Parcel): Slot = Slot(parcel)

        override fun newArray(size: Int): Array<Slot?> = arrayOfNulls(size)
    }
}
