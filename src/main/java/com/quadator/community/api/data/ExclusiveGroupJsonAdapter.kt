/*
 * Converts ExclusiveGroup to and from JSON through Moshi. Per-type delegate adapters are fetched
 * once at construction and reused on every call. fromJson reads keys in any order, matches each
 * against the options table, hands the value to its delegate and skips unknown keys before
 * building the object. toJson writes the seven keys in one fixed order. Both count fields share
 * the Long delegate.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExclusiveGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ExclusiveGroup>() {
    /**
     * Positions here must match the when branches in fromJson: index 3 is active_followers_count,
     * so reordering this list would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "group_uid",
            "author",
            "goal",
            "active_followers_count",
            "unread_message_count",
            "is_active",
            "last_post")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableEducatorAdapter: JsonAdapter<Educator?> = moshi.adapter(Educator::class.java,
            emptySet(), "author")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
            emptySet(), "goal")

    /**
     * javaObjectType gives the boxed Long type, so the delegate can carry null; it serves both
     * activeFollowersCount and unreadMessageCount.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "activeFollowersCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    private val nullableLastPostAdapter: JsonAdapter<LastPost?> = moshi.adapter(LastPost::class.java,
            emptySet(), "lastPost")

    override fun toString(): String {
        // Capacity 36 equals the result length: 21 characters of prefix, 14 of the type name and
        // one closing parenthesis.
        return StringBuilder(36)
                .append("GeneratedJsonAdapter(").append("ExclusiveGroup").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): ExclusiveGroup {
        reader.beginObject()
        // Each field starts null and stays null when its key is absent; a repeated key overwrites
        // the earlier value.
        var uid: String? = null
        var author: Educator? = null
        var goal: Goal? = null
        var activeFollowersCount: Long? = null
        var unreadMessageCount: Long? = null
        var isActive: Boolean? = null
        var lastPost: LastPost? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    author = nullableEducatorAdapter.fromJson(reader)
                }
                2 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                }
                3 -> {
                    activeFollowersCount = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    unreadMessageCount = nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    lastPost = nullableLastPostAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked for presence, so an empty JSON object yields an ExclusiveGroup with
        // all seven properties null.
        return ExclusiveGroup(
                uid = uid,
                author = author,
                goal = goal,
                activeFollowersCount = activeFollowersCount,
                unreadMessageCount = unreadMessageCount,
                isActive = isActive,
                lastPost = lastPost)
    }

    override fun toJson(writer: JsonWriter, value: ExclusiveGroup?) {
        // A null value is rejected here rather than written, so callers wanting JSON null must use
        // the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("author")
        nullableEducatorAdapter.toJson(writer, value.author)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("active_followers_count")
        nullableLongAdapter.toJson(writer, value.activeFollowersCount)
        writer.name("unread_message_count")
        nullableLongAdapter.toJson(writer, value.unreadMessageCount)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("last_post")
        nullableLastPostAdapter.toJson(writer, value.lastPost)
        writer.endObject()
    }
}
