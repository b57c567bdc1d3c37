/*
 * Records how a lesson question was answered and lets the record travel between Android components
 * as a Parcelable; writeToParcel and the Parcel constructor must handle the same fields in the
 * same order.
 */
package com.quadator.icons.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LessonQuestionMetadata(
    @SerializedName("is_answered") val isAnswered: Boolean?,
    @SerializedName("is_correct") val isCorrect: Boolean?,
    @SerializedName("answered_choice") val answeredChoice: String?,
    @SerializedName("correct_choice") val correctChoice: String?,
) : Parcelable {
    /**
     * Each nullable Boolean takes two ints, read left to right: a presence flag, where 0 means
     * null, then 1 or 0; e.g. isCorrect=false is read as 1, 0 and restored as false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        if (isAnswered == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAnswered) 1 else 0)
        }
        if (isCorrect == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCorrect) 1 else 0)
        }
        // The two strings go last, and readString gives back null wherever null was written.
        parcel.writeString(answeredChoice)
        parcel.writeString(correctChoice)
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<LessonQuestionMetadata> {
        override fun createFromParcel(parcel: Parcel): LessonQuestionMetadata = LessonQuestionMetadata(parcel)

        override fun newArray(size: Int): Array<LessonQuestionMetadata?> = arrayOfNulls(size)
    }
}
