/*
 * Holds an optional referral, goal and subscription, is read from JSON through its generated Moshi
 * adapter, and can travel in a Parcel. Each nullable child is written as an int presence flag
 * followed by the child's own parcel data. CREATOR reads those flags back in the same order to
 * rebuild the object.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData

@JsonClass(generateAdapter = true)
data class BundleAddOn(
        @Json(name = "referral") var referral: Referral? = null,
        @Json(name = "goal") var goal: Goal? = null,
        @Json(name = "subscription") var subscription: SubscriptionData? = null
) : Parcelable {

    /**
     * Returns 0 because nothing written here needs special marshalling flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 1 means a payload follows and a 0 means null. The three fields must be written in exactly
     * the order createFromParcel reads them, or data lands in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (referral != null) {
                writeInt(1)
                referral!!.writeToParcel(this, 0)
            } else writeInt(0)
            if (goal != null) {
                writeInt(1)
                goal!!.writeToParcel(this, 0)
            } else writeInt(0)
            if (subscription != null) {
                writeInt(1)
                subscription!!.writeToParcel(this, 0)
            } else writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleAddOn> = object : Parcelable.Creator<BundleAddOn> {
            override fun createFromParcel(parcel: Parcel): BundleAddOn {
                // Each readInt consumes one presence flag, so a flag of 0 moves straight on to the
                // next field's flag.
                return BundleAddOn(
                        if (parcel.readInt() != 0) Referral.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) Goal.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) SubscriptionData.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<BundleAddOn?> = arrayOfNulls(size)
        }
    }
}
