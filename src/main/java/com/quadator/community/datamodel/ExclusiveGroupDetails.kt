/*
 * Carries a group's details, which a generated adapter parses from JSON and Android components
 * pass around as a Parcelable. writeToParcel and Creator.createFromParcel must handle the seven
 * fields in the same order, because a Parcel is read back by position. Changing one side without
 * the other shifts every later read.
 */
package com.quadator.community.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.Educator
import com.quadator.community.api.data.Goal

@JsonClass(generateAdapter = true)
data class ExclusiveGroupDetails(
    val uid: String?,
    val author: Educator?,
    @Json(name = "is_active")
    val isActive: Boolean?,
    @Json(name = "last_seen_message_uid")
    val lastSeenMessageUid: String?,
    @Json(name = "latest_message_uid")
    val latestMessageUid: String?,
    @Json(name = "active_followers_count")
    val activeFollowersCount: Long?,
    val goal: Goal?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeParcelable(author, flags)
        // A nullable Boolean is written as a presence flag followed by the value: null writes 0,
        // false writes 1 then 0, and true writes 1 then 1.
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(lastSeenMessageUid)
        parcel.writeString(latestMessageUid)
        // The Long uses the same flag scheme: 42 writes int 1 then long 42, and null writes only
        // int 0.
        if (activeFollowersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(activeFollowersCount)
        }
        parcel.writeParcelable(goal, flags)
    }

    class Creator : Parcelable.Creator<ExclusiveGroupDetails> {
        override fun createFromParcel(parcel: Parcel): ExclusiveGroupDetails {
            return ExclusiveGroupDetails(
                parcel.readString(),
                parcel.readParcelable(ExclusiveGroupDetails::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readParcelable(ExclusiveGroupDetails::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ExclusiveGroupDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExclusiveGroupDetails> = Creator()
    }
}
