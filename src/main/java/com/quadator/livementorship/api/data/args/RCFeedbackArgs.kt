/*
 * Carries the feedback screen's arguments between Android components by writing them into a Parcel
 * and rebuilding them from one. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, since a Parcel stores no field names, and CREATOR is what the framework calls to
 * rebuild instances.
 */
package com.quadator.livementorship.api.data.args

import android.os.Parcel
import android.os.Parcelable

data class RCFeedbackArgs(
    val goalId: String,
    private val goalName: String,
    val objectUid: String,
    val sessionType: Int,
    val educatorDisplayName: String?,
    val educatorAvatar: String?
) : Parcelable {
    /**
     * Reads the fields in write order. The first three strings are asserted non-null, while the
     * two educator fields may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goalId)
        parcel.writeString(goalName)
        parcel.writeString(objectUid)
        parcel.writeInt(sessionType)
        parcel.writeString(educatorDisplayName)
        parcel.writeString(educatorAvatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RCFeedbackArgs> {
        override fun createFromParcel(parcel: Parcel): RCFeedbackArgs {
            return RCFeedbackArgs(parcel)
        }

        override fun newArray(size: Int): Array<RCFeedbackArgs?> {
            return arrayOfNulls(size)
        }
    }
}
