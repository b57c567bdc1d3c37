/*
 * Holds referral and discount data that Moshi reads from JSON and that can be carried between
 * Android components as a Parcelable. Each nullable Int and Long is parcelled as a presence flag
 * followed by its value. Strings go straight through writeString and readString. The constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Referral(
    @Json(name = "referral_type") var referralType: Int?,
    @Json(name = "value") var value: Int?,
    @Json(name = "message") var message: String?,
    @Json(name = "discount_type") var discountType: Int?,
    @Json(name = "discount_value") var discountValue: Long?,
    @Json(name = "discount_percent") var discountPercent: Int?,
    @Json(name = "code") var code: String?
) : Parcelable {
    /**
     * The read order is referralType, value, message, discountType, discountValue,
     * discountPercent, code, matching writeToParcel. Moving any field out of order misaligns every
     * field after it.
     */
    private constructor(parcel: Parcel) : this(
        referralType = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        value = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        message = parcel.readString(),
        discountType = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        discountValue = if (parcel.readInt() != 0) {
            parcel.readLong()
        } else {
            null
        },
        discountPercent = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        code = parcel.readString()
    )

    /**
     * For example, referralType = 3 writes the ints 1 and 3. A null referralType writes only 0,
     * which the constructor reads as the flag and then reads no value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (referralType != null) {
            dest.writeInt(1)
            referralType?.let { dest.writeInt(it) }
        } else {
            dest.writeInt(0)
        }
        if (value != null) {
            dest.writeInt(1)
            value?.let { dest.writeInt(it) }
        } else {
            dest.writeInt(0)
        }
        // Strings need no flag, because Parcel.writeString accepts null and readString gives it
        // back as null.
        dest.writeString(message)
        if (discountType != null) {
            dest.writeInt(1)
            discountType?.let { dest.writeInt(it) }
        } else {
            dest.writeInt(0)
        }
        if (discountValue != null) {
            dest.writeInt(1)
            discountValue?.let { dest.writeLong(it) }
        } else {
            dest.writeInt(0)
        }
        if (discountPercent != null) {
            dest.writeInt(1)
            discountPercent?.let { dest.writeInt(it) }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Referral> {
        override fun createFromParcel(parcel: Parcel): Referral {
            return Referral(parcel)
        }

        override fun newArray(size: Int): Array<Referral?> {
            return arrayOfNulls(size)
        }
    }
}
