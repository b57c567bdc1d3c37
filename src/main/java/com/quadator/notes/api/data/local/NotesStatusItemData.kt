/*
 * Holds the display text and identifiers of one notes tracking item and makes it Parcelable so
 * NotesIntentData can embed it. The fields go into the Parcel as six strings and one int, in
 * declaration order. createFromParcel reads them back in exactly that order.
 */
package com.quadator.notes.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class NotesStatusItemData(
        val title: String,
        val subTitle: String,
        val image: String,
        val status: Int,
        val buttonTitle: String,
        val physicalNotesUid: String,
        val storeBundleUid: String

) : Parcelable{
        /**
         * This write order is the wire format. Because most fields are strings, swapping two
         * writes without swapping the matching reads would put values into the wrong fields
         * without any error.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(subTitle)
                parcel.writeString(image)
                parcel.writeInt(status)
                parcel.writeString(buttonTitle)
                parcel.writeString(physicalNotesUid)
                parcel.writeString(storeBundleUid)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * NotesIntentData calls this CREATOR directly for each embedded item, in addition to
         * Android's own lookups.
         */
        companion object CREATOR : Parcelable.Creator<NotesStatusItemData> {
                /**
                 * Each string is asserted non-null with !!, so a parcel holding null at any string
                 * position throws NullPointerException here. writeToParcel only writes these
                 * non-null properties, so parcels it produces pass.
                 */
                override fun createFromParcel(parcel: Parcel): NotesStatusItemData {
                        return NotesStatusItemData(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<NotesStatusItemData?> {
                        return arrayOfNulls(size)
                }
        }
}
