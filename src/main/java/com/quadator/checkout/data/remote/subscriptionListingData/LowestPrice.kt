/*
 * Holds a currency and two optional lowest-price amounts parsed from JSON, and flattens them into
 * an Android Parcel and back. The Parcel order is fixed: the currency string, then for each price
 * a presence int followed by the long when present. createFromParcel must read in exactly that
 * order.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LowestPrice(
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "plus_lowest_price")
    val plusLowestPrice: Long?,
    @Json(name = "iconic_lowest_price")
    val iconicLowestPrice: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        // Nullable longs are written as a presence flag followed by the value.
        if (plusLowestPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(plusLowestPrice)
        }
        if (iconicLowestPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(iconicLowestPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LowestPrice> {
        /**
         * Reads mirror writeToParcel. With plusLowestPrice 499 and no iconic price, the stream is
         * currency, 1, 499, 0, so the second flag yields null.
         */
        override fun createFromParcel(parcel: Parcel): LowestPrice {
            return LowestPrice(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<LowestPrice?> {
            return arrayOfNulls(size)
        }
    }
}
