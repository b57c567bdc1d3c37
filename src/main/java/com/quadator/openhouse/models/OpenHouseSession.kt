/*
 * Describes one open-house session, read from JSON with Moshi and passed between Android
 * components as a Parcelable. Several properties take their values from differently named JSON
 * keys (status, live_count, educator), and every property has a default. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: three required strings, two optional
 * strings, a flagged optional duration, four ints, then the educator list as its size plus its
 * elements.
 */
package com.quadator.openhouse.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.openHouseModel.Educator

@JsonClass(generateAdapter = true)
data class OpenHouseSession (
    val uid: String = "", //UID of the session
    val title: String = "", //Title of the session
    val description: String = "", //Description of the session
    @Json(name = "start_time")val startTime: String? = null,
    @Json(name = "end_time") val endTime: String? = null,
    val duration: Int? = null, //Duration of the session
    @Json(name = "status")val state: Int = 0,
    @Json(name = "live_count")val count: Int = 0, //Live count of the session
    val attendance: Int = 0, //Attendance count
    @Json(name = "is_user_enrolled")val isUserEnrolled: Boolean = false, //Flag to denote user enrollment
    @Json(name = "educator")val educators: List<Educator> = emptyList() //Educators of the session
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OpenHouseSession> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OpenHouseSession {
            // The !! throws a NullPointerException if the parcel holds a null string in any of
            // these three positions; writeToParcel writes the non-null properties here.
            val uid = parcel.readString()!!
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val startTime = parcel.readString()
            val endTime = parcel.readString()
            // Reads the presence flag first and reads a second int only when the flag is nonzero.
            // A duration of 45 was written as 1, 45 and comes back as 45, while null was written
            // as 0 alone and comes back as null.
            val duration = if (parcel.readInt() == 0) null else parcel.readInt()
            val state = parcel.readInt()
            val count = parcel.readInt()
            val attendance = parcel.readInt()
            // Any nonzero value reads as true; writeToParcel writes only 1 or 0.
            val isUserEnrolled = parcel.readInt() != 0
            val educatorsSize = parcel.readInt()
            val educators = ArrayList<Educator?>(educatorsSize)
            repeat(educatorsSize) {
                val educator = parcel.readParcelable<Educator>(OpenHouseSession::class.java.classLoader)
                educators.add(educator)
            }
            return OpenHouseSession(
                uid,
                title,
                description,
                startTime,
                endTime,
                duration,
                state,
                count,
                attendance,
                isUserEnrolled,
                educators as List<Educator>
            )
        }

        override fun newArray(size: Int): Array<OpenHouseSession?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // A presence flag precedes the duration value
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeInt(state)
        parcel.writeInt(count)
        parcel.writeInt(attendance)
        parcel.writeInt(if (isUserEnrolled) 1 else 0)
        parcel.writeInt(educators.size)
        educators.forEach { parcel.writeParcelable(it, flags) }
    }
}
