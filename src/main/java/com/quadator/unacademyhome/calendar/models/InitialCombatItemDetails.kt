/*
 * Carries a combat item's basic details between Android components as a Parcelable. writeToParcel
 * writes the five fields in a fixed order, and Creator reads them back in that same order, so the
 * two must change together.
 */
package com.quadator.unacademyhome.calendar.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class InitialCombatItemDetails(
    val goalId: String,
    val id: String,
    val title: String,
    val startDate: Date,
    val duration: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goalId)
        parcel.writeString(id)
        parcel.writeString(title)
        // The Date goes through Java serialization, and readSerializable's result is cast back to
        // Date.
        parcel.writeSerializable(startDate)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InitialCombatItemDetails> {
        override fun createFromParcel(parcel: Parcel): InitialCombatItemDetails {
            return InitialCombatItemDetails(
                goalId = parcel.readString()!!,
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                startDate = parcel.readSerializable() as Date,
                duration = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InitialCombatItemDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InitialCombatItemDetails> = Creator()
    }
}
