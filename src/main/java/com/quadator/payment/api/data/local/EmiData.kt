/*
 * Holds EMI choices and card entry values and flattens them into a Parcel so they can be passed
 * between Android components. writeToParcel and the CREATOR handle the same ten fields in the same
 * order.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable

/**
 * A plain class rather than a data class, so equality is by reference and no copy or component
 * functions are generated.
 */
class EmiData(
    val emiBank: String? = null,
    val emiType: String? = null,
    val emiTenure: Int = 0,
    val shouldSave: Boolean? = null,
    val cardNumber: String? = null,
    val authType: String? = null,
    val cardType: String? = null,
    val cardExpiryMonth: String? = null,
    val cardExpiryYear: String? = null,
    val cardSecurityCode: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EmiData> {
        /**
         * shouldSave is decoded from two ints: a first int of 0 gives null, otherwise the second
         * int gives true when it is nonzero. For example, 1, 1 gives true and 1, 0 gives false.
         */
        override fun createFromParcel(parcel: Parcel): EmiData = EmiData(
            emiBank = parcel.readString(),
            emiType = parcel.readString(),
            emiTenure = parcel.readInt(),
            shouldSave = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            cardNumber = parcel.readString(),
            authType = parcel.readString(),
            cardType = parcel.readString(),
            cardExpiryMonth = parcel.readString(),
            cardExpiryYear = parcel.readString(),
            cardSecurityCode = parcel.readString()
        )

        override fun newArray(size: Int): Array<EmiData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(emiBank)
        out.writeString(emiType)
        // emiTenure is non-nullable with a default of 0, so it is written as a bare int with no
        // presence flag.
        out.writeInt(emiTenure)
        if (shouldSave == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (shouldSave) 1 else 0)
        }
        out.writeString(cardNumber)
        out.writeString(authType)
        out.writeString(cardType)
        out.writeString(cardExpiryMonth)
        out.writeString(cardExpiryYear)
        out.writeString(cardSecurityCode)
    }
}
