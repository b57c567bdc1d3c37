/*
 * Reads and writes an Educator as a flat JSON object with fourteen snake_case keys. fromJson keeps
 * one nullable local per key, fills it as keys arrive in any order, and builds the Educator after
 * endObject. toJson writes every key, in the same order as options. Four value adapters, one per
 * value type, are looked up once in the constructor and shared by every field of that type.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EducatorJsonAdapter(moshi: Moshi) : JsonAdapter<Educator>() {
    /**
     * A name's position in this list is the index that selectName returns, and the when branches
     * in fromJson match on it, so adding or reordering a key means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "avatar",
            "bio", "first_name", "last_name", "is_following", "follower_count",
            "followers_count", "level_id", "avatar_v1", "old_avatar", "topic_display",
            "total_watch_time")

    /**
     * Serves all nine string fields; the "uid" label only names the field in Moshi's lookup error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isFollowing")

    /**
     * Shared by follower_count, followers_count and total_watch_time; the boxed class type lets
     * JSON null decode to null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "followerCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "levelId")

    /**
     * The capacity 30 equals the length of "GeneratedJsonAdapter(Educator)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Educator").append(')')
    }

    override fun fromJson(reader: JsonReader): Educator {
        // Every local starts null, so a key missing from the JSON leaves that field null. A key
        // that appears twice is overwritten, so its last value wins.
        var uid: String? = null
        var username: String? = null
        var avatar: String? = null
        var bio: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var isFollowing: Boolean? = null
        var followerCount: Long? = null
        var followersCount: Long? = null
        var levelId: Int? = null
        var avatarV1: String? = null
        var avatarWithoutBg: String? = null
        var topicDisplay: String? = null
        var watchTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> username = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                4 -> firstName = nullableStringAdapter.fromJson(reader)
                5 -> lastName = nullableStringAdapter.fromJson(reader)
                6 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                7 -> followerCount = nullableLongAdapter.fromJson(reader)
                8 -> followersCount = nullableLongAdapter.fromJson(reader)
                // level_id goes through the Int adapter, which throws on a number outside the Int
                // range rather than truncating it.
                9 -> levelId = nullableIntAdapter.fromJson(reader)
                10 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                11 -> avatarWithoutBg = nullableStringAdapter.fromJson(reader)
                12 -> topicDisplay = nullableStringAdapter.fromJson(reader)
                13 -> watchTime = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1. Both the name and its whole value, nested or not, are
                    // skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Educator(
            uid = uid,
            username = username,
            avatar = avatar,
            bio = bio,
            firstName = firstName,
            lastName = lastName,
            isFollowing = isFollowing,
            followerCount = followerCount,
            followersCount = followersCount,
            levelId = levelId,
            avatarV1 = avatarV1,
            avatarWithoutBg = avatarWithoutBg,
            topicDisplay = topicDisplay,
            watchTime = watchTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: Educator?) {
        // Only non-null values are accepted; a null Educator has to go through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("follower_count")
        nullableLongAdapter.toJson(writer, value_.followerCount)
        writer.name("followers_count")
        nullableLongAdapter.toJson(writer, value_.followersCount)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        // avatarWithoutBg is written back under "old_avatar", the same key it is read from, so a
        // round trip keeps the value.
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.avatarWithoutBg)
        writer.name("topic_display")
        nullableStringAdapter.toJson(writer, value_.topicDisplay)
        writer.name("total_watch_time")
        nullableLongAdapter.toJson(writer, value_.watchTime)
        writer.endObject()
    }
}
