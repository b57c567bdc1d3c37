/*
 * Moves one benefit entry through a Parcel: a secondary flag, two strings and the int
 * drawableItem. They are read back in the same order they are written.
 */
package com.quadator.subscriptions.data.local

import android.os.Parcel
import android.os.Parcelable

class SubscriptionBenefits(
    val isSecondary: Boolean,
    val prop: String,
    val slashPrice: String,
    val drawableItem: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isSecondary) 1 else 0)
        parcel.writeString(prop)
        parcel.writeString(slashPrice)
        parcel.writeInt(drawableItem)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionBenefits> {
        override fun createFromParcel(parcel: Parcel): SubscriptionBenefits {
            return SubscriptionBenefits(
                isSecondary = parcel.readInt() != 0,
                prop = parcel.readString()!!,
                slashPrice = parcel.readString()!!,
                drawableItem = parcel.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionBenefits>(size)
    }
}
