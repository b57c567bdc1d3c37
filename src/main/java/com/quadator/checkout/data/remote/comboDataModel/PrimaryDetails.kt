/*
 * PrimaryDetails groups an optional Referral, Goal and SubscriptionData under the JSON keys
 * referral, goal and subscription. Its Parcelable form is three blocks in that fixed order. Each
 * block is an int flag, 0 for null and 1 for present, followed by the nested object's own parcel
 * data when present. Reading works only if each nested type reads back exactly what its
 * writeToParcel wrote.
 */
package com.quadator.checkout.data.remote.comboDataModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.checkout.data.remote.referralData.SubscriptionData

@JsonClass(generateAdapter = true)
data class PrimaryDetails(
    @Json(name = "referral")
    val referral: Referral?,
    @Json(name = "goal")
    val goal: Goal?,
    @Json(name = "subscription")
    val subscription: SubscriptionData?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PrimaryDetails> {
        override fun createFromParcel(parcel: Parcel): PrimaryDetails {
            // Arguments are evaluated left to right, so the flags are read in the same referral,
            // goal, subscription order that writeToParcel uses.
            return PrimaryDetails(
                if (parcel.readInt()==0) null else {Referral.CREATOR.createFromParcel(parcel)},
                if (parcel.readInt()==0) null else {Goal.CREATOR.createFromParcel(parcel)},
                if (parcel.readInt()==0) null else {SubscriptionData.CREATOR.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<PrimaryDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags and flat nested writes leave no length markers, so one nested type that writes
     * more or less than it reads would misalign the blocks after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (referral==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            referral.writeToParcel(parcel, flags)
        }
        if (goal==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            goal.writeToParcel(parcel, flags)
        }
        if (subscription==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }
    }

}
