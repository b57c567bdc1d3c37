/*
 * Moves a test or quiz item through a Parcel. writeToParcel flattens all ten properties in order,
 * and CREATOR.createFromParcel reads them back in that same order, with booleans as 1/0 ints and
 * the start date as a Serializable.
 */
package com.quadator.planner.api.data.local

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Every property is non-null, so no presence markers are needed. The last four have defaults and
 * can be left out by callers.
 */
data class InitialTestItemDetails(
    val id: String,
    val title: String,
    val startDate: Date,
    val duration: Int,
    val isQuiz: Boolean,
    val courseType: Int,
    val isPlusUser: Boolean = true,
    val shouldReinitReact: Boolean = false,
    val shouldShowSeeAllCTA: Boolean = true,
    val isRecordedBatchType: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the format that createFromParcel reads, so any change must be
     * made in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(title)
            // The reader casts this value with as Date, so a null in this slot would fail the
            // cast.
            writeSerializable(startDate)
            writeInt(duration)
            writeInt(if (isQuiz) 1 else 0)
            writeInt(courseType)
            writeInt(if (isPlusUser) 1 else 0)
            writeInt(if (shouldReinitReact) 1 else 0)
            writeInt(if (shouldShowSeeAllCTA) 1 else 0)
            writeInt(if (isRecordedBatchType) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitialTestItemDetails> =
            object : Parcelable.Creator<InitialTestItemDetails> {
                override fun createFromParcel(parcel: Parcel): InitialTestItemDetails {
                    // Each read takes the next value the writer produced, so duration is read as
                    // an int right after the date.
                    return InitialTestItemDetails(
                        id = parcel.readString()!!,
                        title = parcel.readString()!!,
                        startDate = parcel.readSerializable() as Date,
                        duration = parcel.readInt(),
                        isQuiz = parcel.readInt() != 0,
                        courseType = parcel.readInt(),
                        isPlusUser = parcel.readInt() != 0,
                        shouldReinitReact = parcel.readInt() != 0,
                        shouldShowSeeAllCTA = parcel.readInt() != 0,
                        isRecordedBatchType = parcel.readInt() != 0,
                    )
                }

                // Creates an array of the requested size with every element null.
                override fun newArray(size: Int): Array<InitialTestItemDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
