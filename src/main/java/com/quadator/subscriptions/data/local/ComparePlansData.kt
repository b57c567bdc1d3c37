/*
 * Writes a list of ComparePlanItem to a Parcel as a count followed by each item's fields inline.
 * It reads them back in the same order.
 */
package com.quadator.subscriptions.data.local

import android.os.Parcel
import android.os.Parcelable

class ComparePlansData(
    val data: List<ComparePlanItem>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        // Items are written without any class marker, so the reader must call
        // ComparePlanItem.createFromParcel directly. An empty list writes only the count 0.
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ComparePlansData> {
        override fun createFromParcel(parcel: Parcel): ComparePlansData {
            val size = parcel.readInt()
            val list = ArrayList<ComparePlanItem>(size)
            repeat(size) {
                list.add(ComparePlanItem.createFromParcel(parcel))
            }
            return ComparePlansData(data = list)
        }

        override fun newArray(size: Int) = arrayOfNulls<ComparePlansData>(size)
    }
}
