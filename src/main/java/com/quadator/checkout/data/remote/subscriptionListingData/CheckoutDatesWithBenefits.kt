/*
 * Holds a start and end value as plain strings, with no parsing or checks, so it can be read from
 * JSON and passed through a Parcel. Both fields travel as nullable strings in a fixed order:
 * startsAt first, then endsAt.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDatesWithBenefits(
        @Json(name = "starts_at")
        val startsAt: String?,
        @Json(name = "ends_at")
        val endsAt: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: startsAt, then endsAt. Swapping either side alone
     * would exchange the two values.
     */
    private constructor(parcel: Parcel) : this(
            startsAt = parcel.readString(),
            endsAt = parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startsAt)
        parcel.writeString(endsAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds the required static field.
     */
    companion object CREATOR : Parcelable.Creator<CheckoutDatesWithBenefits> {
        override fun createFromParcel(parcel: Parcel): CheckoutDatesWithBenefits {
            return CheckoutDatesWithBenefits(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutDatesWithBenefits?> {
            return arrayOfNulls(size)
        }
    }


}
