/*
 * Carries a goal's uid, name and permalink, each of which may be null. GoalJsonAdapter handles the
 * JSON form, and the Parcel methods handle parcel transfer.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
        val uid: String? = null,
        val name: String? = null,
        val permalink: String? = null
):Parcelable{
    /**
     * Reads the three strings in the order writeToParcel writes them. Changing either order on its
     * own would swap fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(permalink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Goal> {
        override fun createFromParcel(parcel: Parcel): Goal {
            return Goal(parcel)
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }
}
