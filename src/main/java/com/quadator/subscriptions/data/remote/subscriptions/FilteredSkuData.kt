/*
 * Carries an optional list of Subscription objects across Android Parcels by hand. writeToParcel
 * writes 0 for a null list, or writes 1, then the size, then each Subscription in order.
 * Creator.createFromParcel reads the same sequence back, so the two methods must change together.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import android.os.Parcel
import android.os.Parcelable

data class FilteredSkuData(val data: List<Subscription>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        val listData = data
        if (listData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(listData.size)
            listData.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilteredSkuData> = Creator()
    }

    class Creator : Parcelable.Creator<FilteredSkuData> {
        override fun createFromParcel(parcel: Parcel): FilteredSkuData {
            with(parcel) {
                var newSubscription: ArrayList<Subscription>? = null
                // An empty list is written as 1 followed by 0, so it is restored as an empty list
                // rather than as null.
                if (readInt() != 0) {
                    val size = readInt()
                    newSubscription = ArrayList(size)
                    repeat(size) {
                        newSubscription.add(Subscription.CREATOR.createFromParcel(parcel))
                    }
                }
                return FilteredSkuData(newSubscription)
            }
        }

        override fun newArray(size: Int): Array<FilteredSkuData?> {
            return arrayOfNulls(size)
        }
    }
}
