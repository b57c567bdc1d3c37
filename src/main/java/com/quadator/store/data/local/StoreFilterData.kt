/*
 * Describes one store filter, holding its selectable items and its default and current selections,
 * along with the title/value pairs those lists contain, and flattens both into a Parcel by hand.
 * Every list is written as a size followed by its items, and the creator rebuilds each list by
 * reading that size and then that many items.
 */
package com.quadator.store.data.local

import android.os.Parcel
import android.os.Parcelable

data class StoreFilterData(
    val searchKey: String = "",
    val title: String = "",
    val filterItem: List<StoreFilterItemData> = listOf(),
    val selectionType: FilterType = FilterType.SINGLE_SELECT,
    val defaultSelected: List<StoreFilterItemData> = listOf(),
    val isSelected: Boolean = false,
    val selectedText: String? = null,
    val selectedItems: List<StoreFilterItemData> = listOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(searchKey)
            writeString(title)
            writeInt(filterItem.size)
            filterItem.forEach {
                it.writeToParcel(dest, flags)
            }
            // The type is stored by enum name. At read time, valueOf throws
            // IllegalArgumentException if the name matches no FilterType constant.
            writeString(selectionType.name)
            writeInt(defaultSelected.size)
            defaultSelected.forEach {
                it.writeToParcel(dest, flags)
            }
            // Booleans are written as 1 or 0, and any nonzero value is read back as true.
            writeInt(if (isSelected) 1 else 0)
            // This string is nullable, so null survives the round trip. By contrast, the reader
            // forces searchKey and title to be non-null.
            writeString(selectedText)
            writeInt(selectedItems.size)
            selectedItems.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Holds one filter option as a display title and its value. It is written as exactly two
     * strings, so list readers can step through items placed back to back.
     */
    data class StoreFilterItemData(
        val title: String,
        val value: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<StoreFilterItemData> {

            override fun createFromParcel(parcel: Parcel): StoreFilterItemData {
                // Both strings were written non-null, so the non-null assertions hold for parcels
                // written by writeToParcel.
                return StoreFilterItemData(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StoreFilterItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StoreFilterData> {
        /**
         * Arguments are positional and must follow the write order: searchKey, title, filterItem,
         * selectionType, defaultSelected, isSelected, selectedText, selectedItems.
         */
        override fun createFromParcel(parcel: Parcel): StoreFilterData = StoreFilterData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<StoreFilterItemData>(size).apply {
                    // Reading fewer or more items than the written size would shift every later
                    // field out of place.
                    repeat(size) {
                        add(StoreFilterItemData.createFromParcel(parcel))
                    }
                }
            },
            FilterType.valueOf(parcel.readString()!!),
            parcel.readInt().let { size ->
                ArrayList<StoreFilterItemData>(size).apply {
                    repeat(size) {
                        add(StoreFilterItemData.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt().let { size ->
                ArrayList<StoreFilterItemData>(size).apply {
                    repeat(size) {
                        add(StoreFilterItemData.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<StoreFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
