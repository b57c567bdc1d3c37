/*
 * Holds a room's nullable numeric state and its uid, read from JSON by Moshi and passed between
 * Android components as a Parcelable.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Room(val state:Int?, val uid: String?):Parcelable {
    constructor(parcel: Parcel) : this(
        // Read back the nullable value written by writeValue
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()) {
    }

    /**
     * state is written with writeValue because it can record null, which a plain int write cannot;
     * the constructor reads the fields back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(state)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(parcel)
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
