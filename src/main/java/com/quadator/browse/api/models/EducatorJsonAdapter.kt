/*
 * Converts Educator objects to and from JSON objects whose snake_case keys map onto fourteen
 * constructor parameters. fromJson finds each key's position in the options list and reads its
 * value through one of four shared delegate adapters. It also records in a bitmask whether
 * permalink, is_following and relative_link appeared. When all three appeared it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic default-arguments constructor by
 * reflection and caches that constructor in constructorRef. toJson writes every property back in a
 * fixed key order using the same delegates.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Educator>() {
    /**
     * The index of each name here is the value selectName returns in fromJson, so reordering this
     * list without renumbering the when branches would store values in the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uid",
            "username",
            "avatar",
            "permalink",
            "first_name",
            "last_name",
            "is_following",
            "relative_link",
            "avatar_v1",
            "old_avatar",
            "follower_count",
            "level_id",
            "upcoming_batches_count",
            "highlight_words",
        )

    /**
     * This single adapter reads and writes all nine String properties, not only uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uid",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isFollowing",
        )

    /**
     * Shared by followerCount, levelId and the upcoming batch count; the boxed Int type lets a
     * JSON null come back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "followerCount",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "highlightedWords",
        )

    @Volatile
    private var constructorRef: Constructor<Educator>? = null

    /**
     * Capacity 30 is exactly the length of "GeneratedJsonAdapter(Educator)": 21 + 8 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("Educator").append(')')
        }

    override fun fromJson(reader: JsonReader): Educator {
        reader.beginObject()
        // All bits start set. Reading permalink, is_following or relative_link clears bit 3, 6 or
        // 7, matching those parameters' positions, so a bit that is still set means its key was
        // absent. A key counts as present even when its value is JSON null, so an explicit null
        // overrides the default.
        var mask = -1
        var uid: String? = null
        var username: String? = null
        var avatar: String? = null
        var permalink: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var isFollowing: Boolean? = null
        var relativeLink: String? = null
        var avatarV1: String? = null
        var oldAvatar: String? = null
        var followerCount: Int? = null
        var levelId: Int? = null
        var upcomingBatchesCount: Int? = null
        var highlightedWords: List<String>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that name and its whole value,
            // nested content included, are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    oldAvatar = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    followerCount = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    upcomingBatchesCount = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    highlightedWords = nullableListOfStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xffffff37 is -1 with bits 3, 6 and 7 (0xC8) cleared, meaning all three tracked keys
        // were seen. Example: a payload with permalink and is_following but no relative_link
        // leaves mask at 0xffffffb7, so the reflective branch runs and relativeLink takes its
        // default rather than null.
        return if (mask == 0xffffff37.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Educator(
                uid = uid,
                username = username,
                avatar = avatar,
                permalink = permalink,
                firstName = firstName,
                lastName = lastName,
                isFollowing = isFollowing,
                relativeLink = relativeLink,
                avatarV1 = avatarV1,
                oldAvatar = oldAvatar,
                followerCount = followerCount,
                levelId = levelId,
                upcomingBatchCount = upcomingBatchesCount,
                highlightedWords = highlightedWords,
            )
        } else {
            // Reflection fallback for parameters with defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Educator> =
                this.constructorRef ?: Educator::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Arguments must follow the parameter types listed above. mask becomes the synthetic
            // constructor's default bitmask, where a set bit selects that parameter's default, and
            // the trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                uid,
                username,
                avatar,
                permalink,
                firstName,
                lastName,
                isFollowing,
                relativeLink,
                avatarV1,
                oldAvatar,
                followerCount,
                levelId,
                upcomingBatchesCount,
                highlightedWords,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Educator?,
    ) {
        // Callers that need to write a nullable Educator wrap this adapter with nullSafe(), which
        // emits JSON null itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null ones included; whether null members appear in the output
        // depends on the writer's serializeNulls setting. upcomingBatchCount is written under the
        // key upcoming_batches_count.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value.avatarV1)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value.oldAvatar)
        writer.name("follower_count")
        nullableIntAdapter.toJson(writer, value.followerCount)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)
        writer.name("upcoming_batches_count")
        nullableIntAdapter.toJson(writer, value.upcomingBatchCount)
        writer.name("highlight_words")
        nullableListOfStringAdapter.toJson(writer, value.highlightedWords)
        writer.endObject()
    }
}
