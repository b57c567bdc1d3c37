/*
 * Holds a concept's name, id, notes-available flag and icon URL, decoded from JSON by its
 * generated adapter and passed between Android components in a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: name, uid, flag, icon.
 */
package com.quadator.consumption.entitiesModule.notesModel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteConcept(
        @Json(name = "name")
        var name: String?,
        @Json(name = "uid")
        var uid: String?,
        @Json(name = "is_notes_available")
        var isNotesAvailable: Boolean?,
        @Json(name = "plus_icon_url")
        var plusIcon: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(uid)
        // A presence flag precedes the nullable boolean.
        val isNotesAvailable = this.isNotesAvailable
        if (isNotesAvailable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isNotesAvailable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(plusIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoteConcept> {
        override fun createFromParcel(parcel: Parcel): NoteConcept {
            return NoteConcept(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<NoteConcept?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoteConcept> = Creator()
    }
}
