/*
 * Holds the community details payload so Moshi can build it from JSON and Android can pass it
 * between components in a Parcel. Every property is nullable, so a field that is missing or null
 * in the response stays null. Parcel transfer works in pairs: writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor, reached through CREATOR, must read them
 * back in exactly that order with the same presence flags. Parcelize generates the Parcel code
 * only for the nested flags type.
 */
package com.quadator.community.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.Educator
import com.quadator.community.api.data.Goal
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CommunityDetailsResponse(
    @Json(name = "uid") val uid: String?,

    @Json(name = "author") val author: Educator?,

    @Json(name = "goal") val goal: Goal?,

    @Json(name = "is_active") val isActive: Boolean?,

    @Json(name = "latest_post_uid") val latestPostUid: String?,

    @Json(name = "last_seen_post_uid") val lastSeenPostUid: String?,

    @Json(name = "active_followers_count") val activeFollowersCount: Long?,

    @Json(name = "is_community_member") val isCommunityMember: Boolean?,

    @Json(name = "is_muted") val isMuted: Boolean?,

    @Json(name = "is_community_enabled") val isCommunityEnabled: Boolean?,

    @Json(name = "posts_count") val postsCount: Long?,

    @Json(name = "flags") val flags: CommunityDetailsFlags?

) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel wrote them, so reordering either side makes
     * every later read land on the wrong data. Kotlin evaluates arguments left to right, which
     * keeps each presence flag read before its value.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readParcelable<Educator>(CommunityDetailsResponse::class.java.classLoader),
        source.readParcelable<Goal>(CommunityDetailsResponse::class.java.classLoader),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else parcelableCreator<CommunityDetailsFlags>().createFromParcel(source)
    )

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeParcelable(author, flags)
        dest.writeParcelable(goal, flags)
        if (isActive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isActive) 1 else 0)
        }
        dest.writeString(latestPostUid)
        dest.writeString(lastSeenPostUid)
        if (activeFollowersCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(activeFollowersCount)
        }
        if (isCommunityMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCommunityMember) 1 else 0)
        }
        if (isMuted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMuted) 1 else 0)
        }
        if (isCommunityEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCommunityEnabled) 1 else 0)
        }
        if (postsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(postsCount)
        }
        if (this.flags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The code needs this.flags because the parameter named flags, the Parcelable
            // write-flags int passed down here, shadows the property.
            this.flags.writeToParcel(dest, flags)
        }
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CommunityDetailsFlags (
        @Json(name = "show_instant_notification_bottomsheet") val showInstantNotificationBottomsheet: Boolean?,

        @Json(name = "instant_notifications_opted") val instantNotificationsOpted: Boolean?
        ): Parcelable

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityDetailsResponse> = object : Parcelable.Creator<CommunityDetailsResponse> {
            override fun createFromParcel(source : Parcel): CommunityDetailsResponse = CommunityDetailsResponse(source)
            override fun newArray(size: Int): Array<CommunityDetailsResponse?> = arrayOfNulls(size)
        }
    }

}
