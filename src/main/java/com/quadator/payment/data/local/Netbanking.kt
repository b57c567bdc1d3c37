/*
 * Wraps an optional bank string as a Parcelable; this is the only class here whose field may be
 * null.
 */
package com.quadator.payment.data.local

import android.os.Parcel
import android.os.Parcelable

data class Netbanking(
    val bank: String?
) : Parcelable {
    /**
     * This readString has no !!, so a null written for bank round-trips as null instead of
     * throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Netbanking> {
        override fun createFromParcel(parcel: Parcel): Netbanking {
            return Netbanking(parcel)
        }

        override fun newArray(size: Int): Array<Netbanking?> {
            return arrayOfNulls(size)
        }
    }
}
