/*
 * Converts an author object to and from a JSON object keyed by snake_case names. fromJson walks
 * the object once, matching each key against the options table and handing its value to the shared
 * adapter for that value's type. toJson writes the same fifteen keys back in a fixed order. The
 * four delegate adapters are built once from the given Moshi instance and reused across calls.
 * Keys absent from the input leave the matching field null.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * Positions in this table are the branch numbers in fromJson, so adding, removing or
     * reordering a key means changing the when branches to match; selectName reports -1 for any
     * name not listed here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "username",
            "first_name",
            "last_name",
            "bio",
            "uid",
            "avatar",
            "is_verified_educator",
            "followers_count",
            "follows_count",
            "profile_since",
            "avg_rating",
            "live_minutes",
            "permalink",
            "relative_link",
            "level_info",
        )
    /**
     * One String adapter serves every text field, including the count and rating fields, which
     * stay strings here rather than numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerifiedEducator")
    /**
     * Reads live_minutes as a boxed Long; a digit string such as "90" is accepted as 90, while a
     * fractional number like 90.5 fails decoding.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "liveMinutes")
    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> = moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    override fun fromJson(reader: JsonReader): Author {
        reader.beginObject()
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var bio: String? = null
        var uid: String? = null
        var avatar: String? = null
        var isVerifiedEducator: Boolean? = null
        var followersCount: String? = null
        var followsCount: String? = null
        var profileSince: String? = null
        var avgRating: String? = null
        var liveMinutes: Long? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var levelInfo: LevelInfo? = null

        // If a key repeats, the later value overwrites the earlier one, and a JSON null yields
        // null through the nullable adapters.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                5 -> avatar = nullableStringAdapter.fromJson(reader)
                6 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                7 -> followersCount = nullableStringAdapter.fromJson(reader)
                8 -> followsCount = nullableStringAdapter.fromJson(reader)
                9 -> profileSince = nullableStringAdapter.fromJson(reader)
                10 -> avgRating = nullableStringAdapter.fromJson(reader)
                11 -> liveMinutes = nullableLongAdapter.fromJson(reader)
                12 -> permalink = nullableStringAdapter.fromJson(reader)
                13 -> relativeLink = nullableStringAdapter.fromJson(reader)
                14 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, nested objects included, are consumed before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the Author constructor's parameter
        // order; swapping two same-typed strings would still compile and mix up fields.
        return Author(
            username,
            firstName,
            lastName,
            bio,
            uid,
            avatar,
            isVerifiedEducator,
            followersCount,
            followsCount,
            profileSince,
            avgRating,
            liveMinutes,
            permalink,
            relativeLink,
            levelInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        // A null author is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when null; Moshi's writer drops such null entries unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerifiedEducator)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value.followersCount)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value.followsCount)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, value.profileSince)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value.avgRating)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value.liveMinutes)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value.levelInfo)
        writer.endObject()
    }

    /**
     * Names the adapter by its target type for debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Author"})"
    }
}
