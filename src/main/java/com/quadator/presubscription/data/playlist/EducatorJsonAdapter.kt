/*
 * Converts Educator objects to and from JSON objects by hand. Reading walks each key, matches it
 * by index against a fixed table of twelve names, and hands the value to one of three nested
 * adapters obtained from Moshi at construction; keys outside the table are skipped. Writing emits
 * the same twelve names in the same order, passing each field to the matching nested adapter.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EducatorJsonAdapter(moshi: Moshi) : JsonAdapter<Educator>() {
    /**
     * Positions must match the when branches in fromJson: index 0 is avatar, 8 is level_info, 11
     * is username; reordering one side without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
        "avatar_v1",
        "avatar_v2",
        "bio",
        "first_name",
        "is_following",
        "is_verified_educator",
        "last_name",
        "level_info",
        "old_avatar",
        "uid",
        "username")

    /**
     * Shared by all nine string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    /**
     * javaObjectType selects boxed java.lang.Boolean, so a JSON null decodes to null instead of
     * failing as the primitive boolean adapter would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isFollowing")

    /**
     * Resolved through Moshi, so LevelInfo decoding follows whatever adapter the Moshi instance
     * provides for that type.
     */
    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
        moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    /**
     * Capacity 30 equals the length of GeneratedJsonAdapter(Educator): 21 characters for the
     * prefix, 8 for Educator, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Educator").append(')')
    }

    /**
     * No key is required: a key that never appears leaves its local at null, so an empty object
     * yields an Educator with every field null. If a key repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): Educator {
        reader.beginObject()
        var avatar: String? = null
        var avatarV1: String? = null
        var avatarV2: String? = null
        var bio: String? = null
        var firstName: String? = null
        var isFollowing: Boolean? = null
        var isVerifiedEducator: Boolean? = null
        var lastName: String? = null
        var levelInfo: LevelInfo? = null
        var oldAvatar: String? = null
        var uid: String? = null
        var username: String? = null

        // Runs until the object's closing brace; beginObject above must have consumed the opening
        // brace first.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it is not listed; for
            // example level_info gives 8.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                2 -> avatarV2 = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                4 -> firstName = nullableStringAdapter.fromJson(reader)
                5 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                6 -> isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
                7 -> lastName = nullableStringAdapter.fromJson(reader)
                8 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                9 -> oldAvatar = nullableStringAdapter.fromJson(reader)
                10 -> uid = nullableStringAdapter.fromJson(reader)
                11 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as rating: skip both name and value so the reader lands
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        return Educator(avatar = avatar,
            avatarV1 = avatarV1,
            avatarV2 = avatarV2,
            bio = bio,
            firstName = firstName,
            isFollowing = isFollowing,
            isVerifiedEducator = isVerifiedEducator,
            lastName = lastName,
            levelInfo = levelInfo,
            oldAvatar = oldAvatar,
            uid = uid,
            username = username)
    }

    /**
     * Accepts only non-null input; a nullable Educator needs this adapter wrapped with nullSafe(),
     * otherwise it throws.
     */
    override fun toJson(writer: JsonWriter, value_: Educator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the options table's order, so output key order is the same on every
        // call.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value_.avatarV2)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.oldAvatar)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
