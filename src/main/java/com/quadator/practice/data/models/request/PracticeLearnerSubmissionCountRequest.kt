/*
 * Holds goal and question uids, an attempt list and an optional hint flag. It can be serialized
 * through its Moshi adapter and as an Android Parcel, with fields written and read in the same
 * order.
 */
package com.quadator.practice.data.models.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeLearnerSubmissionCountRequest(
    @Json(name = "goal_uid")
    val goalUID: String? = null,
    @Json(name = "question_uid")
    val questionUID: String? = null,
    @Json(name = "attempt_list")
    val attemptList: List<String>? = null,
    @Json(name = "hint_used")
    val hintUsed: Boolean? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(goalUID)
        out.writeString(questionUID)
        out.writeStringList(attemptList)
        // The nullable Boolean becomes a presence int followed by a value int. For true, the inner
        // writeInt emits 1 before the outer one emits 1, while null emits a single 0.
        // createFromParcel reads the flag first and only then the value.
        out.writeInt(if(hintUsed == null) 0 else{ out.writeInt(1)
            if(hintUsed) 1 else 0
            })
    }

    companion object CREATOR : Parcelable.Creator<PracticeLearnerSubmissionCountRequest> {
        override fun createFromParcel(parcel: Parcel): PracticeLearnerSubmissionCountRequest {
            return PracticeLearnerSubmissionCountRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if( parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PracticeLearnerSubmissionCountRequest?> {
            return arrayOfNulls(size)
        }
    }
}
