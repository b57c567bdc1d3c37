/*
 * Parcelable pair of a topic name and a topic uid. Both are written to the parcel and read back in
 * that fixed order.
 */
package com.quadator.practice.data.models

import android.os.Parcel
import android.os.Parcelable

data class PracticeTopicChooserBsData(
    val topicName: String,
    val topicUid: String,
) : Parcelable {
    /**
     * The read order must match writeToParcel. A null string read back fails the !! check with a
     * NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topicName)
        dest.writeString(topicUid)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PracticeTopicChooserBsData> =
            object : Parcelable.Creator<PracticeTopicChooserBsData> {
                override fun createFromParcel(source: Parcel): PracticeTopicChooserBsData =
                    PracticeTopicChooserBsData(source)

                override fun newArray(size: Int): Array<PracticeTopicChooserBsData?> =
                    arrayOfNulls(size)
            }
    }
}
