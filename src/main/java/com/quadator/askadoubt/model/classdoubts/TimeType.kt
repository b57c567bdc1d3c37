/*
 * Carries a nullable text and type that can be read from JSON and passed through an Android
 * Parcel.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeType(val text: String? = null, val type: Int? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(text)
            // A presence flag precedes the Int: 1 then the value when type is set, a single 0 when
            // it is null, so a null type is never read back as a number.
            type?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TimeType> {
        override fun createFromParcel(parcel: Parcel): TimeType {
            // Reads in write order: text, then the flag, and the type Int only when the flag is
            // non-zero.
            return TimeType(parcel.readString(), parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })
        }

        override fun newArray(size: Int): Array<TimeType?> {
            return arrayOfNulls(size)
        }
    }
}
