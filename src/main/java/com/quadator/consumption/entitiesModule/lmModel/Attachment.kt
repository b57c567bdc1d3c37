/*
 * Holds an attachment's rank, type and URL. A generated Moshi adapter fills it from JSON, where
 * type comes from the attachment_type key. It is also passed through an Android Parcel.
 */
package com.quadator.consumption.entitiesModule.lmModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
    val rank: Int,
    @Json(name = "attachment_type") val type: String,
    val url: String,
) : Parcelable {
    /**
     * Reads the int and then two strings, in the order writeToParcel writes them. Changing one
     * order without the other misreads the parcel.
     */
    constructor(parcel: Parcel) : this(
        rank = parcel.readInt(),
        type = "${parcel.readString()}",
        url = "${parcel.readString()}"
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment = Attachment(parcel)
        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }
}
