/*
 * Carries a start and an end value as nullable strings, mapped from the JSON keys starts_at and
 * ends_at and able to pass through an Android Parcel. The parcel constructor reads the two strings
 * in the same order writeToParcel writes them, so both sides must keep startsAt first.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDatesWithBenefits (
    @Json(name = "starts_at")
    var startsAt :String?,

    @Json(name = "ends_at")
    var endsAt:String?
    ):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startsAt)
        parcel.writeString(endsAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutDatesWithBenefits> {
        override fun createFromParcel(parcel: Parcel): CheckoutDatesWithBenefits {
            return CheckoutDatesWithBenefits(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutDatesWithBenefits?> {
            return arrayOfNulls(size)
        }
    }

}
