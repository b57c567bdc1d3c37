/*
 * Converts GroupInfo to and from JSON, pairing nine object keys with the nine constructor
 * properties. Reading collects each recognised key into a local and records in a bit mask whether
 * current_epoch appeared. It then builds the object either through the primary constructor or,
 * when the key was absent, through Kotlin's default-argument constructor so the property's default
 * applies. That reflective constructor is looked up once and kept in a volatile field. Writing
 * emits all nine keys in a fixed order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GroupInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GroupInfo>() {
    /**
     * The index of each name here must match the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_uid",
            "competition_name", "competition_start_timestamp", "competition_end_timestamp", "users",
            "scoreboard_data", "leaderboard_data", "current_epoch", "members_limit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * Long::class.javaObjectType requests the boxed Long adapter, which accepts JSON null; both
     * timestamps and current_epoch share it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "competitionStartDate")

    private val nullableListOfGroupMemberAdapter: JsonAdapter<List<GroupMember>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroupMember::class.java),
                    emptySet(), "groupMembers")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "memberLimit")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GroupInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupInfo {
        // Every bit starts set, meaning "use the default"; only bit 7 (0x80) matters here, because
        // currentEpoch is the eighth constructor parameter and the only one with a default.
        var mask0 = -1
        reader.beginObject()
        var uid: String? = null
        var competitionName: String? = null
        var competitionStartDate: Long? = null
        var competitionEndDate: Long? = null
        var groupMembers: List<GroupMember>? = null
        var scoreboard: List<GroupMember>? = null
        var leaderboard: List<GroupMember>? = null
        var currentEpoch: Long? = null
        var memberLimit: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> competitionName = nullableStringAdapter.fromJson(reader)
                2 -> competitionStartDate = nullableLongAdapter.fromJson(reader)
                3 -> competitionEndDate = nullableLongAdapter.fromJson(reader)
                4 -> groupMembers = nullableListOfGroupMemberAdapter.fromJson(reader)
                5 -> scoreboard = nullableListOfGroupMemberAdapter.fromJson(reader)
                6 -> leaderboard = nullableListOfGroupMemberAdapter.fromJson(reader)
                7 -> {
                    currentEpoch = nullableLongAdapter.fromJson(reader)
                    // Clearing the bit records that the key was present even when its value was
                    // null, so an explicit null is kept rather than replaced by the default.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> memberLimit = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with current_epoch present, mask0 becomes -1 and 0x80.inv(), which is -129 and
        // matches this test, so the primary constructor runs directly. Without the key, mask0
        // stays -1 and the reflective branch runs.
        return if (mask0 == 0x80.inv()) {
            GroupInfo(
                uid = uid,
                competitionName = competitionName,
                competitionStartDate = competitionStartDate,
                competitionEndDate = competitionEndDate,
                groupMembers = groupMembers,
                scoreboard = scoreboard,
                leaderboard = leaderboard,
                currentEpoch = currentEpoch,
                memberLimit = memberLimit
            )
        } else {
            // The lookup asks for the nine property types, then an int mask and the
            // default-constructor marker, the shape Kotlin gives the constructor for a class with
            // default arguments. Concurrent first calls may each look it up, and the stored one is
            // reused afterwards.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?:
            GroupInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    List::class.java, List::class.java, List::class.java, Long::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Passing mask0 with bit 7 set makes the constructor ignore the null currentEpoch
            // argument and evaluate System.currentTimeMillis() instead; the trailing null fills
            // the marker slot.
            constructorRef.newInstance(
                uid,
                competitionName,
                competitionStartDate,
                competitionEndDate,
                groupMembers,
                scoreboard,
                leaderboard,
                currentEpoch,
                memberLimit,
                mask0,
                null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<GroupInfo>? = null

    override fun toJson(writer: JsonWriter, info: GroupInfo?) {
        // A non-null value is required; callers that need to write null wrap this adapter with
        // nullSafe().
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_uid")
        nullableStringAdapter.toJson(writer, info.uid)
        writer.name("competition_name")
        nullableStringAdapter.toJson(writer, info.competitionName)
        writer.name("competition_start_timestamp")
        nullableLongAdapter.toJson(writer, info.competitionStartDate)
        writer.name("competition_end_timestamp")
        nullableLongAdapter.toJson(writer, info.competitionEndDate)
        writer.name("users")
        nullableListOfGroupMemberAdapter.toJson(writer, info.groupMembers)
        writer.name("scoreboard_data")
        nullableListOfGroupMemberAdapter.toJson(writer, info.scoreboard)
        writer.name("leaderboard_data")
        nullableListOfGroupMemberAdapter.toJson(writer, info.leaderboard)
        writer.name("current_epoch")
        nullableLongAdapter.toJson(writer, info.currentEpoch)
        writer.name("members_limit")
        nullableIntAdapter.toJson(writer, info.memberLimit)
        writer.endObject()
    }
}
