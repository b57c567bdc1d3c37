/*
 * Describes an educator by id, username, first and last name, avatar and tag, all optional. Moshi
 * maps the snake_case JSON keys onto these fields, and Parcelable lets instances move between
 * Android components.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Educator (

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
    @Json(name = "educator_tag")
    val educatorTag: String?

) :Parcelable {

    /**
     * Reads the six strings in the same order writeToParcel writes them, so any reordering on one
     * side must be mirrored on the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null fields survive the round trip, because writeString and readString both carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(username)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatar)
        parcel.writeString(educatorTag)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Educator> {
        override fun createFromParcel(parcel: Parcel): Educator = Educator(parcel)

        override fun newArray(size: Int): Array<Educator?> = arrayOfNulls(size)
    }
}
