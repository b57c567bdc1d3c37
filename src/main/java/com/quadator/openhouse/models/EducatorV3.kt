/*
 * Describes an educator profile with names, avatar, follow state, level, nested community info and
 * an educator flag, read from JSON and passed between Android components as a Parcelable. Each
 * nullable non-String field is parceled as an int presence flag followed by its value. The Parcel
 * constructor reads fields back in the same order writeToParcel writes them, so the two must
 * change together.
 */
package com.quadator.openhouse.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducatorV3(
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
    val isEducator: Boolean?
) : Parcelable {

    /**
     * Joins first and last name with a space and trims the result. For example, null and "Lee"
     * gives "Lee", and both null gives an empty string.
     */
    fun getName(): String {
        val name = StringBuilder(firstName ?: "")
        lastName?.let {
            name.append(" $it")
        }
        return name.toString().trim()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducatorV3> = object : Parcelable.Creator<EducatorV3> {
            override fun createFromParcel(source: Parcel): EducatorV3 = EducatorV3(source)
            override fun newArray(size: Int): Array<EducatorV3?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // The nested CommunityInfo is read in place from the same parcel, right after its
            // presence flag.
            if (it == 0) null else CommunityInfo.CREATOR.createFromParcel(
                parcel
            )
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(uid)
            writeString(username)
            writeString(firstName)
            writeString(lastName)
            writeString(avatar)
            // isFollowing is a var, so it is copied to a local that the null check can smart-cast.
            val following = isFollowing
            if (following == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (following) 1 else 0)
            }
            if (levelId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(levelId)
            }
            // This flag must come before the nested object's fields, because the reader checks it
            // before handing off to CommunityInfo.CREATOR.
            writeInt(if (communityInfo != null) 1 else 0)
            communityInfo?.writeToParcel(this, flags)
            if (isEducator == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isEducator) 1 else 0)
            }
        }
    }

    override fun describeContents() = 0
}
