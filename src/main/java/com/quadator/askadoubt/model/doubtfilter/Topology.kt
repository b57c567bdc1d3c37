/*
 * Holds a topology entry whose fields may all be null, read from JSON and passed between Android
 * components as a Parcelable. In writeToParcel, the nullable Boolean and Int are each written as a
 * presence flag of 0 or 1 followed by the value. createFromParcel reads the fields back
 * positionally in that same order, so the two methods must always change together.
 */
package com.quadator.askadoubt.model.doubtfilter

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topology(
    val default: Boolean? = null,
    val level: Int? = null,
    val name: String? = null,
    val uid: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as the Int 1 or 0, and any non-zero value reads back as true.
            parcel.writeInt(if (default) 1 else 0)
        }
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(name)
        parcel.writeString(uid)
    }

    companion object CREATOR : Parcelable.Creator<Topology> {
        override fun createFromParcel(parcel: Parcel): Topology {
            return Topology(
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Topology?> {
            return arrayOfNulls(size)
        }
    }
}
