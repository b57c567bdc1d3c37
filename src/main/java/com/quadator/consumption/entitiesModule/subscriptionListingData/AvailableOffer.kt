/*
 * Holds one subscription-listing offer as nullable fields that Moshi maps from snake_case JSON
 * keys and that an Android Parcel can carry between components. The parcel constructor reads
 * values in exactly the order writeToParcel writes them. Strings are written as they are, but each
 * nullable Int or Long is preceded by an int flag, 1 when present and 0 when null, so the reader
 * knows whether a number follows. CREATOR is what the platform calls to rebuild instances.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableOffer (
    @Json(name = "uid")
    var uid: String?,

    @Json(name = "allowed_duration")
    var allowedDuration: String?,

    @Json(name = "offered_duration")
    var offeredDuration: String?,

    @Json(name = "subscription_type")
    var subscriptionType: Int?,

    @Json(name = "valid_till")
    var validTill: String?,

    @Json(name = "allowed_duration_days")
    var allowedDurationDays: Long?,

    @Json(name = "valid_for")
    var validFor: Long?,

    @Json(name = "offered_duration_days")
    var offeredDurationDays: Long?,

    @Json(name = "applicable_for")
    var applicableFor: Long?,

) : Parcelable{
    /**
     * Reordering either this list or writeToParcel shifts every later read. For each number, a
     * nonzero flag leads to reading the value: flag 1 followed by 30 gives 30, while flag 0 gives
     * null and reads nothing more.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()!=0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt()!=0) parcel.readLong() else null,
        if (parcel.readInt()!=0) parcel.readLong() else null,
        if (parcel.readInt()!=0) parcel.readLong() else null,
        if (parcel.readInt()!=0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(allowedDuration)
        parcel.writeString(offeredDuration)
        // The flag goes in before the value, so a null number takes up one int in the parcel and
        // no value slot.
        if (subscriptionType != null) {
            parcel.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable class property after the
            // null check.
            parcel.writeInt(subscriptionType!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(validTill)
        if (allowedDurationDays != null) {
            parcel.writeInt(1)
            parcel.writeLong(allowedDurationDays!!)
        }else{
            parcel.writeInt(0)
        }
        if (validFor != null) {
            parcel.writeInt(1)
            parcel.writeLong(validFor!!)
        }else{
            parcel.writeInt(0)
        }
        if (offeredDurationDays != null) {
            parcel.writeInt(1)
            parcel.writeLong(offeredDurationDays!!)
        }else{
            parcel.writeInt(0)
        }
        if (applicableFor != null) {
            parcel.writeInt(1)
            parcel.writeLong(applicableFor!!)
        }else{
            parcel.writeInt(0)
        }
    }

    /**
     * Zero means the flattened form contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableOffer> {
        override fun createFromParcel(parcel: Parcel): AvailableOffer {
            return AvailableOffer(parcel)
        }

        override fun newArray(size: Int): Array<AvailableOffer?> {
            return arrayOfNulls(size)
        }
    }

}
