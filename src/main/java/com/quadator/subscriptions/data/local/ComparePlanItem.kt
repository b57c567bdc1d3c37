/*
 * Moves one plan-comparison row through an Android Parcel so it can be carried in a Bundle or
 * Intent. writeToParcel and createFromParcel must handle the fields in the same order, and a
 * change to one must be made in the other.
 */
package com.quadator.subscriptions.data.local

import android.os.Parcel
import android.os.Parcelable

class ComparePlanItem(
    val id: String,
    val isPlus: Boolean,
    val isIconic: Boolean,
    val prop: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isPlus) 1 else 0)
        parcel.writeInt(if (isIconic) 1 else 0)
        parcel.writeString(prop)
    }

    companion object CREATOR : Parcelable.Creator<ComparePlanItem> {
        override fun createFromParcel(parcel: Parcel): ComparePlanItem {
            return ComparePlanItem(
                id = parcel.readString()!!,
                isPlus = parcel.readInt() != 0,
                isIconic = parcel.readInt() != 0,
                prop = parcel.readString()!!,

            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ComparePlanItem>(size)
    }
}
