/*
 * Holds one submission record (attempt uid, submission code, question type), which can come from
 * JSON through Moshi's generated adapter or from a loosely typed map through from, and which is
 * passed between Android components as a Parcelable. getSubmissionStatus turns the raw code into a
 * CompeteQuestionStatus. writeToParcel and Creator share a layout of one string followed by a flag
 * and value for each nullable Int.
 */
package com.quadator.compete.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.compete.utils.CompeteQuestionStatus

@JsonClass(generateAdapter = true)
data class CompeteUserSubmission(
    @Json(name = "attempt_uid")
    var attemptUid: String? = null,
    @Json(name = "submission")
    val submissionStatus: Int? = null,
    @Json(name = "question_type")
    val type: Int? = null,
) : Parcelable {

    /**
     * The parameter defaults to the stored code, so any code can be mapped. A null code is
     * replaced by NOT_ASKED's code, and a code for which from returns null also ends as NOT_ASKED.
     */
    fun getSubmissionStatus(status: Int? = submissionStatus): CompeteQuestionStatus {
        return CompeteQuestionStatus.from(status ?: CompeteQuestionStatus.NOT_ASKED.code)
            ?: CompeteQuestionStatus.NOT_ASKED
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable Int is written as 0 when null, or as 1 followed by the value. For example,
     * submissionStatus 3 writes 1 then 3. createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attemptUid)
        if (submissionStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(submissionStatus)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
    }

    class Creator : Parcelable.Creator<CompeteUserSubmission> {
        /**
         * Arguments are positional in constructor order: attemptUid, then each flag-and-value pair
         * read in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(`in`: Parcel): CompeteUserSubmission {
            return CompeteUserSubmission(
                `in`.readString(),
                if (`in`.readInt() == 0) {
                    null
                } else {
                    `in`.readInt()
                },
                if (`in`.readInt() == 0) null else `in`.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CompeteUserSubmission?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompeteUserSubmission> = Creator()

        /**
         * Numbers are accepted only as Long, then narrowed with toInt(). For example, 2L becomes
         * 2, while an Int or Double entry becomes null, as does a missing key or a null map.
         */
        fun from(submission: Map<String, Any?>?): CompeteUserSubmission {
            val attemptUid: String? = submission?.get("attempt_uid") as? String
            val submissionStatus: Int? = submission?.get("submission")?.let { it as? Long }?.toInt()
            val type: Int? = submission?.get("question_type")?.let { it as? Long }?.toInt()
            return CompeteUserSubmission(attemptUid, submissionStatus, type)
        }
    }
}
