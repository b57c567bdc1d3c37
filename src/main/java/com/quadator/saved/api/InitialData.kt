/*
 * Carries the opening state for a notes screen across an Android Parcel. writeToParcel flattens
 * every field in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 * Each note is delegated to NoteItem's own parcel format. Any change to field order or encoding
 * must be made on both sides together.
 */
package com.quadator.saved.api

import android.os.Parcel
import android.os.Parcelable

data class InitialData(
    val lessonUid: String,
    val lessonTitle: String,
    val notesToken: String,
    val parentNoteUid: String,
    val notes: List<NoteItem>,
    var notesCount: Int? = null,
    val hideDeleteButton: Boolean = false,
    val hideJumpToClassCta: Boolean = false,
    val autoSelectedIndexOnOpening: Int = -1,
    val showControlsOnLaunch: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lessonUid)
        parcel.writeString(lessonTitle)
        parcel.writeString(notesToken)
        parcel.writeString(parentNoteUid)
        // The list size is written first so the reader knows how many NoteItem records follow; an
        // empty list writes only 0.
        parcel.writeInt(notes.size)
        for (item in notes) {
            item.writeToParcel(parcel, flags)
        }
        // Presence flag, followed by the value only when present
        val count = notesCount
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if(hideDeleteButton) 1 else 0)
        parcel.writeInt(if(hideJumpToClassCta) 1 else 0)
        parcel.writeInt(autoSelectedIndexOnOpening)
        parcel.writeInt(if(showControlsOnLaunch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitialData> {
        override fun createFromParcel(parcel: Parcel): InitialData {
            // For the nullable count, the presence flag is read first; the second readInt runs
            // only when the flag is nonzero, matching the writer.
            return InitialData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { NoteItem.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InitialData?> {
            return arrayOfNulls(size)
        }
    }
}
