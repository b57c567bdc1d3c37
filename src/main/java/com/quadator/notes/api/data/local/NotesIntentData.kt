/*
 * Wraps a list of NotesStatusItemData so the whole list can be passed as one Parcelable extra.
 * writeToParcel writes the item count and then each item's fields in place. createFromParcel reads
 * that count and rebuilds the same number of items through NotesStatusItemData.CREATOR, so both
 * sides must keep the same layout.
 */
package com.quadator.notes.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class NotesIntentData(
        val data: List<NotesStatusItemData>
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Item count followed by each item written in place
                parcel.writeInt(data.size)
                for (item in data) {
                        item.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<NotesIntentData> {
                override fun createFromParcel(parcel: Parcel): NotesIntentData {
                        // For example, two items are written as 2 followed by two blocks of item
                        // fields, and reading runs the loop twice. A count of 0 gives an empty
                        // list, and a negative count makes the ArrayList constructor throw.
                        val size = parcel.readInt()
                        val list = ArrayList<NotesStatusItemData>(size)
                        var index = 0
                        // The loop runs exactly size times and consumes one item's fields per
                        // pass, so the parcel's read position stays aligned.
                        while (index != size) {
                                list.add(NotesStatusItemData.CREATOR.createFromParcel(parcel))
                                index++
                        }
                        return NotesIntentData(list)
                }

                override fun newArray(size: Int): Array<NotesIntentData?> {
                        return arrayOfNulls(size)
                }
        }
}
