/*
 * Holds an optional list of optional settings items and makes it Parcelable by hand. writeToParcel
 * and the Parcel constructor must stay mirror images of each other, or reads will fall out of step
 * with the data. CREATOR is the hook Android uses to rebuild the object from a parcel.
 */
package com.quadator.practice.data.models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PracticeSettingsBsData(
    val settingsItems: List<PracticeSettingsItem?>? = null
) : Parcelable {
    // Layout: presence flag for the list, then its size, then a presence flag before each item
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) {
            null
        } else {
            // The size written by writeToParcel decides exactly how many flag-and-item pairs the
            // loop reads back.
            val size = source.readInt()
            val items = ArrayList<PracticeSettingsItem?>(size)
            var index = 0
            while (index != size) {
                // For example, the list [A, null] is written as 1, 2, 1, A's three strings, 0, and
                // is read back in that same order.
                items.add(if (source.readInt() == 0) null else PracticeSettingsItem.CREATOR.createFromParcel(source))
                index++
            }
            items
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val items = settingsItems
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeSettingsBsData> =
            object : Parcelable.Creator<PracticeSettingsBsData> {
                override fun createFromParcel(source: Parcel): PracticeSettingsBsData =
                    PracticeSettingsBsData(source)

                override fun newArray(size: Int): Array<PracticeSettingsBsData?> =
                    arrayOfNulls(size)
            }
    }
}
