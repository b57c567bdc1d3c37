/*
 * Packs a list of store filters, an optional default sort preference and an optional type key to
 * preselect into a Parcel, and rebuilds them from it. writeToParcel and CREATOR.createFromParcel
 * must keep exactly the same field order.
 */
package com.quadator.store.data.local

import android.os.Parcel
import android.os.Parcelable
import com.quadator.store.data.local.StoreFilterData.StoreFilterItemData

data class CommonStoreFilterData(
    val data: List<StoreFilterData>,
    val defaultSortPreference: List<StoreFilterItemData>?,
    val typeKeyToPreselect: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(data.size)
            data.forEach {
                it.writeToParcel(dest, flags)
            }
            // A 1 or 0 marker comes before the list, so null and an empty list stay distinct. Null
            // writes just 0, while an empty list writes 1 and then a size of 0.
            if (defaultSortPreference != null) {
                writeInt(1)
                writeInt(defaultSortPreference.size)
                defaultSortPreference.forEach {
                    it.writeToParcel(dest, flags)
                }
            } else {
                writeInt(0)
            }
            writeString(typeKeyToPreselect)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonStoreFilterData> {

        /**
         * Fields are read in write order. For example, two filters and a null preference arrive as
         * 2, then two filter records, then 0, then the key string. Each nested reader must consume
         * exactly what its writer wrote.
         */
        override fun createFromParcel(parcel: Parcel): CommonStoreFilterData {
            val dataSize = parcel.readInt()
            val data = ArrayList<StoreFilterData>(dataSize)
            repeat(dataSize) {
                data.add(StoreFilterData.CREATOR.createFromParcel(parcel))
            }
            val preference = if (parcel.readInt() == 0) {
                null
            } else {
                val preferenceSize = parcel.readInt()
                val preferenceList = ArrayList<StoreFilterItemData>(preferenceSize)
                repeat(preferenceSize) {
                    preferenceList.add(StoreFilterItemData.CREATOR.createFromParcel(parcel))
                }
                preferenceList
            }
            val typeKeyToPreselect = parcel.readString()
            return CommonStoreFilterData(data, preference, typeKeyToPreselect)
        }

        override fun newArray(size: Int): Array<CommonStoreFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
