/*
 * Holds a community uid and its active follower count, read from JSON by field name and passed
 * between Android components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.quadator.openhouse.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityInfo(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "active_followers_count")
    val activeFollowersCount: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityInfo> = object : Parcelable.Creator<CommunityInfo> {
            override fun createFromParcel(source: Parcel): CommunityInfo = CommunityInfo(source)
            override fun newArray(size: Int): Array<CommunityInfo?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        // A nullable Long is parceled as a presence flag and then its value: 42 is written as 1
        // then 42, and null as just 0.
        if (activeFollowersCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(activeFollowersCount)
        }
    }

    override fun describeContents() = 0
}
