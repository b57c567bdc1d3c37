/*
 * Holds a request id, an activation success flag and two strings as a Parcelable whose four fields
 * are written and read back in the same order.
 */
package com.quadator.payment.data.local

import android.os.Parcel
import android.os.Parcelable

data class ExternalSubscriptionData(
    val requestUid: String,
    val isActivationSuccess: Boolean,
    val data: String,
    val playStoreLink: String,
) : Parcelable {
   /**
    * Any non-zero int restores true. The !! reads throw if a string slot holds null, which
    * writeToParcel never produces because all three strings are non-null.
    */
   constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestUid)
        parcel.writeInt(if (isActivationSuccess) 1 else 0)
        parcel.writeString(data)
        parcel.writeString(playStoreLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExternalSubscriptionData> {
        override fun createFromParcel(parcel: Parcel): ExternalSubscriptionData {
            return ExternalSubscriptionData(parcel)
        }

        override fun newArray(size: Int): Array<ExternalSubscriptionData?> {
            return arrayOfNulls(size)
        }
    }
}
