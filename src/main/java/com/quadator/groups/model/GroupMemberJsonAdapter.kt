/*
 * Converts between JSON objects and GroupMember values for Moshi. fromJson maps each of twenty-two
 * snake_case keys to a local variable through a small set of shared per-type adapters, and toJson
 * writes the same keys back in a fixed order. While reading, a bitmask records which of the three
 * tracked parameters (the two thresholds and the user id) were present. If all three arrived, the
 * constructor is called directly. Otherwise a reflective constructor that also takes the mask is
 * looked up once, cached and called, so the missing values fall back to the constructor's
 * defaults.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupMember>() {
    /**
     * The key order fixes the indexes that selectName returns in fromJson: uid is 0 and
     * watch_minutes is 21. The when branches depend on these positions, so inserting or reordering
     * a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
            "user_uid", "first_name", "last_name", "avatar", "joined_at", "points", "latest_activity",
            "watch_mins", "questions_attempted", "total_wins", "daily_tasks", "weekly_rank",
            "daily_rank", "watch_mins_threshold", "questions_attempt_threshold", "permalink",
            "relativelink", "username", "invite_link", "user_id", "watch_minutes")

    /**
     * One String adapter serves every string key; the trailing argument only names a property for
     * Moshi's error messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uid")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(),
            "joinedDate")

    /**
     * This adapter is keyed on the boxed Integer type and is shared by every nullable integer
     * field, from points to watch_minutes.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "point")

    private val groupActivityAdapter = moshi.adapter<GroupActivity>(GroupActivity::class.java,
            emptySet(), "latestActivity")

    private val dailyStreakListAdapter = moshi.adapter<List<DailyStreak>>(Types.newParameterizedType(
            List::class.java, DailyStreak::class.java), emptySet(), "dailyTasks")

    /**
     * This adapter is separate from intAdapter because user_id maps to a non-nullable Int. It is
     * requested with the primitive int type, and fromJson rejects a null result from it.
     */
    private val userIdAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<GroupMember>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"GroupMember"})"
    }

    /**
     * Reads one JSON object, and its keys may come in any order. A repeated key keeps its last
     * value, and a key that never appears leaves its variable null.
     */
    override fun fromJson(reader: JsonReader): GroupMember {
        var uid: String? = null
        var userUid: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var joinedDate: Long? = null
        var point: Int? = null
        var latestActivity: GroupActivity? = null
        var watchMinute: Int? = null
        var quesAttempted: Int? = null
        var weekWins: Int? = null
        var dailyTasks: List<DailyStreak>? = null
        var weekRank: Int? = null
        var dailyRank: Int? = null
        var watchMinutesThreshold: Int? = null
        var questionThreshold: Int? = null
        var permalink: String? = null
        var relativelink: String? = null
        var userName: String? = null
        var inviteLink: String? = null
        // userId starts at 0 rather than null so that the reflective path always has an Int to
        // pass. When user_id is absent, bit 20 stays set and the constructor default replaces this
        // 0.
        var userId: Int? = 0
        var watchMinutes: Int? = null
        // Every bit starts set. Bits 14, 15 and 20 match the constructor positions of
        // watchMinutesThreshold, questionThreshold and userId, and each is cleared when its key is
        // read, so a set bit means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> userUid = stringAdapter.fromJson(reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                4 -> avatar = stringAdapter.fromJson(reader)
                5 -> joinedDate = longAdapter.fromJson(reader)
                6 -> point = intAdapter.fromJson(reader)
                7 -> latestActivity = groupActivityAdapter.fromJson(reader)
                8 -> watchMinute = intAdapter.fromJson(reader)
                9 -> quesAttempted = intAdapter.fromJson(reader)
                10 -> weekWins = intAdapter.fromJson(reader)
                11 -> dailyTasks = dailyStreakListAdapter.fromJson(reader)
                12 -> weekRank = intAdapter.fromJson(reader)
                13 -> dailyRank = intAdapter.fromJson(reader)
                14 -> {
                    watchMinutesThreshold = intAdapter.fromJson(reader)
                    // Bit 14 (0x4000) is cleared even when the JSON value is null, because
                    // presence of the key, not a non-null value, is what overrides the default.
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    questionThreshold = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> permalink = stringAdapter.fromJson(reader)
                17 -> relativelink = stringAdapter.fromJson(reader)
                18 -> userName = stringAdapter.fromJson(reader)
                19 -> inviteLink = stringAdapter.fromJson(reader)
                20 -> {
                    userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "user_id", reader)
                    // Bit 20 is cleared only after a non-null value arrives, because a JSON null
                    // throws first.
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> watchMinutes = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any key not listed in options is dropped together with its value, including
                    // nested objects, so unknown keys never fail decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFEF3FFF is -1 with bits 14, 15 and 20 cleared. For example, input holding user_id and
        // both threshold keys produces exactly that value and takes the direct call, where
        // userId!! cannot fail. Input missing only user_id leaves 0xFFFF3FFF and takes the
        // reflective path.
        return if (mask0 == 0xFFEF3FFF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            GroupMember(
                uid = uid,
                userUid = userUid, 
                firstName = firstName, 
                lastName = lastName, 
                avatar = avatar,
                joinedDate = joinedDate,
                point = point, 
                latestActivity = latestActivity, 
                watchMinute = watchMinute,
                quesAttempted = quesAttempted,
                weekWins = weekWins,
                dailyTasks = dailyTasks, 
                weekRank = weekRank, 
                dailyRank = dailyRank, 
                watchMinutesThreshold = watchMinutesThreshold, 
                questionThreshold = questionThreshold, 
                permalink = permalink, 
                relativelink = relativelink, 
                userName = userName,
                inviteLink = inviteLink, 
                userId = userId!!, 
                watchMinutes = watchMinutes
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default
            // parameter values)
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<GroupMember> = this.constructorRef ?:
                    GroupMember::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Int::class.javaObjectType, GroupActivity::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order exactly, followed by mask0
            // and null for the marker parameter. Values at still-set mask bits are replaced by
            // defaults. Reordering either this list or the getDeclaredConstructor type list breaks
            // the match.
            localConstructor.newInstance(
                uid,
                userUid,
                firstName,
                lastName,
                avatar,
                joinedDate,
                point,
                latestActivity,
                watchMinute,
                quesAttempted,
                weekWins,
                dailyTasks,
                weekRank,
                dailyRank,
                watchMinutesThreshold,
                questionThreshold,
                permalink,
                relativelink,
                userName,
                inviteLink,
                userId,
                watchMinutes,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all twenty-two keys in the same order as options, each through the adapter that
     * fromJson uses for it. A null property reaches the writer as a JSON null, and the writer's
     * serializeNulls setting decides whether that key is kept.
     */
    override fun toJson(writer: JsonWriter, value: GroupMember?) {
        if (value == null) {
            // A null GroupMember is rejected outright; callers that need nulls wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("user_uid")
        stringAdapter.toJson(writer, value.userUid)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("joined_at")
        longAdapter.toJson(writer, value.joinedDate)
        writer.name("points")
        intAdapter.toJson(writer, value.point)
        writer.name("latest_activity")
        groupActivityAdapter.toJson(writer, value.latestActivity)
        writer.name("watch_mins")
        intAdapter.toJson(writer, value.watchMinute)
        writer.name("questions_attempted")
        intAdapter.toJson(writer, value.quesAttempted)
        writer.name("total_wins")
        intAdapter.toJson(writer, value.weekWins)
        writer.name("daily_tasks")
        dailyStreakListAdapter.toJson(writer, value.dailyTasks)
        writer.name("weekly_rank")
        intAdapter.toJson(writer, value.weekRank)
        writer.name("daily_rank")
        intAdapter.toJson(writer, value.dailyRank)
        writer.name("watch_mins_threshold")
        intAdapter.toJson(writer, value.watchMinutesThreshold)
        writer.name("questions_attempt_threshold")
        intAdapter.toJson(writer, value.questionThreshold)
        writer.name("permalink")
        stringAdapter.toJson(writer, value.permalink)
        writer.name("relativelink")
        stringAdapter.toJson(writer, value.relativelink)
        writer.name("username")
        stringAdapter.toJson(writer, value.userName)
        writer.name("invite_link")
        stringAdapter.toJson(writer, value.inviteLink)
        writer.name("user_id")
        // user_id is written through the primitive-int adapter, matching the non-nullable userId
        // property.
        userIdAdapter.toJson(writer, value.userId)
        writer.name("watch_minutes")
        intAdapter.toJson(writer, value.watchMinutes)
        writer.endObject()
    }
}
