/*
 * Carries a calendar session item's display and identity fields as a Parcelable so it can travel
 * in an Android Bundle or Intent. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR hands that constructor to the framework, so a change to
 * either order must be mirrored in the other.
 */
package com.quadator.unacademyhome.calendar.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * hideSaveIcon's default of false applies only to direct Kotlin calls, because the parcel path
 * always reads it back explicitly.
 */
data class InitialSessionItemDetails(
    val id: String,
    val title: String,
    val topic: String,
    val educatorName: String,
    val educatorAvatar: String,
    val educatorMeta: String,
    val colorHash: Int,
    val topicId: String?,
    val status: String,
    val isSpecial: Boolean,
    val courseType: Int,
    val startDate: Date?,
    val hideSaveIcon: Boolean = false,
): Parcelable {
    /**
     * Every String except topicId is force-unwrapped, so a parcel holding null in those slots
     * throws here; the booleans come back from the 1/0 ints written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(topic)
        parcel.writeString(educatorName)
        parcel.writeString(educatorAvatar)
        parcel.writeString(educatorMeta)
        parcel.writeInt(colorHash)
        parcel.writeString(topicId)
        parcel.writeString(status)
        parcel.writeInt(if (isSpecial) 1 else 0)
        parcel.writeInt(courseType)
        // Java serialization carries the Date, and a null startDate is read back as null.
        parcel.writeSerializable(startDate)
        parcel.writeInt(if (hideSaveIcon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitialSessionItemDetails> {
        override fun createFromParcel(parcel: Parcel): InitialSessionItemDetails {
            return InitialSessionItemDetails(parcel)
        }

        override fun newArray(size: Int): Array<InitialSessionItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
