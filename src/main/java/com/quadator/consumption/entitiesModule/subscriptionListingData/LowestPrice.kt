/*
 * Holds a currency and two optional lowest prices that can be read from JSON and passed between
 * Android components in a Parcel. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LowestPrice(
    @Json(name = "currency")
    var currency: String?,
    @Json(name = "plus_lowest_price")
    var plusLowestPrice: Long?,
    @Json(name = "iconic_lowest_price")
    var iconicLowestPrice: Long?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        // Each nullable Long is written as a flag and then the value: plusLowestPrice 499 with a
        // null iconicLowestPrice writes currency, 1, 499, 0.
        plusLowestPrice?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        }?: run {
            dest.writeInt(0)
        }
        iconicLowestPrice?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        }?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LowestPrice> {
        override fun createFromParcel(parcel: Parcel): LowestPrice {
            return LowestPrice(parcel)
        }

        override fun newArray(size: Int): Array<LowestPrice?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads currency, then each flag, and reads a Long only after a nonzero flag, mirroring
     * writeToParcel.
     */
    private constructor(parcel: Parcel): this(
        currency = parcel.readString(),
        plusLowestPrice = if(parcel.readInt()!=0) parcel.readLong() else null as Long?,
        iconicLowestPrice = if(parcel.readInt()!=0) parcel.readLong() else null as Long?
    )

}
