/*
 * Holds one attachment from a remote response, with its rank, its type (read from the JSON key
 * attachment_type) and its URL. It moves through an Android Parcel by explicit read and write
 * code.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
    val rank: Int,
    @Json(name = "attachment_type")
    val type: String,
    val url: String
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them: rank, type, then url. If
     * only one of the two orders changes, values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name, and createFromParcel hands off to the
     * Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
