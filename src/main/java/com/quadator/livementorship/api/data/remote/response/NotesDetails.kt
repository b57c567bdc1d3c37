/*
 * Holds one note's JSON fields and can also travel in an Android Parcel. The Parcel format stores
 * isNew as a presence flag followed by its value, so a null isNew is kept as null.
 */
package com.quadator.livementorship.api.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesDetails(
    @Json(name = "uid")
    val id: String? = null,
    val text: String? = null,
    val title: String? = null,
    @Json(name = "is_new")
    val isNew: Boolean? = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NotesDetails> {
        override fun createFromParcel(parcel: Parcel): NotesDetails {
            return NotesDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotesDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in the same order that createFromParcel reads them, so both methods
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(text)
            writeString(title)
            // The inner writeInt(1) runs while the argument is evaluated, so a non-null isNew
            // writes 1 and then 1 or 0, while null writes a single 0.
            writeInt(if (isNew == null) 0 else {
                writeInt(1)
                if (isNew) 1 else 0
            })
        }
    }
}
