/*
 * Parcels a nullable list of SummaryItemData as a presence flag, then a count, then each item
 * written inline; the Creator reverses this by reading the flag, the count and then that many
 * items.
 */
package com.quadator.payment.api.data

import android.os.Parcel
import android.os.Parcelable

class SummaryDataList(val data: List<SummaryItemData>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        // A null list writes only a 0 flag, while an empty list writes 1 and then size 0, so null
        // and empty stay distinct after reading.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SummaryDataList> {
        override fun createFromParcel(parcel: Parcel): SummaryDataList {
            // Items are written without per-item null markers, so they are read back one by one.
            val list: ArrayList<SummaryItemData>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // Pre-sized to the written count; for example, flag 1 and size 3 reads exactly
                // three items.
                list = ArrayList(size)
                for (index in 0 until size) {
                    list.add(SummaryItemData.CREATOR.createFromParcel(parcel))
                }
            }
            return SummaryDataList(list)
        }

        override fun newArray(size: Int): Array<SummaryDataList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryDataList> = Creator()
    }
}
