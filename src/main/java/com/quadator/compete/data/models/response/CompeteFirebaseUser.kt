/*
 * Holds one competitor profile read from JSON and lets Android components pass it along as a
 * Parcelable. The JSON form is handled by a separate adapter that never sees uid, while the parcel
 * form keeps uid along with every other field. writeToParcel and Creator.createFromParcel must
 * write and read the same fields in the same order. Nullable numbers, lists and booleans are each
 * prefixed by a presence int.
 */
package com.quadator.compete.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.compete.api.utils.CompeteBadges

@JsonClass(generateAdapter = true)
data class CompeteFirebaseUser(
    @Transient
    var uid: String? = null,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "quiz_uid")
    val quizUid: String? = null,
    @Json(name = "rating")
    val rating: Int? = null,
    @Json(name = "attempt_list")
    val attemptList: List<CompeteUserSubmission>? = null,
    @Json(name = "session_uid")
    val sessionUid: String? = null,
    @Json(name = "is_bot")
    val isBot: Boolean? = null
) : Parcelable {

    /**
     * Defaults to this user's own rating, but a caller may pass another rating to see which badge
     * it would map to; the mapping itself lives in CompeteBadges.from.
     */
    fun getBadge(
        rating: Int? = this.rating,
    ): CompeteBadges {
        return CompeteBadges.from(rating)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(avatar)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(quizUid)
        // Nullable values are written with a leading presence flag (0 = null, 1 = present)
        val rating = rating
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        }
        val attemptList = attemptList
        if (attemptList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count goes first so createFromParcel knows how many submissions to read
            // back; each submission then writes its own fields inline right after it.
            parcel.writeInt(attemptList.size)
            for (submission in attemptList) {
                submission.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(sessionUid)
        val isBot = isBot
        if (isBot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(if (isBot) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CompeteFirebaseUser> {
        override fun createFromParcel(parcel: Parcel): CompeteFirebaseUser {
            val uid = parcel.readString()
            val avatar = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val quizUid = parcel.readString()
            // The readInt calls run left to right: the flag is consumed first, and the value is
            // read only when the flag is non-zero, mirroring writeToParcel.
            val rating = if (parcel.readInt() == 0) null else parcel.readInt()
            val attemptList: ArrayList<CompeteUserSubmission>?
            if (parcel.readInt() == 0) {
                attemptList = null
            } else {
                val size = parcel.readInt()
                attemptList = ArrayList(size)
                for (i in 0 until size) {
                    attemptList.add(CompeteUserSubmission.CREATOR.createFromParcel(parcel))
                }
            }
            val sessionUid = parcel.readString()
            // Any non-zero second int reads back as true.
            val isBot = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return CompeteFirebaseUser(
                uid,
                avatar,
                firstName,
                lastName,
                quizUid,
                rating,
                attemptList,
                sessionUid,
                isBot
            )
        }

        override fun newArray(size: Int): Array<CompeteFirebaseUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompeteFirebaseUser> = Creator()
    }
}
