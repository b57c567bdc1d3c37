/*
 * Holds one offer entry from the subscription listing, with every field nullable. Moshi fills it
 * from JSON through the matching adapter, and Android passes it between components as a
 * Parcelable. Parcel reading and writing are hand-written. The private constructor must consume
 * values in exactly the order writeToParcel produces them, and each nullable number travels as an
 * int presence flag followed by the value.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks for a class named AvailableOfferJsonAdapter in this
 * package to read and write this type.
 */
@JsonClass(generateAdapter = true)
data class AvailableOffer(
        @Json(name = "uid")
        val uid: String?,
        @Json(name = "allowed_duration")
        val allowedDuration: String?,
        @Json(name = "offered_duration")
        val offeredDuration: String?,
        @Json(name = "subscription_type")
        val subscriptionType: Int?,
        @Json(name = "valid_till")
        val validTill: String?,
        @Json(name = "allowed_duration_days")
        val allowedDurationDays: Long?,
        @Json(name = "valid_for")
        val validFor: Long?,
        @Json(name = "offered_duration_days")
        val offeredDurationDays: Long?,
        @Json(name = "applicable_for")
        val applicableFor: Long?
) : Parcelable {
    /**
     * Reads fields in the same sequence writeToParcel writes them. For each nullable number, it
     * reads a flag first: 0 means null, and any other value means the number follows. For example,
     * subscriptionType 3 is stored as 1 then 3, and null as a single 0. If the two orders drift
     * apart, later fields read the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
            uid = parcel.readString(),
            allowedDuration = parcel.readString(),
            offeredDuration = parcel.readString(),
            subscriptionType = if (parcel.readInt() == 0)null else parcel.readInt(),
            validTill = parcel.readString(),
            allowedDurationDays = if (parcel.readInt() == 0)null else parcel.readLong(),
            validFor = if (parcel.readInt() == 0)null else parcel.readLong(),
            offeredDurationDays = if (parcel.readInt() == 0)null else parcel.readLong(),
            applicableFor = if (parcel.readInt() == 0)null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(uid)
            writeString(allowedDuration)
            writeString(offeredDuration)
            // Writing a flag before each number keeps null apart from a real 0.
            if(subscriptionType == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(subscriptionType)
            }
            writeString(validTill)
            if(allowedDurationDays == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(allowedDurationDays)
            }
            if(validFor == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(validFor)
            }
            if(offeredDurationDays == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(offeredDurationDays)
            }
            if(applicableFor == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(applicableFor)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR creates the static CREATOR field that the Android framework
     * looks up when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AvailableOffer> {
        override fun createFromParcel(parcel: Parcel): AvailableOffer {
            return AvailableOffer(parcel)
        }

        /**
         * Returns an array of nulls, which the framework fills in when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<AvailableOffer?> {
            return arrayOfNulls(size)
        }
    }
}
