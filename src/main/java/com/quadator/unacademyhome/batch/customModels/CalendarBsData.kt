/*
 * Carries a start and end Calendar across Android parcels by writing each one as a Serializable
 * and reading both back in the same order through Creator.
 */
package com.quadator.unacademyhome.batch.customModels

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

data class CalendarBsData(val startAt: Calendar, val endAt: Calendar):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startAt)
        out.writeSerializable(endAt)
    }

    class Creator : Parcelable.Creator<CalendarBsData> {
        override fun createFromParcel(parcel: Parcel): CalendarBsData {
            // Each cast throws if its slot holds null or another type, so both values must be
            // written non-null, as the constructor requires.
            return CalendarBsData(
                parcel.readSerializable() as Calendar,
                parcel.readSerializable() as Calendar
            )
        }

        override fun newArray(size: Int): Array<CalendarBsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarBsData> = Creator()
    }
}
