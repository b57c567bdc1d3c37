/*
 * Holds one tax line, an optional amount and a label, which Moshi maps from the JSON keys amount
 * and label and which Android can flatten into a Parcel.
 */
package com.quadator.consumption.entitiesModule.referralData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdownWithCredit(
    @Json(name = "amount")
    var amount: Double?,
    @Json(name = "label")
    var label: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaxBreakdownWithCredit> {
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a presence flag before the amount, and createFromParcel reads the fields back in the
     * same order. For example, amount 12.5 writes 1, then 12.5, then the label, while a null
     * amount writes only 0 before the label.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(label)
    }
}
