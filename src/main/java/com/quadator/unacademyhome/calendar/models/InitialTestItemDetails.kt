/*
 * Parcelable holder for a calendar test or quiz item, written and read field by field in the same
 * order by writeToParcel and the Parcel constructor.
 */
package com.quadator.unacademyhome.calendar.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class InitialTestItemDetails(
    val id: String,
    val title: String,
    val startDate: Date,
    val duration: Int,
    val isQuiz: Boolean,
    val courseType: Int,
): Parcelable {
    /**
     * Unlike the session model, startDate is non-null here, so a parcel carrying a null date fails
     * at the cast to Date; id and title are force-unwrapped the same way.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeSerializable(startDate)
        parcel.writeInt(duration)
        // Stored as 1 or 0 and decoded with != 0 in the constructor.
        parcel.writeInt(if (isQuiz) 1 else 0)
        parcel.writeInt(courseType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitialTestItemDetails> {
        override fun createFromParcel(parcel: Parcel): InitialTestItemDetails {
            return InitialTestItemDetails(parcel)
        }

        override fun newArray(size: Int): Array<InitialTestItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
