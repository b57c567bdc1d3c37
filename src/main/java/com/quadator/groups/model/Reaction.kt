/*
 * Reaction name and count, readable by Moshi and parcelable with a hand-written layout: the
 * string, then a presence flag, then the count only when present.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reaction(
        @Json(name = "reaction")
        val reaction: String?,
        @Json(name = "count")
        var count: Int?,
) : Parcelable {
    // Parcelable implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reaction)
        // The argument is evaluated first, so a non-null count writes flag 1 and then the value
        // (count 5 gives 1, 5), while null writes only 0.
        parcel.writeInt(count.let {
            when (it) {
                null -> 0
                else -> {
                    parcel.writeInt(1)
                    it
                }
            }
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Reaction> {
        override fun createFromParcel(parcel: Parcel): Reaction {
            return Reaction(
                    parcel.readString(),
                    parcel.readInt().let {
                        when (it) {
                            0 -> null
                            else -> parcel.readInt()
                        }
                    },
            )
        }

        override fun newArray(size: Int): Array<Reaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Reaction> = Creator()
    }
}
