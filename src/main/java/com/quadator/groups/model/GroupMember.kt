/*
 * Holds one group member's profile and activity figures, read from JSON through a Moshi-generated
 * adapter and passed between Android components as a Parcelable. The writeToParcel method and
 * Creator.createFromParcel must stay in lockstep, since both walk the fields in the same order.
 * Each nullable number or list is preceded by an int flag: 1 when present and 0 when null. Adding,
 * removing or reordering a constructor parameter means changing both methods at the same position.
 */
package com.quadator.groups.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMember(
    @Json(name = "uid") val uid: String?,
    @Json(name = "user_uid") val userUid: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    val avatar: String?,
    @Json(name = "joined_at") val joinedDate: Long?,
    @Json(name = "points") val point: Int?,
    @Json(name = "latest_activity") val latestActivity: GroupActivity?,
    @Json(name = "watch_mins") val watchMinute: Int?,
    @Json(name = "questions_attempted") val quesAttempted: Int?,
    @Json(name = "total_wins") val weekWins: Int?,
    @Json(name = "daily_tasks") val dailyTasks: List<DailyStreak>?,
    @Json(name = "weekly_rank") val weekRank: Int?,
    @Json(name = "daily_rank") val dailyRank: Int?,
    @Json(name = "watch_mins_threshold") val watchMinutesThreshold: Int? = 0,
    @Json(name = "questions_attempt_threshold") val questionThreshold: Int? = 0,
    val permalink: String?,
    val relativelink: String?,
    @Json(name = "username") val userName: String?,
    @Json(name = "invite_link") val inviteLink: String?,
    @Json(name = "user_id") val userId: Int = 0,
    @Json(name = "watch_minutes") val watchMinutes: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMember> = Creator()
    }

    class Creator : Parcelable.Creator<GroupMember> {
        /**
         * Arguments are read positionally in writeToParcel's order. A null joinedDate was written
         * as a single 0, so it reads back as null without consuming a long. A present value was
         * written as 1 followed by the long.
         */
        override fun createFromParcel(parcel: Parcel) = GroupMember(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readValue(GroupMember::class.java.classLoader) as GroupActivity?,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            // A presence flag precedes the element count
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<DailyStreak>(size).apply {
                    // A list of three tasks arrives as 1, 3, then three values, so exactly size
                    // values are read here; each is cast to a non-null DailyStreak.
                    repeat(size) {
                        add(parcel.readValue(GroupMember::class.java.classLoader) as DailyStreak)
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Required by Parcelable.Creator; the returned array holds only nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<GroupMember>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(userUid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatar)
        joinedDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        point?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeValue tags the value with its own type, so no presence flag is written here; the
        // reading side supplies GroupMember's class loader to resolve that type.
        parcel.writeValue(latestActivity)
        watchMinute?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        quesAttempted?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        weekWins?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Writes the flag and then the count before the elements, matching the size read that
        // allocates the ArrayList on the other side.
        dailyTasks?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { task ->
                parcel.writeValue(task)
            }
        } ?: parcel.writeInt(0)
        weekRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        dailyRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        watchMinutesThreshold?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        questionThreshold?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(permalink)
        parcel.writeString(relativelink)
        parcel.writeString(userName)
        parcel.writeString(inviteLink)
        // userId is non-nullable, so it is written bare with no flag and read back with a plain
        // readInt.
        parcel.writeInt(userId)
        watchMinutes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
