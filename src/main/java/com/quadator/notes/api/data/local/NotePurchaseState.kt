/*
 * Holds two purchase flags and makes them Parcelable so they can ride in an Intent extra, as
 * goToNotesScreen does.
 */
package com.quadator.notes.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class NotePurchaseState(val isSellable: Boolean, val isPurchased: Boolean):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Boolean is written as an int, 1 or 0. createFromParcel reads them back in the same
        // order, treating any non-zero int as true.
        dest.writeInt(if(isSellable)1 else 0)
        dest.writeInt(if(isPurchased)1 else 0)
    }

    /**
     * The companion is named CREATOR because that is the name Android's Parcelable machinery looks
     * up to rebuild the object.
     */
    companion object CREATOR: Parcelable.Creator<NotePurchaseState> {
        override fun createFromParcel(parcel: Parcel): NotePurchaseState {
            return NotePurchaseState(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NotePurchaseState?> {
            return arrayOfNulls(size)
        }
    }
}
