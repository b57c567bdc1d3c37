/*
 * Holds the text and icon resource for CompeteUnButton plus a private toggle flag, and parcels
 * them by hand.
 */
package com.quadator.compete.ui.views

import android.os.Parcel
import android.os.Parcelable

data class CompeteUnButtonData(
    val text: String = "",
    val drawable:Int =0,
    private val toggleState:Boolean= false
) : Parcelable {

    /**
     * The write order (text, drawable, then the flag as 1 or 0) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(drawable)
        parcel.writeInt(if (toggleState) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CompeteUnButtonData> {
        override fun createFromParcel(parcel: Parcel): CompeteUnButtonData {
            // readString()!! depends on writeToParcel always writing text, which is non-null.
            return CompeteUnButtonData(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CompeteUnButtonData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompeteUnButtonData> = Creator()
    }
}
