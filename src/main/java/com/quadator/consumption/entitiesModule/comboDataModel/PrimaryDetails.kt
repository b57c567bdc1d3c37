/*
 * Bundles an optional referral, goal and subscription that Moshi can read from JSON and that can
 * pass between Android components as a Parcelable. The parcel form writes a presence flag before
 * each nested object, in the fixed order referral, goal, subscription, and reading must follow
 * that same order.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData

@JsonClass(generateAdapter = true)
data class PrimaryDetails(
    @Json(name = "referral") var referral: Referral?,
    @Json(name = "goal") var goal: Goal?,
    @Json(name = "subscription") var subscription: SubscriptionData?
) : Parcelable {
    /**
     * Each nested object is read only when its flag int is nonzero. The flags must come in the
     * order writeToParcel writes them, or the reads land on the wrong data.
     */
    private constructor(parcel: Parcel) : this(
        referral = if (parcel.readInt() != 0) {
            Referral.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        goal = if (parcel.readInt() != 0) {
            Goal.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        subscription = if (parcel.readInt() != 0) {
            SubscriptionData.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
    )

    /**
     * A null property writes only the flag 0. For example, a null goal takes one int, while a
     * present goal takes the flag 1 plus the Goal's own parcel data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (referral != null) {
            dest.writeInt(1)
            referral?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (goal != null) {
            dest.writeInt(1)
            goal?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (subscription != null) {
            dest.writeInt(1)
            subscription?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimaryDetails> {
        override fun createFromParcel(parcel: Parcel): PrimaryDetails {
            return PrimaryDetails(parcel)
        }

        override fun newArray(size: Int): Array<PrimaryDetails?> {
            return arrayOfNulls(size)
        }
    }
}
