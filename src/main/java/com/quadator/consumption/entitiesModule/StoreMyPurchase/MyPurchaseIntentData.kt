/*
 * Carries a nullable list of StoreMyPurchaseData across Android Parcels. writeToParcel writes a
 * null flag, then the size, then each item. The Parcel constructor, which CREATOR calls, reads
 * them back in the same order.
 */
package com.quadator.consumption.entitiesModule.StoreMyPurchase

import android.os.Parcel
import android.os.Parcelable

data class MyPurchaseIntentData(
    val data: List<StoreMyPurchaseData>?
) : Parcelable {
    // A leading 0 marks a null list; otherwise the size follows, then each item.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // For a two-item list the reads are flag 1, size 2, then two items. The reads must
            // mirror writeToParcel exactly, or every later value is read from the wrong position.
            val size = parcel.readInt()
            val list = ArrayList<StoreMyPurchaseData>(size)
            for (i in 0 until size) {
                list.add(StoreMyPurchaseData.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyPurchaseIntentData> {
        override fun createFromParcel(parcel: Parcel): MyPurchaseIntentData {
            return MyPurchaseIntentData(parcel)
        }

        override fun newArray(size: Int): Array<MyPurchaseIntentData?> {
            return arrayOfNulls(size)
        }
    }
}
