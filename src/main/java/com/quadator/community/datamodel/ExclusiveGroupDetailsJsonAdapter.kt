/*
 * Converts ExclusiveGroupDetails to and from a JSON object with Moshi, mapping snake_case keys
 * such as is_active and active_followers_count onto the seven constructor arguments. fromJson
 * reads the object once. It matches each key against a prebuilt option table and hands the value
 * to a per-type adapter that was taken from the Moshi instance at construction, then builds the
 * object from whatever it saw. toJson writes the same seven keys in a fixed order through the same
 * adapters, so a value that is read and then written keeps its key names.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.community.api.data.Educator
import com.quadator.community.api.data.Goal

import java.io.IOException

class ExclusiveGroupDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExclusiveGroupDetails>() {
    /**
     * The position of each key here is the index that selectName returns, so this order must match
     * the when branches in fromJson. Reordering one without the other sends values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "author", "is_active", "last_seen_message_uid", "latest_message_uid",
        "active_followers_count", "goal"
    )

    /**
     * One String adapter serves three keys: uid, last_seen_message_uid and latest_message_uid.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "uid"
    )

    private val nullableEducatorAdapter = moshi.adapter<Educator?>(
        Educator::class.java, emptySet(),
        "author"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(),
        "isActive"
    )

    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(),
        "activeFollowersCount"
    )

    private val nullableGoalAdapter = moshi.adapter<Goal?>(
        Goal::class.java, emptySet(), "goal"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ExclusiveGroupDetails {
        // Every field starts as null, so a key that is absent from the JSON, or present with a
        // JSON null, reaches the constructor as null. If a key repeats, the last value wins.
        var uid: String? = null
        var author: Educator? = null
        var isActive: Boolean? = null
        var lastSeenMessageUid: String? = null
        var latestMessageUid: String? = null
        var activeFollowersCount: Long? = null
        var goal: Goal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> author = nullableEducatorAdapter.fromJson(reader)
                2 -> isActive = nullableBooleanAdapter.fromJson(reader)
                3 -> lastSeenMessageUid = nullableStringAdapter.fromJson(reader)
                4 -> latestMessageUid = nullableStringAdapter.fromJson(reader)
                5 -> activeFollowersCount = nullableLongAdapter.fromJson(reader)
                6 -> goal = nullableGoalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops an unknown key together with its whole
                    // value, even a nested one such as {"extra":{"a":1}}.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExclusiveGroupDetails(
            uid, author, isActive, lastSeenMessageUid, latestMessageUid,
            activeFollowersCount, goal
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, details: ExclusiveGroupDetails?) {
        // A null object is rejected instead of being written as JSON null. Callers that may pass
        // null wrap this adapter with nullSafe().
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written even when their value is null. Whether such a key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, details.uid)

        writer.name("author")
        nullableEducatorAdapter.toJson(writer, details.author)

        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, details.isActive)

        writer.name("last_seen_message_uid")
        nullableStringAdapter.toJson(writer, details.lastSeenMessageUid)

        writer.name("latest_message_uid")
        nullableStringAdapter.toJson(writer, details.latestMessageUid)

        writer.name("active_followers_count")
        nullableLongAdapter.toJson(writer, details.activeFollowersCount)

        writer.name("goal")
        nullableGoalAdapter.toJson(writer, details.goal)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 43 is the exact length of the result, 21 + 21 + 1 characters, which gives
        // "GeneratedJsonAdapter(ExclusiveGroupDetails)".
        return StringBuilder(43).run {
            append("GeneratedJsonAdapter(")
            append("ExclusiveGroupDetails")
            append(')')
            toString()
        }
    }
}
