/*
 * Converts Community to and from a JSON object of seven keys, holding one Moshi adapter per value
 * type obtained in the constructor. fromJson matches each incoming key against options by index
 * and collects values in nullable locals. It builds Community once the object ends. toJson writes
 * all seven keys in the same order as options. The JSON key community_uid maps to the uid
 * property, while the other keys are snake case forms of their property names.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Community>() {
    /**
     * Position in this list is the index selectName returns, so it must stay aligned with the
     * companion constants 0 to 6; for example last_post is position 6, which is LAST_POST.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "community_uid",
            "author",
            "goal",
            "active_followers_count",
            "unread_posts_count",
            "is_active",
            "last_post",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uid",
        )
    private val nullableEducatorAdapter: JsonAdapter<Educator?> =
        moshi.adapter(
            Educator::class.java,
            emptySet(),
            "author",
        )
    private val nullableGoalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(
            Goal::class.java,
            emptySet(),
            "goal",
        )
    /**
     * Shared by both Long fields, active_followers_count and unread_posts_count.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "activeFollowersCount",
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isActive",
        )
    private val nullableLastPostAdapter: JsonAdapter<LastPost?> =
        moshi.adapter(
            LastPost::class.java,
            emptySet(),
            "lastPost",
        )

    /**
     * 31 is the exact length: 21 for the prefix, 9 for Community and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(")
            append("Community")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Community {
        // Every local starts null, so any key missing from the input gives a null property and no
        // error, and a repeated key keeps its last value.
        var uid: String? = null
        var author: Educator? = null
        var goal: Goal? = null
        var activeFollowersCount: Long? = null
        var unreadPostsCount: Long? = null
        var isActive: Boolean? = null
        var lastPost: LastPost? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName only returns an index from 0 to 6 or -1, so every outcome is covered
            // without an else branch.
            when (reader.selectName(options)) {
                UID -> uid = nullableStringAdapter.fromJson(reader)
                AUTHOR -> author = nullableEducatorAdapter.fromJson(reader)
                GOAL -> goal = nullableGoalAdapter.fromJson(reader)
                ACTIVE_FOLLOWR_COUNT -> activeFollowersCount = nullableLongAdapter.fromJson(reader)
                UNREAD_POSTS_COUNT -> unreadPostsCount = nullableLongAdapter.fromJson(reader)
                IS_ACTIVE -> isActive = nullableBooleanAdapter.fromJson(reader)
                LAST_POST -> lastPost = nullableLastPostAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Community(
            uid = uid,
            author = author,
            goal = goal,
            activeFollowersCount = activeFollowersCount,
            unreadPostsCount = unreadPostsCount,
            isActive = isActive,
            lastPost = lastPost,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Community?,
    ) {
        // Null is rejected rather than written as JSON null; callers that may hold null must use
        // the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under community_uid, not uid, so the output reads back through fromJson into the
        // same property.
        writer.name("community_uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("author")
        nullableEducatorAdapter.toJson(writer, value_.author)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("active_followers_count")
        nullableLongAdapter.toJson(writer, value_.activeFollowersCount)
        writer.name("unread_posts_count")
        nullableLongAdapter.toJson(writer, value_.unreadPostsCount)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("last_post")
        nullableLastPostAdapter.toJson(writer, value_.lastPost)
        writer.endObject()
    }

    private companion object {
        private const val UID = 0

        private const val AUTHOR = 1

        private const val GOAL = 2

        private const val ACTIVE_FOLLOWR_COUNT = 3

        private const val UNREAD_POSTS_COUNT = 4

        private const val IS_ACTIVE = 5

        private const val LAST_POST = 6
    }
}
