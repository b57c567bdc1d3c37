/*
 * Holds one educator's profile as decoded from JSON and lets it be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order: eight strings, then a presence flag and value for the Boolean, then a
 * presence flag and LevelInfo's own parcel data. Adding or reordering a field means changing both
 * methods and EducatorJsonAdapter together.
 */
package com.quadator.consumption.entitiesModule.openHouseModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Educator(
    val uid: String?,
    val username: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    val avatar: String?,
    val bio: String?,
    val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "is_verified_educator") val isVerifiedEducator: Boolean?,
    @Json(name = "level_info") val levelInfo: LevelInfo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(username)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatar)
        parcel.writeString(bio)
        parcel.writeString(permalink)
        parcel.writeString(relativeLink)
        // A null Boolean is written as a single 0; a non-null one as 1 then 1 or 0, so false
        // becomes 1,0 and stays distinct from null.
        if (isVerifiedEducator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVerifiedEducator!!) 1 else 0)
        }
        // After flag 1, LevelInfo writes its own fields inline, and createFromParcel hands the
        // parcel to LevelInfo's creator at that same position.
        if (levelInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            levelInfo?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Educator> {
        /**
         * Reads must follow writeToParcel's order exactly, because a single missed or extra read
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Educator {
            return Educator(
                uid = parcel.readString(),
                username = parcel.readString(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                avatar = parcel.readString(),
                bio = parcel.readString(),
                permalink = parcel.readString(),
                relativeLink = parcel.readString(),
                // presence flag followed by the value
                isVerifiedEducator = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                levelInfo = if (parcel.readInt() != 0) parcelableCreator<LevelInfo>().createFromParcel(parcel) else null,
            )
        }

        /**
         * Android uses this to size arrays of this type; the slots start empty.
         */
        override fun newArray(size: Int): Array<Educator?> {
            return arrayOfNulls(size)
        }
    }
}
