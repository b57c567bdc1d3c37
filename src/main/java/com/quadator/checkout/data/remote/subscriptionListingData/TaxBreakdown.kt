/*
 * Holds an optional tax amount with its label, parsed from JSON and carried across Parcels. The
 * Parcel layout is a presence int, the double when that int is 1, then the label string, and
 * createFromParcel reads in the same order.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxBreakdown(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "label")
    val label: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable double is written as a presence flag followed by the value.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxBreakdown> {
        /**
         * For amount 2.5 and label VAT the stream is 1, 2.5, VAT; a leading 0 skips the double, so
         * the next read is the label.
         */
        override fun createFromParcel(parcel: Parcel): TaxBreakdown {
            return TaxBreakdown(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TaxBreakdown?> {
            return arrayOfNulls(size)
        }
    }
}
