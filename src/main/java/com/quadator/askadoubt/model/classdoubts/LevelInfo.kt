/*
 * Holds an optional follower count and level id, read from follower_count and level_id, and writes
 * them into a Parcel by hand.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LevelInfo(
    @Json(name = "follower_count")
    public val followerCount: Int?,
    @Json(name = "level_id")
    public val levelId: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Int is written as a presence flag followed by its value, so followerCount null and
        // levelId 5 become the ints 0, 1, 5.
        if (followerCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(followerCount)
        }
        if (levelId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(levelId)
        }
    }

    public companion object CREATOR : Parcelable.Creator<LevelInfo> {
        override fun createFromParcel(parcel: Parcel): LevelInfo {
            // Arguments are evaluated left to right, so each flag is read just before its value,
            // in the order they were written.
            return LevelInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LevelInfo?> = arrayOfNulls(size)
    }
}
