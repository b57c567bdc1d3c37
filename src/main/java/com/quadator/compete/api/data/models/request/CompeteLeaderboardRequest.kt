/*
 * Holds a goal id, two integers and two optional filters, and passes them between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. The JsonClass annotation lets Moshi pair the class with its JSON adapter.
 */
package com.quadator.compete.api.data.models.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompeteLeaderboardRequest(
    val goalUId: String,
    val offset: Int,
    val limit: Int,
    val stateCode: String? = null,
    val examPreferenceId: Int? = null
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(goalUId)
        out.writeInt(offset)
        out.writeInt(limit)
        out.writeString(stateCode)
        // A presence flag precedes the optional exam preference id
        if (examPreferenceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(examPreferenceId)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompeteLeaderboardRequest> {
        override fun createFromParcel(parcel: Parcel): CompeteLeaderboardRequest {
            // Reads the fields in exactly the order writeToParcel wrote them. The flag int decides
            // whether a second int follows for examPreferenceId, so a flag of 0 gives null.
            return CompeteLeaderboardRequest(
                goalUId = parcel.readString()!!,
                offset = parcel.readInt(),
                limit = parcel.readInt(),
                stateCode = parcel.readString(),
                examPreferenceId = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<CompeteLeaderboardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
