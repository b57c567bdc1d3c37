/*
 * Carries a cash payment intent's fields across an Android Parcel: writeToParcel writes them in a
 * fixed order, and the nested Creator, exposed as CREATOR, reads them back in that same order.
 */
package com.quadator.payment.api.data

import android.os.Parcel
import android.os.Parcelable

data class CashIntentData(
    private val branchLocator: String,
    val validUpto: Int,
    val amountPayable: Int,
    val currency: String,
    val subscriptionUid: String,
    val referral: String,
    val isCreditsApplied: Boolean,
    val redirectionGoalUid: String
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; changing one without the
     * other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branchLocator)
        parcel.writeInt(validUpto)
        parcel.writeInt(amountPayable)
        parcel.writeString(currency)
        parcel.writeString(subscriptionUid)
        parcel.writeString(referral)
        // Stored as 1 or 0, and read back as true when the value is nonzero.
        parcel.writeInt(if (isCreditsApplied) 1 else 0)
        parcel.writeString(redirectionGoalUid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CashIntentData> {
        override fun createFromParcel(parcel: Parcel): CashIntentData {
            // Each !! throws NullPointerException if the parcel holds a null string at that
            // position.
            return CashIntentData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CashIntentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashIntentData> = Creator()
    }
}
