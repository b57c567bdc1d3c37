/*
 * Carries two optional strings, a card type and a section name, across Android Parcel boundaries.
 * writeToParcel writes cardType then sectionName, and the Creator reads them back in that same
 * order, so the two sides must stay aligned. A null field is written as a null string and read
 * back as null.
 */
package com.quadator.specialclass.data

import android.os.Parcel
import android.os.Parcelable

class SpecialClassListPageEventProps(val cardType: String? = null,
                                     val sectionName: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardType)
        out.writeString(sectionName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialClassListPageEventProps> = Creator()
    }

    class Creator : Parcelable.Creator<SpecialClassListPageEventProps> {
        override fun createFromParcel(parcel: Parcel) =
            SpecialClassListPageEventProps(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SpecialClassListPageEventProps?> {
            return arrayOfNulls(size)
        }
    }
}
