/*
 * Holds one leaderboard row with every field nullable, read from JSON through Moshi and passed
 * between Android components as a Parcelable.
 */
package com.quadator.community.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardItem(
    val name: String?,
    val avatar: String?,
    val score: String?,
    val userUid: String?,
    val correctAnswerCount: Int?
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks an absent count, 1 is followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(score)
        parcel.writeString(userUid)
        // Example: a count of 7 writes 1 then 7, while null writes only 0, so the reader consumes
        // one or two ints.
        if (correctAnswerCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(correctAnswerCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild single items and arrays when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LeaderBoardItem> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardItem {
            return LeaderBoardItem(parcel)
        }

        override fun newArray(size: Int): Array<LeaderBoardItem?> {
            return arrayOfNulls(size)
        }
    }
}
