/*
 * Holds a question author's profile, read from JSON by Moshi and passed between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order: five
 * strings, then the follower count, then the level info. Each of the last two is preceded by an
 * int flag, 0 for null and 1 for present.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    val avatar: String? = null,
    val uid: String? = null,
    val username: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "followers_count")
    val followersCount: Int? = null,
    @Json(name = "level_info")
    val levelInfo: LevelInfo?,
) : Parcelable {
    /**
     * Computed once at construction and not a constructor parameter, so it is left out of data
     * class equality and copy. It is never parcelled; it is rebuilt when the Creator constructs
     * the object.
     */
    val fullName: String = "$firstName $lastName"

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.avatar)
        out.writeString(this.uid)
        out.writeString(this.username)
        out.writeString(this.firstName)
        out.writeString(this.lastName)
        if (this.followersCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(followersCount)
        }

        if (this.levelInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            levelInfo.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Author> {
        /**
         * Kotlin evaluates arguments left to right, so each flag int is read just before the value
         * it guards, matching the write order.
         */
        override fun createFromParcel(input: Parcel): Author {
            return Author(
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                if (input.readInt() == 0) null else input.readInt(),
                if (input.readInt() == 0) null else LevelInfo.CREATOR.createFromParcel(input)
            )
        }
        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
