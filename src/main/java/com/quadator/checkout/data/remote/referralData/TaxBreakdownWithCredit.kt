/*
 * Holds an optional amount and label that Moshi reads from JSON and that Android passes between
 * components as a Parcelable, using a field order that Creator reads back.
 */
package com.quadator.checkout.data.remote.referralData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdownWithCredit(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "label")
    val label: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in this order: flag, optional double, label. createFromParcel must read
     * them in the same order. For example, amount 12.5 writes 1, 12.5, label, while a null amount
     * writes 0 and then only the label.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable amount follows
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(label)
    }

    class Creator : Parcelable.Creator<TaxBreakdownWithCredit> {
        override fun createFromParcel(parcel: Parcel): TaxBreakdownWithCredit {
            return TaxBreakdownWithCredit(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TaxBreakdownWithCredit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxBreakdownWithCredit> = Creator()
    }
}
