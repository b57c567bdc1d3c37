/*
 * Models a live practice post that Moshi-generated adapters decode from JSON, along with its
 * nested author, level, goal, stats and masthead types. LivePracticeData passes its postType up to
 * PostData. Author, LevelInfo, AuthorGoalInfo and AuthorMastHead implement Parcelable by hand. An
 * Author parcel carries its LevelInfo's fields inline, and those carry AuthorGoalInfo's fields in
 * turn, so every reader must consume values in exactly the order its writer produced them.
 * Nullable non-string values are written as a 0/1 presence int followed by the value only when it
 * is present.
 */
package com.quadator.community.api.data.post

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LivePracticeData(
        val status: Int?,
        @Json(name = "permalink") val permaLink: String?,
        @Json(name = "seconds_before_live") val secondsBeforeLive: Long?,
        @Json(name = "uid") val uid: String?,
        @Json(name = "practice_uid") val practiceUid: String?,
        @Json(name = "author") val author: Author?,
        @Json(name = "start_time") val startTime: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "relative_link") val relativeLink: String?,
        @Json(name = "post_type") override val postType: String?,
        @Json(name = "duration") val duration: Long?,
        @Json(name = "code") val code: String?,
        @Json(name = "slug") val slug: String?,
        @Json(name = "stats") val stats: Stats?,
        @Json(name = "is_user_enrolled") val isUserEnrolled: Boolean?
) : PostData(postType) {
    @JsonClass(generateAdapter = true)
    data class Author(
            @Json(name = "avatar") val avatar: String?,
            @Json(name = "first_name") val first_name: String?,
            @Json(name = "last_name") val last_name: String?,
            @Json(name = "level_info") val level_info: LevelInfo?,
            @Json(name = "username") val username: String?
    ) : Parcelable {
        /**
         * Write order is avatar, first_name, last_name, level_info flag and body, username.
         * createFromParcel below must read in this same order, or every later field shifts.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.avatar)
            out.writeString(this.first_name)
            out.writeString(this.last_name)
            // LevelInfo's fields are written inline rather than through writeParcelable, so no
            // class name goes into the parcel. The reader calls LevelInfo.CREATOR directly. A null
            // level_info costs one int (0), and the reader then skips the LevelInfo read.
            if (level_info != null) {
                out.writeInt(1)
                level_info.writeToParcel(out, flags)
            } else
                out.writeInt(0)
            out.writeString(this.username)
        }

        /**
         * Returns 0 because none of these types holds file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Author> = object : Parcelable.Creator<Author> {
                override fun createFromParcel(parcel: Parcel): Author {
                    return Author(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else LevelInfo.CREATOR.createFromParcel(parcel),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Author?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Stats(
            val numberOfLearnersJoined: Int?,
            val numberOfQuestions: Int?,
            val totalQuizDurationInMin: Int?,
            val quizAvgAccuracy: Double?,
            val isUserJoined: Boolean?,
            val userCorrectAnswerCount: Int?
    )

    @JsonClass(generateAdapter = true)
    data class LevelInfo(
            @Json(name = "goal") val goal: AuthorGoalInfo?,
            @Json(name = "level_id") val level_id: Int?
    ) : Parcelable {
        /**
         * Both fields use presence flags. For example, a null goal with level_id 3 writes the ints
         * 0, 1, 3, and the reader turns them back into LevelInfo(null, 3).
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (this.goal != null) {
                out.writeInt(1)
                this.goal.writeToParcel(out, flags)
            } else
                out.writeInt(0)
            if (this.level_id != null) {
                out.writeInt(1)
                out.writeInt(this.level_id)
            } else
                out.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LevelInfo> = object : Parcelable.Creator<LevelInfo> {
                override fun createFromParcel(parcel: Parcel): LevelInfo {
                    return LevelInfo(
                            if (parcel.readInt() == 0) null else AuthorGoalInfo.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<LevelInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    @JsonClass(generateAdapter = true)
    data class AuthorGoalInfo(
            @Json(name = "level") val level: Int?,
            @Json(name = "name") val name: String?,
            @Json(name = "uid") val uid: String?
    ) : Parcelable {
        /**
         * level needs a flag because writeInt takes a non-null Int. The two strings are written
         * directly, since writeString accepts null and readString returns it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (this.level != null) {
                out.writeInt(1)
                out.writeInt(this.level)
            } else
                out.writeInt(0)
            out.writeString(this.name)
            out.writeString(this.uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AuthorGoalInfo> = object : Parcelable.Creator<AuthorGoalInfo> {
                override fun createFromParcel(parcel: Parcel): AuthorGoalInfo {
                    return AuthorGoalInfo(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AuthorGoalInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * All four fields are strings, so no presence flags are needed. Nulls pass through writeString
     * and readString unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class AuthorMastHead(
            @Json(name = "color") val color: String?,
            @Json(name = "goal_uid") val goal_uid: String?,
            @Json(name = "plus_relative_link") val plus_relative_link: String?,
            @Json(name = "thumbnail") val thumbnail: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.color)
            out.writeString(this.goal_uid)
            out.writeString(this.plus_relative_link)
            out.writeString(this.thumbnail)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AuthorMastHead> = object : Parcelable.Creator<AuthorMastHead> {
                // Reads color, goal_uid, plus_relative_link and thumbnail in the order
                // writeToParcel wrote them. Swapping any two would silently swap their values.
                override fun createFromParcel(parcel: Parcel): AuthorMastHead {
                    return AuthorMastHead(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AuthorMastHead?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
