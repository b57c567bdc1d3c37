/*
 * Carries a concept's name, uid and three optional availability flags, parsed from JSON through
 * Moshi and passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must keep the same field order: the two strings first, then a presence flag and a value for each
 * Boolean.
 */
package com.quadator.notes.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description: Model defining a Concept
 *
 * Defined in DTO format to be parsed from and to JSON content.
 */
@JsonClass(generateAdapter = true)
data class NoteConcept(
    @Json(name = "name")
    val name: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "is_notes_available")
    val isNotesAvailable: Boolean?,
    @Json(name = "is_notes_access_allowed")
    val isNotesAccessAllowed: Boolean? = null,
    @Json(name = "is_epub_available")
    val isEpubAvailable: Boolean? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NoteConcept> {
        // Each nullable Boolean is stored as a presence flag followed by its value
        override fun createFromParcel(parcel: Parcel): NoteConcept {
            // Reads follow the write order exactly. For each flag, a 0 gives null without a second
            // read, while the pair 1, 0 gives false.
            return NoteConcept(
                name = parcel.readString(),
                uid = parcel.readString(),
                isNotesAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isNotesAccessAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isEpubAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NoteConcept?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uid)
        // A null flag writes one int and a set flag writes two, so a false isNotesAvailable
        // becomes 1, 0 and a null one becomes just 0.
        if (isNotesAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isNotesAvailable) 1 else 0))
        }
        if (isNotesAccessAllowed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isNotesAccessAllowed) 1 else 0))
        }
        if (isEpubAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (isEpubAvailable) 1 else 0))
        }
    }
}
