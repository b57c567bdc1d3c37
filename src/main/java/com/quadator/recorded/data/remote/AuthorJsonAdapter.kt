/*
 * Converts the `Author` model to and from a JSON object with Moshi, mapping snake_case keys such
 * as `first_name` to the model's camelCase properties. `fromJson` walks the object's keys once,
 * routes each known key to a typed delegate adapter and then builds `Author` from the collected
 * locals. `toJson` writes the same keys back in the same order. The delegate adapters come from
 * the `Moshi` instance passed to the constructor, so how the nested `level_info` object is handled
 * depends on that instance.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * `selectName` returns a key's position in this list, and the `when` in `fromJson` relies on
     * that. For example, "bio" is at index 4 and goes to `bio`. Inserting or reordering names here
     * without renumbering the branches would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1", "avatar_v2",
            "avg_rating", "bio", "first_name", "followers_count", "follows_count",
            "is_verified_educator", "last_name", "level_info", "live_minutes", "old_avatar",
            "profile_since", "uid", "username", "permalink", "relative_link")
    /**
     * This one nullable adapter is shared by all fifteen string-typed keys, including
     * `avg_rating`, `followers_count` and `follows_count`, which the model also holds as strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")
    /**
     * `javaObjectType` asks for boxed `Boolean`, so a JSON null yields null instead of failing;
     * the `Long` adapter below does the same.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")
    private val nullableLevelInfoAdapter: JsonAdapter<Author.LevelInfo?> = moshi.adapter(Author.LevelInfo::class.java, emptySet(), "levelInfo")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "liveMinutes")

    override fun toString(): String = "GeneratedJsonAdapter(Author)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Author {
        // Every field starts as null, so any key missing from the object leaves its `Author`
        // property null rather than causing an error.
        var avatar: String? = null
        var avatarV1: String? = null
        var avatarV2: String? = null
        var avgRating: String? = null
        var bio: String? = null
        var firstName: String? = null
        var followersCount: String? = null
        var followsCount: String? = null
        var isVerifiedEducator: Boolean? = null
        var lastName: String? = null
        var levelInfo: Author.LevelInfo? = null
        var liveMinutes: Long? = null
        var oldAvatar: String? = null
        var profileSince: String? = null
        var uid: String? = null
        var username: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        reader.beginObject()
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                2 -> avatarV2 = nullableStringAdapter.fromJson(reader)
                3 -> avgRating = nullableStringAdapter.fromJson(reader)
                4 -> bio = nullableStringAdapter.fromJson(reader)
                5 -> firstName = nullableStringAdapter.fromJson(reader)
                6 -> followersCount = nullableStringAdapter.fromJson(reader)
                7 -> followsCount = nullableStringAdapter.fromJson(reader)
                8 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                9 -> lastName = nullableStringAdapter.fromJson(reader)
                10 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                11 -> liveMinutes = nullableLongAdapter.fromJson(reader)
                12 -> oldAvatar = nullableStringAdapter.fromJson(reader)
                13 -> profileSince = nullableStringAdapter.fromJson(reader)
                14 -> uid = nullableStringAdapter.fromJson(reader)
                15 -> username = nullableStringAdapter.fromJson(reader)
                16 -> permalink = nullableStringAdapter.fromJson(reader)
                17 -> relativeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the caller's reader sits past this object before the
        // model is built.
        reader.endObject()
        return Author(
            avatar = avatar,
            avatarV1 = avatarV1,
            avatarV2 = avatarV2,
            avgRating = avgRating,
            bio = bio,
            firstName = firstName,
            followersCount = followersCount,
            followsCount = followsCount,
            isVerifiedEducator = isVerifiedEducator,
            lastName = lastName,
            levelInfo = levelInfo,
            liveMinutes = liveMinutes,
            oldAvatar = oldAvatar,
            profileSince = profileSince,
            uid = uid,
            username = username,
            permalink = permalink,
            relativeLink = relativeLink
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Author?) {
        // Only a non-null value can be written; callers that may hold null must use `nullSafe()`.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the key `fromJson` expects, so output read back gives an
        // equal set of fields. Whether null properties appear as `"key": null` or are left out
        // depends on the writer's `serializeNulls` setting.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value_.avatarV2)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value_.avgRating)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value_.followsCount)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value_.liveMinutes)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.oldAvatar)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, value_.profileSince)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.endObject()
    }
}
