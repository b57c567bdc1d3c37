/*
 * Holds the settings for starting a practice session so it can be sent as JSON through Moshi and
 * handed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * are a matched pair: the reader consumes values in exactly the order the writer emits them, so
 * any change to a property must be made in both.
 */
package com.quadator.practice.data.models.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeNormalSessionRequest(
    @Json(name = "uids")
    val UIDs: String? = null,
    @Json(name = "topologyUid")
    val topologyUid: String? = null,
    @Json(name = "no_of_questions")
    val noOfQuestions: Int? = null,
    @Json(name = "language")
    val language: Int? = null,
    @Json(name = "exam_uid")
    val examUID: String? = null,
    @Json(name = "pyq_practice")
    val pyqPractice: Boolean? = null,
    @Json(name = "incorrect_attempts_practice")
    val incorrectAttemptsPractice: Boolean? = null
) : Parcelable, BasePracticeSessionRequest() {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.UIDs)
        parcel.writeString(this.topologyUid)
        // A 0 flag has no value after it, so null takes one int and a present value takes two; for
        // example language = 2 writes 1 then 2.
        if (this.noOfQuestions == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.noOfQuestions?.let { parcel.writeInt(it) }
        }
        if (this.language == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.language?.let { parcel.writeInt(it) }
        }
        parcel.writeString(this.examUID)
        // Booleans follow the flag as ints: true writes 1, 1; false writes 1, 0; null writes only
        // 0.
        if (this.pyqPractice == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.pyqPractice?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        if (this.incorrectAttemptsPractice == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.incorrectAttemptsPractice?.let { parcel.writeInt(if (it) 1 else 0) }
        }
    }

    class Creator : Parcelable.Creator<PracticeNormalSessionRequest> {
        override fun createFromParcel(parcel: Parcel): PracticeNormalSessionRequest {
            // Kotlin evaluates these arguments left to right, matching writeToParcel's order; a 0
            // flag yields null without a further read, which keeps later fields aligned.
            return PracticeNormalSessionRequest(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PracticeNormalSessionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PracticeNormalSessionRequest> = Creator()
    }
}
