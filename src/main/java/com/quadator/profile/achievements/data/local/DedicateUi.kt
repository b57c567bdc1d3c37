/*
 * Holds a dedication's text, educator name and educator URL, and moves them through a Parcel as
 * three strings. AchievementsBottomSheetData writes and reads these strings inline inside its own
 * parcel, after a presence flag.
 */
package com.quadator.profile.achievements.data.local

import android.os.Parcel
import android.os.Parcelable

data class DedicateUi(
    val text: String?,
    val educatorName: String?,
    val educatorUrl: String?
) : Parcelable {

    /**
     * AchievementsBottomSheetData calls this directly on its own parcel, so these three reads must
     * stay in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(educatorName)
        parcel.writeString(educatorUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used when a DedicateUi is read as a standalone Parcelable. The nested path in
     * AchievementsBottomSheetData calls the constructor directly instead.
     */
    companion object CREATOR : Parcelable.Creator<DedicateUi> {
        override fun createFromParcel(parcel: Parcel): DedicateUi {
            return DedicateUi(parcel)
        }

        override fun newArray(size: Int): Array<DedicateUi?> {
            return arrayOfNulls(size)
        }
    }
}
