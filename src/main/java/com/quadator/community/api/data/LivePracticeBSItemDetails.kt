/*
 * Holds the details of one live practice item and lets them pass through Android Parcels, with
 * hand-written equality, hashing and string form. createFromParcel rebuilds an instance by reading
 * values in exactly the order writeToParcel writes them. The nested author is written by its own
 * writeToParcel in the middle of that stream and read back by its CREATOR at the same position.
 * Adding, removing or reordering a field means changing both methods together. The private
 * isTestEnded is still parceled, compared and printed like the public fields.
 */
package com.quadator.community.api.data

import android.os.Parcel
import android.os.Parcelable
import com.quadator.community.api.data.post.LivePracticeData
import java.util.Date

class LivePracticeBSItemDetails(
    val title: String,
    val subTitle: String,
    val questionDetails: String,
    val attendance: Int,
    val startDate: Date?,
    val isLive: Boolean = false,
    private val isTestEnded: Boolean = false,
    val author: LivePracticeData.Author,
    val state: Int,
    val quizUid: String,
    val isUserJoined: Boolean,
    val code: String = "",
    val isPlusOrIconicLearner: Boolean = false,
    val practiceUid: String?
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LivePracticeBSItemDetails> =
            object : Parcelable.Creator<LivePracticeBSItemDetails> {

                // Reads must match writeToParcel one for one. The !! calls rely on those strings
                // having been written from non-nullable properties, while practiceUid, the last
                // value, may come back null.
                override fun createFromParcel(parcel: Parcel) =
                    LivePracticeBSItemDetails(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readSerializable() as Date?,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        LivePracticeData.Author.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString(),
                    )

                // Parcelable contract: an array of the requested size, all elements null.
                override fun newArray(size: Int): Array<LivePracticeBSItemDetails?> = arrayOfNulls(size)
            }
    }
    /**
     * 0 means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(questionDetails)
        parcel.writeInt(attendance)
        // The Date goes through Java serialization, so a null startDate round-trips as null and
        // createFromParcel casts the result back.
        parcel.writeSerializable(startDate)
        parcel.writeInt((if (isLive) 1 else 0))
        parcel.writeInt((if (isTestEnded) 1 else 0))
        // Author writes its own fields directly into this parcel, with no length or null flag
        // around them.
        author.writeToParcel(parcel, flags)
        parcel.writeInt(state)
        parcel.writeString(quizUid)
        parcel.writeInt((if (isUserJoined) 1 else 0))
        parcel.writeString(code)
        parcel.writeInt((if (isPlusOrIconicLearner) 1 else 0))
        parcel.writeString(practiceUid)
    }

    /**
     * Compares every constructor value, including the private isTestEnded, so two items differing
     * only in that flag are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivePracticeBSItemDetails) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (questionDetails != other.questionDetails) return false
        if (attendance != other.attendance) return false
        if (startDate != other.startDate) return false
        if (isLive != other.isLive) return false
        if (isTestEnded != other.isTestEnded) return false
        if (author != other.author) return false
        if (state != other.state) return false
        if (quizUid != other.quizUid) return false
        if (isUserJoined != other.isUserJoined) return false
        if (code != other.code) return false
        if (isPlusOrIconicLearner != other.isPlusOrIconicLearner) return false
        if (practiceUid != other.practiceUid) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold: each step is 31 * previous + next field hash. For example,
        // 10 followed by attendance 5 gives 315.
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + questionDetails.hashCode()
        result = 31 * result + attendance
        // A null startDate contributes 0.
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + isLive.hashCode()
        result = 31 * result + isTestEnded.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + state
        result = 31 * result + quizUid.hashCode()
        result = 31 * result + isUserJoined.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + isPlusOrIconicLearner.hashCode()
        // Kotlin's hashCode on a nullable value returns 0 for null, so a missing practiceUid
        // hashes like the null startDate case.
        result = 31 * result + practiceUid.hashCode()
        return result
    }

    override fun toString(): String {
        return "LivePracticeBSItemDetails(title=$title, subTitle=$subTitle, questionDetails=$questionDetails, attendance=$attendance, startDate=$startDate, isLive=$isLive, isTestEnded=$isTestEnded, author=$author, state=$state, quizUid=$quizUid, isUserJoined=$isUserJoined, code=$code, isPlusOrIconicLearner=$isPlusOrIconicLearner, practiceUid=$practiceUid)"
    }


}
