/*
 * Holds the fields for an achievements bottom sheet and makes them Parcelable by hand.
 * writeToParcel writes the six strings in declaration order, then a 1/0 flag before the optional
 * DedicateUi, a 1/0 int for showShareButtonOnly, and a 1/0 flag before the optional id. The Parcel
 * constructor reads them back in the same order, so any change to one side must be mirrored on the
 * other. CREATOR builds instances through that constructor.
 */
package com.quadator.profile.achievements.data.local

import android.os.Parcel
import android.os.Parcelable

data class AchievementsBottomSheetData(
    val title: String?,
    val subTitle: String? = null,
    val icon: String?,
    val description: String?,
    val shareText: String?,
    val shareImageUrl: String?,
    val dedicate: DedicateUi? = null,
    val showShareButtonOnly: Boolean = false,
    val id: Int? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) DedicateUi(parcel) else null,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeString(shareText)
        parcel.writeString(shareImageUrl)
        if (dedicate != null) {
            parcel.writeInt(1)
            dedicate.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (showShareButtonOnly) 1 else 0)
        // For example, id 10 writes 1 then 10, while a null id writes only 0, so the reader skips
        // the second readInt.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementsBottomSheetData> {
        override fun createFromParcel(parcel: Parcel): AchievementsBottomSheetData {
            return AchievementsBottomSheetData(parcel)
        }

        override fun newArray(size: Int): Array<AchievementsBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }
}
