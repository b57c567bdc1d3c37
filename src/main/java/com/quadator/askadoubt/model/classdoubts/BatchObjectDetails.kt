/*
 * Holds one batch's details, read from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * the nested Creator reads them back in exactly that order. Nested Goal, HandoutsLanguage, Author
 * and TimeType values are written by their own writeToParcel and read back by their CREATOR. The
 * companion's CREATOR field exposes a single Creator instance.
 */
package com.quadator.askadoubt.model.classdoubts

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, and all but languages and authors default to null, so those two must
 * be passed whenever the constructor is called directly.
 */
@JsonClass(generateAdapter = true)
data class BatchObjectDetails(
    val uid: String? = null,
    val name: String? = null,
    val goal: Goal? = null,

    @Json(name = "quizzes_count")
    val quizzesCount: Int? = null,

    @Json(name = "lessons_count")
    val lessonsCount: Int? = null,

    @Json(name = "starts_at")
    val startsAt: String? = null,

    @Json(name = "completed_at")
    val completedAt: String? = null,
    val state: Int? = null,

    @Json(name = "relative_link")
    val relativeLink: String? = null,
    val languages: List<HandoutsLanguage>?,
    val authors: List<Author>?,

    @Json(name = "has_subscription_for_batch")
    val hasSubscriptionForBatch: Boolean? = null,

    @Json(name = "is_enrolled")
    val isEnrolled: Boolean? = null,

    @Json(name = "is_expired")
    val isExpired: Boolean? = null,

    @Json(name = "is_interested")
    val isInterested: Boolean? = null,
    val permalink: String? = null,

    @Json(name = "cover_photo")
    val coverPhoto: String? = null,
    val slug: String? = null,

    @Json(name = "time_type")
    val timeType: TimeType? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings carry no separate flag, because Parcel.writeString encodes null itself and
        // readString returns it.
        dest.writeString(uid)
        dest.writeString(name)
        if (goal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            goal.writeToParcel(dest, flags)
        }
        if (quizzesCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: quizzesCount = 12 writes 1 and then 12, while null writes only 0, so a
            // reader must consume the flag before deciding whether a second int follows.
            dest.writeInt(quizzesCount)
        }
        if (lessonsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lessonsCount)
        }
        dest.writeString(startsAt)
        dest.writeString(completedAt)
        if (state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(state)
        }
        dest.writeString(relativeLink)
        // Lists are written as a flag, an element count, then each element in order. An empty list
        // writes 1 and 0 and reads back as an empty list, not null.
        if (languages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(languages.size)
            for (language in languages) {
                language.writeToParcel(dest, flags)
            }
        }
        if (authors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(authors.size)
            for (author in authors) {
                author.writeToParcel(dest, flags)
            }
        }
        if (hasSubscriptionForBatch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans become two ints: false writes 1 then 0, true writes 1 then 1, and null
            // writes only 0.
            dest.writeInt(if (hasSubscriptionForBatch) 1 else 0)
        }
        if (isEnrolled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnrolled) 1 else 0)
        }
        if (isExpired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isExpired) 1 else 0)
        }
        if (isInterested == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isInterested) 1 else 0)
        }
        dest.writeString(permalink)
        dest.writeString(coverPhoto)
        dest.writeString(slug)
        if (timeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timeType.writeToParcel(dest, flags)
        }
    }

    /**
     * Reads must mirror writeToParcel field for field. Adding, removing or reordering a field on
     * one side without the other shifts every later read and corrupts the result.
     */
    class Creator : Parcelable.Creator<BatchObjectDetails> {
        override fun createFromParcel(parcelIn: Parcel): BatchObjectDetails {
            // Named arguments are evaluated in the order written here, which is what makes the
            // reads follow the written layout.
            return BatchObjectDetails(
                uid = parcelIn.readString(),
                name = parcelIn.readString(),
                goal = if (parcelIn.readInt() == 0) null else Goal.CREATOR.createFromParcel(parcelIn),
                quizzesCount = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                lessonsCount = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                startsAt = parcelIn.readString(),
                completedAt = parcelIn.readString(),
                state = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                relativeLink = parcelIn.readString(),
                languages = if (parcelIn.readInt() == 0) null else {
                    // A negative size from a malformed parcel makes the ArrayList constructor
                    // throw; otherwise exactly size elements are read.
                    val size = parcelIn.readInt()
                    val list = ArrayList<HandoutsLanguage>(size)
                    var index = 0
                    while (index != size) {
                        list.add(HandoutsLanguage.CREATOR.createFromParcel(parcelIn))
                        index++
                    }
                    list
                },
                authors = if (parcelIn.readInt() == 0) null else {
                    val size = parcelIn.readInt()
                    val list = ArrayList<Author>(size)
                    var index = 0
                    while (index != size) {
                        list.add(Author.CREATOR.createFromParcel(parcelIn))
                        index++
                    }
                    list
                },
                hasSubscriptionForBatch = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                isEnrolled = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                isExpired = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                isInterested = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                permalink = parcelIn.readString(),
                coverPhoto = parcelIn.readString(),
                slug = parcelIn.readString(),
                timeType = if (parcelIn.readInt() == 0) null else TimeType.CREATOR.createFromParcel(parcelIn)
            )
        }

        /**
         * Returns an array of the requested length with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<BatchObjectDetails>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on BatchObjectDetails, which is where the
         * Android framework looks for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BatchObjectDetails> = Creator()
    }
}
