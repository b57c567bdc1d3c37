/*
 * Wraps a list of UpiAvailableApps so it can cross a Parcel as one object. The count is written
 * first, then each item inline, and the Creator reads the count and calls the item CREATOR that
 * many times to rebuild the list in its original order.
 */
package com.quadator.payment.api.data.local

import android.os.Parcel
import android.os.Parcelable

data class ListUpiAvailableApps(val data: List<UpiAvailableApps>): Parcelable{

    override fun describeContents(): Int = 0

    // The list is written as its size followed by each item's own parcel data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            data.size.let{
                writeInt(it)
                data.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<ListUpiAvailableApps> {
        override fun createFromParcel(parcel: Parcel): ListUpiAvailableApps {
            val size = parcel.readInt()
            val list = ArrayList<UpiAvailableApps>(size)
            var index = 0
            // A count of 0 skips the loop and yields an empty list; for 3, exactly three items are
            // read.
            while (index != size) {
                list.add(UpiAvailableApps.CREATOR.createFromParcel(parcel))
                index++
            }
            return ListUpiAvailableApps(list)
        }

        override fun newArray(size: Int): Array<ListUpiAvailableApps?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ListUpiAvailableApps> = Creator()
    }
}
