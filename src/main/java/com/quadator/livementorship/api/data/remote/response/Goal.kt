/*
 * Carries a goal's uid and name, parsed from JSON and passable between Android components as a
 * Parcelable.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    val uid: String?,
    val name: String?,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Goal> {
        override fun createFromParcel(parcel: Parcel): Goal {
            // Fields are read back in the order writeToParcel writes them, uid then name; changing
            // one order without the other swaps them.
            return Goal(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Goal> = Creator()
    }
}
