/*
 * Holds one comment on a feed entry. It is read from JSON through the generated Moshi adapter and
 * passed between Android components as a Parcelable.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedComment (
    @Json(name = "user_uid")
    val userUid: String?,
    @Json(name = "user_avatar")
    val userAvatar: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "created_at")
    val createdAt: Int?,
    @Json(name = "updated_at")
    val updatedAt: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings first. Each nullable Int is then written as a flag 0 or 1, followed
     * by the value only when the flag is 1. For createdAt 42 the parcel gets 1 then 42; for null
     * it gets only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userUid)
        parcel.writeString(userAvatar)
        parcel.writeString(text)
        when(createdAt){
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(createdAt)
            }
        }
        when(updatedAt){
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(updatedAt)
            }
        }
    }

    class Creator : Parcelable.Creator<FeedComment> {
        override fun createFromParcel(parcel: Parcel): FeedComment {
            // Kotlin evaluates these arguments left to right, so the reads happen in exactly the
            // order writeToParcel wrote them. Reordering either side shifts every later field.
            return FeedComment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedComment> = Creator()
    }

}
