/*
 * Pairs an optional long value with an optional unit string, parsed from JSON and carried across
 * Parcels.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitPrice(
    @Json(name = "value")
    val value: Long?,
    @Json(name = "unit")
    val unit: String?
) : Parcelable {

    /**
     * The field order here must match createFromParcel: value 1200 with unit month writes 1, 1200,
     * month, while a null value writes 0 and then the unit, with no long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable long is written as a presence flag followed by the value.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(value)
        }
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitPrice> {
        override fun createFromParcel(parcel: Parcel): UnitPrice {
            return UnitPrice(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Lets the framework allocate typed arrays when unparceling several UnitPrice entries.
         */
        override fun newArray(size: Int): Array<UnitPrice?> {
            return arrayOfNulls(size)
        }
    }
}
