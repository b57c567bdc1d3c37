/*
 * Carries a goal's uid, name and pinned flag, mapped to JSON through the @Json key names and to
 * Android parcels through the hand-written writeToParcel and CREATOR. The read order in CREATOR
 * must mirror the write order exactly.
 */
package com.quadator.community.api.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
        @Json(name = "uid")
        val uid: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "is_goal_pinned")
        val isGoalPinned: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(name)
        // Presence flag (0 = null), followed by the value when present
        if (isGoalPinned == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // With isGoalPinned = false this writes 1 then 0; a null writes only the single 0.
            out.writeInt(if (isGoalPinned) 1 else 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<Goal> {

        override fun createFromParcel(parcel: Parcel): Goal {
            var uid = parcel.readString()
            var name = parcel.readString()
            // The second readInt runs only when the flag is nonzero, so a null consumes one int
            // and a value consumes two, matching writeToParcel.
            var isGoalPinned = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return Goal(uid, name, isGoalPinned)
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }

    }
}
