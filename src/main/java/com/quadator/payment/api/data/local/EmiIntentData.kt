/*
 * Passes a payable amount and a duration as two ints through a Parcel. Both values are plain ints,
 * so payableAmount must stay first in both writeToParcel and createFromParcel, because a swapped
 * order would go undetected.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class EmiIntentData(
    val payableAmount: Int,
    val duration: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EmiIntentData> {
        override fun createFromParcel(parcel: Parcel): EmiIntentData = EmiIntentData(
            payableAmount = parcel.readInt(),
            duration = parcel.readInt()
        )

        override fun newArray(size: Int): Array<EmiIntentData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(payableAmount)
        out.writeInt(duration)
    }
}
