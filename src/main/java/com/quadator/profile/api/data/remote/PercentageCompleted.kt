/*
 * Holds two optional Int values, question and watchmins. Moshi reads and writes them as JSON
 * through PercentageCompletedJsonAdapter, and Android can pass them in a Parcel. Both default to
 * null, so a JSON object that lacks a key still builds.
 */
package com.quadator.profile.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up the matching PercentageCompletedJsonAdapter instead
 * of using reflection.
 */
@JsonClass(generateAdapter = true)
data class PercentageCompleted(
    val question: Int? = null,
    val watchmins: Int? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int = 0

    /**
     * Writes question and then watchmins, in the order the Parcel constructor reads them. For
     * example, question 5 with watchmins null writes the ints 1, 5, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (question == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(question)
        }
        if (watchmins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(watchmins)
        }
    }

    companion object CREATOR : Parcelable.Creator<PercentageCompleted> {
        override fun createFromParcel(parcel: Parcel): PercentageCompleted {
            return PercentageCompleted(parcel)
        }

        override fun newArray(size: Int): Array<PercentageCompleted?> {
            return arrayOfNulls(size)
        }
    }

}
