/*
 * Holds the referral and discount values from a combo response and lets them travel between
 * Android components inside a Parcel. writeToParcel and createFromParcel must stay in step. Each
 * nullable number is sent as a presence flag followed by its value, the two strings go straight
 * through, and the reader takes them back in the same order.
 */
package com.quadator.checkout.data.remote.comboDataModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Referral(
    @Json(name = "referral_type") val referralType: Int?,
    @Json(name = "value") val value: Int?,
    @Json(name = "message") val message: String?,
    @Json(name = "discount_type") val discountType: Int?,
    @Json(name = "discount_value") val discountValue: Long?,
    @Json(name = "discount_percent") val discountPercent: Int?,
    @Json(name = "code") val code: String?
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Flag 0 means null and nothing follows, while flag 1 is followed by the value. For
        // referralType null and value 5, the parcel starts 0, 1, 5.
        if (referralType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.referralType)
        }
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.value)
        }

        parcel.writeString(this.message)

        if (discountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.discountType)
        }
        if (discountValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.discountValue)
        }
        if (discountPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.discountPercent)
        }
        parcel.writeString(this.code)

    }

    /**
     * Naming the companion CREATOR produces the static field of that name, which the platform
     * looks up when it rebuilds a Referral.
     */
    companion object CREATOR : Parcelable.Creator<Referral> {
        override fun createFromParcel(parcel: Parcel): Referral {
            // Arguments are evaluated left to right, so each flag is read just before the value it
            // guards, matching the write order field by field.
            return Referral(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Referral?> {
            return arrayOfNulls(size)
        }
    }

}
