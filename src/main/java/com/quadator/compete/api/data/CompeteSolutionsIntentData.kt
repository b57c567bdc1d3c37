/*
 * Packs the solutions screen's arguments into a Parcel and back. Unlike the feedback data, the
 * three IDs are non-null, and the parcel constructor asserts them with !!, so a parcel holding
 * null there throws a NullPointerException. Nullable Booleans use the same flag-then-value layout.
 */
package com.quadator.compete.api.data

import android.os.Parcel
import android.os.Parcelable

data class CompeteSolutionsIntentData(
        val goalUID: String,
        val goalName: String,
        val competeUID: String,
        val learnerLevel: String? = null,
        val matchedToBot: Boolean? = null,
        @get:JvmName("isAutoStart")
        val isAutoStart: Boolean? = null
): Parcelable {
    // Each nullable Boolean is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    /**
     * Field order must match the positional arguments of the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(goalUID)
        writeString(goalName)
        writeString(competeUID)
        writeString(learnerLevel)
        // matchedToBot goes before isAutoStart here, matching the constructor's parameter order
        // but the reverse of the feedback class, so these two parcel formats are not
        // interchangeable.
        matchedToBot?.let {  writeInt(1); writeInt(if(it) 1 else 0) } ?: writeInt(0)
        isAutoStart?.let {  writeInt(1); writeInt(if(it) 1 else 0) } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * newArray returns an all-null array of the given size for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CompeteSolutionsIntentData> {
        override fun createFromParcel(parcel: Parcel): CompeteSolutionsIntentData =
            CompeteSolutionsIntentData(parcel)

        override fun newArray(size: Int): Array<CompeteSolutionsIntentData?> = arrayOfNulls(size)
    }
}
