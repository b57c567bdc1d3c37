/*
 * Holds the identifiers and flags a referral screen needs and moves them through a Parcel. As a
 * data class it also gets value equality and copy.
 */
package com.quadator.subscriptions.data.local

import android.os.Parcel
import android.os.Parcelable

data class ReferralFragmentData(
    val subscriptionUid: String,
    val goalUid: String,
    val subscriptionType: SubscriptionType,
    val isIconicAvailable: Boolean,
    val isUpgrade: Boolean = false,
    val selectedComboUid: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionUid)
        parcel.writeString(goalUid)
        // The enum is written as its constant name and restored with valueOf, so writer and reader
        // must share the same constant names. An unknown name makes valueOf throw
        // IllegalArgumentException.
        parcel.writeString(subscriptionType.name)
        parcel.writeInt(if (isIconicAvailable) 1 else 0)
        parcel.writeInt(if (isUpgrade) 1 else 0)
        // This is the only nullable field. readString returns null when null was written, so no
        // non-null assertion is applied when it is read.
        parcel.writeString(selectedComboUid)
    }

    companion object CREATOR : Parcelable.Creator<ReferralFragmentData> {
        override fun createFromParcel(parcel: Parcel): ReferralFragmentData {
            return ReferralFragmentData(
                parcel.readString()!!,
                parcel.readString()!!,
                SubscriptionType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ReferralFragmentData>(size)
    }
}
