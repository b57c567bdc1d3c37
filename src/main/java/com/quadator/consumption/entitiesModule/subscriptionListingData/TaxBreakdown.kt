/*
 * Holds an optional tax amount and label, read from JSON and sent through a Parcel with the
 * amount's presence flag written first.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdown(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "label") val label: String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null amount writes only the flag 0; an amount of 18.5 writes 1 and then 18.5, and the
        // label follows either way.
        amount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        }?:run {
            dest.writeInt(0)
        }
        dest.writeString(label)
    }
    companion object CREATOR : Parcelable.Creator<TaxBreakdown> {
        override fun createFromParcel(parcel: Parcel): TaxBreakdown {
            return TaxBreakdown(parcel)
        }

        override fun newArray(size: Int): Array<TaxBreakdown?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads in the order written: the flag, then the amount only if the flag is nonzero, then the
     * label.
     */
    private constructor(parcel: Parcel): this(
        amount = if(parcel.readInt()!=0) parcel.readDouble() else null as Double?,
        label = parcel.readString()
    )
}
