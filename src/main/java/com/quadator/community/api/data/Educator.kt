/*
 * Models an educator profile that Moshi reads from JSON keys such as first_name and
 * total_watch_time, and that Android can pass between components as a Parcelable. Parceling is
 * written by hand: writeToParcel emits every field in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Strings go straight through writeString. Each nullable Boolean, Int, Long and CommunityInfo is
 * preceded by an int flag: 0 for null, 1 for present.
 */
package com.quadator.community.api.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Educator(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "is_following")
    var isFollowing: Boolean?,
    @Json(name = "level_id")
    val levelId: Int?,
    @Json(name = "community_info")
    val communityInfo: CommunityInfo?,
    @Json(name = "is_educator")
    val isEducator: Boolean?,
    val bio: String?,
    @Json(name = "avatar_v1")
    val avatarV1: String?,
    @Json(name = "old_avatar")
    val avatarWithoutBg: String?,
    @Json(name = "total_watch_time")
    val watchTime: Long?
) : Parcelable {

    /**
     * Joins first and last name with a space and trims the result. For example, ("Ann", null)
     * gives "Ann", (null, "Lee") gives "Lee", and both null give an empty string.
     */
    fun getName(): String {
        var name = firstName ?: ""
        if (lastName != null) {
            name += " $lastName"
        }

        return name.trim()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(uid)
            writeString(username)
            writeString(firstName)
            writeString(lastName)
            writeString(avatar)
            if (isFollowing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // isFollowing is a var, so Kotlin cannot smart-cast it after the null check and an
                // explicit cast is needed; the boolean itself is stored as 1 or 0.
                writeInt(if (isFollowing as Boolean) 1 else 0)
            }
            if (levelId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(levelId)
            }
            if (communityInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                communityInfo.writeToParcel(out, flags)
            }
            if (isEducator == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isEducator == true) 1 else 0)
            }
            writeString(bio)
            writeString(avatarV1)
            writeString(avatarWithoutBg)
            if (watchTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(watchTime)
            }
        }
    }

    class Creator : Parcelable.Creator<Educator> {
        /**
         * Kotlin evaluates these arguments left to right, so each presence flag is read just
         * before its value, mirroring the write order above.
         */
        override fun createFromParcel(parcel: Parcel) = Educator(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcelableCreator<CommunityInfo>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<Educator>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android looks up when unparceling an
         * Educator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Educator> = Creator()
    }
}
