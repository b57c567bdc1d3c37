/*
 * Holds a nullable price value with a nullable unit, and writes them to a Parcel in an order that
 * CREATOR reads back.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitPrice(

    @Json(name="value")
    var value: Long?,

    @Json(name="unit")
    var unit: String?
):Parcelable
{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeLong has no null form, so a leading int marks presence: 1 is followed by the long,
        // and 0 stands alone.
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeLong(value!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitPrice> {
        override fun createFromParcel(parcel: Parcel): UnitPrice {
            // Arguments are evaluated left to right, so the flag and the long are read before the
            // unit string, which matches the write order.
            return UnitPrice(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnitPrice?> {
            return arrayOfNulls(size)
        }
    }
}
