/*
 * Holds one practice answer submission. It is sent as a JSON body through its Moshi adapter and
 * passed between Android components as a Parcelable. Only the nine @Json properties take part in
 * JSON. retryCount and answerSubmissionState are @Transient, so they survive parceling but the
 * JSON adapter leaves them out. A Parcel carries no field names, so writeToParcel and
 * createFromParcel must handle the same values in the same order.
 */
package com.quadator.compete.data.models.response

import com.quadator.practice.api.data.request.AnswerSubmissionState
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeSubmitAnswerBody(
  @Json(name = "answer_rank")
  val answerRank: Int? = null,
  @Json(name = "attempt_list")
  val attemptList: List<String>? = null,
  @Json(name = "question_uid")
  val questionUid: String? = null,
  @Json(name = "section_uid")
  val sectionUid: String? = null,
  @Json(name = "hint_used")
  val hintUsed: Boolean? = null,
  @Json(name = "session_uid")
  val sessionUid: String? = null,
  @Json(name = "quiz_uid")
  val quizUid: String? = null,
  @Json(name = "time_taken")
  val timeTaken: Int? = null,
  @Json(name = "attempt_state")
  var attemptState: Int? = null,
  @Transient
  val retryCount: Int = 0,
  @Transient
  val answerSubmissionState: AnswerSubmissionState? = null
) : Parcelable {

  // Nullable values are written as a presence flag (0 or 1) followed by the value.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Example: an answerRank of 5 writes the ints 1 and then 5. A null writes only 0, so the
    // reader consumes one int and yields null.
    val answerRank = this.answerRank
    if (answerRank == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(answerRank)
    }
    parcel.writeStringList(attemptList)
    parcel.writeString(questionUid)
    parcel.writeString(sectionUid)
    val hintUsed = this.hintUsed
    if (hintUsed == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // A present Boolean takes two ints: true is written as 1,1 and false as 1,0.
      parcel.writeInt(if (hintUsed) 1 else 0)
    }
    parcel.writeString(sessionUid)
    parcel.writeString(quizUid)
    val timeTaken = this.timeTaken
    if (timeTaken == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(timeTaken)
    }
    val attemptState = this.attemptState
    if (attemptState == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(attemptState)
    }
    // retryCount is non-null, so it has no presence flag and is read back with a single readInt.
    parcel.writeInt(retryCount)
    val answerSubmissionState = this.answerSubmissionState
    if (answerSubmissionState == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The enum is stored by constant name. If a constant is renamed, valueOf throws
      // IllegalArgumentException when it reads a parcel that holds the old name.
      parcel.writeString(answerSubmissionState.name)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PracticeSubmitAnswerBody> {
    override fun createFromParcel(parcel: Parcel): PracticeSubmitAnswerBody {
      // Arguments are positional and follow the constructor order, which matches the write order
      // above. A new field must go in at the same position in both places.
      return PracticeSubmitAnswerBody(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else AnswerSubmissionState.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<PracticeSubmitAnswerBody?> {
      return arrayOfNulls(size)
    }
  }
}
