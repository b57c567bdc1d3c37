/*
 * Carries three display strings for a pricing banner through a Parcel. They are written and read
 * in a fixed order: duration text, price, then slash price.
 */
package com.quadator.subscriptions.data.local

import android.os.Parcel
import android.os.Parcelable

class PricingBannerData(
    val durationText: String,
    val price: String,
    val slashPrice: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(durationText)
        parcel.writeString(price)
        parcel.writeString(slashPrice)
    }

    companion object CREATOR : Parcelable.Creator<PricingBannerData> {
        /**
         * The non-null assertions hold because every field is written from a non-null String.
         * Swapping any two reads would silently swap the values.
         */
        override fun createFromParcel(parcel: Parcel): PricingBannerData {
            return PricingBannerData(
                durationText = parcel.readString()!!,
                price = parcel.readString()!!,
                slashPrice = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PricingBannerData>(size)
    }
}
