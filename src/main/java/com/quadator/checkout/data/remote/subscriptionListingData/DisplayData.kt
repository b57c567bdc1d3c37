/*
 * Holds the display fields of a listing entry: a duration string, an optional nested UnitPrice and
 * a percent string. It reads from JSON and travels through a Parcel. UnitPrice is not written as a
 * separate Parcelable. Its fields are written inline after a presence flag and read back through
 * UnitPrice.CREATOR, so its own parcel order also affects this class.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayData(
    @Json(name = "display_duration")
    val displayDuration: String?,
    @Json(name = "unit_price")
    val unitPrice: UnitPrice?,
    @Json(name = "percent_less")
    val percentLess: String?
): Parcelable {
    /**
     * The arguments are positional, so their order must match the order of the constructor's
     * parameters and also the order of writes. A flag of 0 means unitPrice is null. Otherwise
     * UnitPrice.CREATOR reads its fields directly from this parcel before percentLess is read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0)null else UnitPrice.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(displayDuration)
            if(unitPrice == null){
                writeInt(0)
            }else{
                writeInt(1)
                // The UnitPrice fields go straight into the same parcel, with no class name, which
                // is why reading calls UnitPrice.CREATOR directly.
                unitPrice.writeToParcel(parcel,flags)
            }
            writeString(percentLess)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android can rebuild DisplayData from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DisplayData> {
        override fun createFromParcel(parcel: Parcel): DisplayData {
            return DisplayData(parcel)
        }

        override fun newArray(size: Int): Array<DisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
