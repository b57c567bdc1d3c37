/*
 * Lets Item, a set of nullable fields read from JSON, pass through an Android Parcel.
 * writeToParcel emits the fields in declaration order, and CREATOR.createFromParcel must read them
 * back in the same order, because a Parcel carries no field names. Strings are written directly,
 * while nested objects and numeric fields are preceded by an int presence flag.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "type")
    val type: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "author")
    val authorInfo: AuthorInfo?,
    @Json(name = "topic_group")
    val topicGroup: TopicGroup?,
    @Json(name = "language")
    val language: Int?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "cover_photo")
    val coverPhoto: String?,
    @Json(name = "cover_photo_v1")
    val coverPhotoV1: String?,
    @Json(name = "url")
    val notesUrl: String?,
    @Json(name = "id")
    val notesId: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(uid)
        parcel.writeString(name)
        // Flag 0 means null and nothing follows. Flag 1 is followed by the nested object's own
        // fields, which AuthorInfo.CREATOR must consume exactly.
        if (authorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authorInfo.writeToParcel(parcel, flags)
        }
        if (topicGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topicGroup.writeToParcel(parcel, flags)
        }
        // For example, language 3 writes the ints 1 then 3, while null writes a single 0.
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language)
        }
        parcel.writeString(relativeLink)
        parcel.writeString(permalink)
        parcel.writeString(coverPhoto)
        parcel.writeString(coverPhotoV1)
        parcel.writeString(notesUrl)
        if (notesId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(notesId)
        }
    }

    /**
     * 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            // Each readInt() == 0 check consumes the presence flag before the value, mirroring
            // writeToParcel. Reordering either side would shift every later read.
            return Item(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    AuthorInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    TopicGroup.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readLong()
            )
        }

        /**
         * Returns size null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
