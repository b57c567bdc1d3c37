/*
 * Holds a user's name, avatar, uid and point count, read from JSON by Moshi with the key points
 * going into point. It implements Parcelable by writing the fields in declaration order and
 * reading them back in that same order.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "user_uid")
    val userUid: String?,
    @Json(name = "points")
    val point: Int?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(avatar)
        out.writeString(userUid)
        // A leading 1 marks a present point, a lone 0 marks null.
        point?.run {
            // For point = 5 the parcel gets 1 then 5; for null it gets only 0, because the run
            // block is skipped.
            out.writeInt(1)
            out.writeInt(point)
        } ?: out.writeInt(0)
    }

    class Creator: Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Kotlin evaluates arguments left to right, so the four strings are read in write
            // order, and the flag int is read before the optional point int.
            return User(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = User.Creator()
    }
}
