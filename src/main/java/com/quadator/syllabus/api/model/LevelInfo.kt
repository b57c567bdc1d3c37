/*
 * Holds the current level id and an optional nested Goal, read from JSON under current_level_id
 * and goal and also passed around as a Parcelable.
 */
package com.quadator.syllabus.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(
    @Json(name = "current_level_id")
    val levelId: Int?,
    val goal: Goal?
) : Parcelable {

    /**
     * Each nullable field is preceded by an int flag, 0 for null; for example, levelId 5 with no
     * goal is read from the ints 1, 5, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) Goal.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (levelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levelId)
        }
        if (goal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The goal writes its own fields inline, so reading it must follow its flag directly.
            goal.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelInfo> {
        override fun createFromParcel(parcel: Parcel): LevelInfo {
            return LevelInfo(parcel)
        }

        override fun newArray(size: Int): Array<LevelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
