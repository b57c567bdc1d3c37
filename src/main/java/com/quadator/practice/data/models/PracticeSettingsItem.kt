/*
 * Parcelable holder of three non-null strings for one settings entry. The Parcel constructor reads
 * title, subText and type in the order writeToParcel writes them, so the two must change together.
 */
package com.quadator.practice.data.models

import android.os.Parcel
import android.os.Parcelable

data class PracticeSettingsItem(
    val title: String,
    val subText: String,
    val type: String,
) : Parcelable {
    /**
     * Each !! throws a NullPointerException if the parcel yields null at that position.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subText)
        dest.writeString(type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeSettingsItem> =
            object : Parcelable.Creator<PracticeSettingsItem> {
                override fun createFromParcel(source: Parcel): PracticeSettingsItem =
                    PracticeSettingsItem(source)

                override fun newArray(size: Int): Array<PracticeSettingsItem?> =
                    arrayOfNulls(size)
            }
    }
}
