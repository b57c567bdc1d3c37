/*
 * Carries the streak_new_definition JSON value and lets it travel in Android Parcels by writing
 * and reading that one nullable string.
 */
package com.quadator.profile.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreakExperimentBucket(
    @Json(name = "streak_new_definition")
    val streakNewDefinition: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with createFromParcel, which reads one string back in the same order it
     * was written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streakNewDefinition)
    }
    companion object CREATOR : Parcelable.Creator<StreakExperimentBucket> {
        override fun createFromParcel(parcelIn: Parcel): StreakExperimentBucket {
            // Parcel's readString can return null, which the nullable field accepts.
            return StreakExperimentBucket(parcelIn.readString())
        }

        override fun newArray(size: Int): Array<StreakExperimentBucket?> {
            return arrayOfNulls(size)
        }
    }
}
