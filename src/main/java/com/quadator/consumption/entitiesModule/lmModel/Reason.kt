/*
 * Carries a reason's id, its text and a flag for whether an explanation is allowed. It can be read
 * from JSON by a generated Moshi adapter and passed between Android components as a Parcelable.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reason(val uid: String,
                  val text: String,
                  @Json(name = "allow_explanation") val allowExplanation: Boolean) : Parcelable {

    /**
     * Reads uid, then text, then the flag byte, in the same order writeToParcel writes them; any
     * nonzero byte is read as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte()) {
    }

    /**
     * Builds a reason that does not allow an explanation.
     */
    constructor(uid: String, text: String) : this(uid, text, false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(text)
        parcel.writeByte(if (allowExplanation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(parcel)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }
}
