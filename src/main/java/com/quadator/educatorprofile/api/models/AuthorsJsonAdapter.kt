/*
 * Converts Authors to and from JSON with Moshi. fromJson walks the object's keys, matches each
 * against options by index, and hands the value to a per-type adapter that is shared across
 * fields. It records which keys it saw in a bitmask, then builds Authors either directly or
 * through a reflective defaults constructor that is cached in constructorRef. toJson writes the
 * same keys in the same order. The order of the options list, the when branch numbers and the
 * constructor arguments must stay aligned.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Authors>() {
    /**
     * The position of each name is the index that selectName returns. Moving a name here without
     * renumbering the when branches in fromJson would put its value into a different field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "bio", "first_name",
        "last_name", "profile_since", "avg_rating", "old_avatar", "is_verified_educator",
        "followers_count", "avatar_v1", "avatar", "avatar_v2", "live_minutes", "level_info", "uid",
        "follows_count")

    /**
     * A single nullable String adapter serves all thirteen String fields. The last argument only
     * names a field for Moshi's diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "username")

    /**
     * The boxed Boolean type lets a JSON null come back as a Kotlin null rather than failing as a
     * primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isVerifiedEducator")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "liveMinutes")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
        moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    /**
     * Filled the first time a payload lacks some key, and reused after that. If two threads race
     * here, both look up the same constructor and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Authors>? = null

    override fun fromJson(reader: JsonReader): Authors {
        var username: String? = null
        var bio: String? = null
        var first_name: String? = null
        var last_name: String? = null
        var profile_since: String? = null
        var avg_rating: String? = null
        var old_avatar: String? = null
        var is_verified_educator: Boolean? = null
        var followers_count: String? = null
        var avatar_v1: String? = null
        var avatar: String? = null
        var avatar_v2: String? = null
        var live_minutes: Long? = null
        var level_info: LevelInfo? = null
        var uid: String? = null
        var follows_count: String? = null
        // Starts with all bits set. Each of the low 16 bits stands for one key, in the order of
        // options, and is cleared when that key is read. A key given an explicit JSON null still
        // counts as seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value overwrites the earlier one, and clearing
            // its bit again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects and arrays, so they do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    first_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    last_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    profile_since = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    avg_rating = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    old_avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    is_verified_educator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    followers_count = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    avatar_v1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    avatar_v2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    live_minutes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    level_info = nullableLevelInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    follows_count = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // Equals 0xFFFF0000 only when all 16 key bits were cleared. For example, a payload holding
        // only username and bio leaves the mask at 0xFFFFFFFC, so the code takes the else branch.
        return if (mask0 == 0xFFFF0000.toInt()) {
            Authors(
                username = username,
                bio = bio,
                firstName = first_name,
                lastName = last_name,
                profileSince = profile_since,
                avgRating = avg_rating,
                oldAvatar = old_avatar,
                isVerifiedEducator = is_verified_educator,
                followersCount = followers_count,
                avatarV1 = avatar_v1,
                avatar = avatar,
                avatarV2 = avatar_v2,
                liveMinutes = live_minutes,
                levelInfo = level_info,
                uid = uid,
                followsCount = follows_count,
            )
        } else {
            // Looks up Kotlin's defaults constructor: the 16 property types, then an Int mask and
            // a marker parameter. The boxed Boolean and Long types must match the nullable
            // properties exactly, or the lookup fails.
            val constructorRef = this.constructorRef ?: Authors::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, LevelInfo::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // A bit still set in mask0 tells the constructor to use that parameter's default value
            // instead of the argument passed. The final null fills the marker slot.
            constructorRef.newInstance(
                username, bio, first_name, last_name,
                profile_since, avg_rating, old_avatar, is_verified_educator,
                followers_count, avatar_v1, avatar, avatar_v2,
                live_minutes, level_info, uid, follows_count,
                mask0, null
            )
        }
    }

    /**
     * Every one of the 16 names is written, including those with null values. Whether a null pair
     * actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Authors?) {
        // A null Authors is rejected rather than written as JSON null. Callers that need null
        // support must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("profile_since")
        nullableStringAdapter.toJson(writer, value_.profileSince)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value_.avgRating)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value_.oldAvatar)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value_.followersCount)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value_.avatarV2)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value_.liveMinutes)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("follows_count")
        nullableStringAdapter.toJson(writer, value_.followsCount)
        writer.endObject()
    }

    /**
     * The capacity of 29 is exactly the length of "GeneratedJsonAdapter(Authors)": 21 + 7 + 1
     * characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Authors").append(')')
    }
}
