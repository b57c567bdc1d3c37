/*
 * Packs the data for the session-not-attended reasons screen into a Parcel and rebuilds it from
 * one, so it can pass between Android components. The Parcel constructor and writeToParcel go
 * through the fields in the same fixed order, and CREATOR is what the framework calls to restore
 * instances.
 */
package com.quadator.livementorship.api.data.args

import android.os.Parcel
import android.os.Parcelable

data class RCSessionNotAttendReasonsFragData(
        val goalUid: String,
        val sessionUid: String,
        val sessionTime: String,
        val verticalUid: String,
        val educatorUid: String?,
        val duration: Int,
        val durationUnit: String
) : Parcelable {
    /**
     * educatorUid is the only field read without a non-null assertion. duration is an int written
     * between strings, so moving any write shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goalUid)
        parcel.writeString(sessionUid)
        parcel.writeString(sessionTime)
        parcel.writeString(verticalUid)
        parcel.writeString(educatorUid)
        parcel.writeInt(duration)
        parcel.writeString(durationUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RCSessionNotAttendReasonsFragData> {
        override fun createFromParcel(parcel: Parcel): RCSessionNotAttendReasonsFragData {
            return RCSessionNotAttendReasonsFragData(parcel)
        }

        override fun newArray(size: Int): Array<RCSessionNotAttendReasonsFragData?> {
            return arrayOfNulls(size)
        }
    }
}
