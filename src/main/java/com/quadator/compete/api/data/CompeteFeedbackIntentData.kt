/*
 * Carries the feedback screen's arguments between Android components as a Parcelable. The
 * secondary constructor rebuilds an instance by reading fields in exactly the order writeToParcel
 * writes them, and CREATOR is the hook the framework calls to run that constructor.
 */
package com.quadator.compete.api.data

import android.os.Parcel
import android.os.Parcelable

data class CompeteFeedbackIntentData(
    var goalUID: String? = null,
    var goalName: String? = null,
    private val competeUID: String? = null,
    var learnerLevel: String? = null,
    var result: String? = null,
    var isAutoStart: Boolean?  = null,
    var matchedToBot: Boolean?  = null
): Parcelable {
    // Each nullable Boolean is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Write order must stay in step with the parcel constructor, because changing one side alone
     * shifts every later read. A null Boolean writes only 0, while true writes 1,1 and false
     * writes 1,0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(goalUID)
        writeString(goalName)
        writeString(competeUID)
        writeString(learnerLevel)
        writeString(result)
        isAutoStart?.let {
            writeInt(1); writeInt(if(it) 1 else 0)
        } ?: writeInt(0)
        matchedToBot?.let {
            writeInt(1); writeInt(if(it) 1 else 0)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * Declared as a companion named CREATOR so Parcelable finds it as the required static field.
     */
    companion object CREATOR : Parcelable.Creator<CompeteFeedbackIntentData> {
        override fun createFromParcel(parcel: Parcel): CompeteFeedbackIntentData =
            CompeteFeedbackIntentData(parcel)

        override fun newArray(size: Int): Array<CompeteFeedbackIntentData?> = arrayOfNulls(size)
    }
}
