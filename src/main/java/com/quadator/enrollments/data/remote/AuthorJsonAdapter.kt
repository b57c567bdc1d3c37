/*
 * Converts Author to and from JSON objects using value adapters that are obtained once from Moshi
 * when the adapter is built. fromJson matches each key to an index in options, decodes the value
 * with the matching typed adapter and clears that field's bit in a mask. Keys that do not match
 * are skipped. If every defaulted field was seen, it calls the primary constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor with the mask, and caches that
 * constructor in constructorRef. toJson writes all eleven keys in a fixed order.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    /**
     * The position of each name is the index that selectName returns, and fromJson's when branches
     * depend on it. Reordering this list changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
            "avatar_v1", "first_name", "last_name", "permalink", "relative_link",
            "uid", "username", "followers_count", "level_id", "is_following")

    /**
     * One nullable String adapter is shared by the eight optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    /**
     * Non-null username adapter; fromJson still checks its result for null and throws if it is
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

    /**
     * javaObjectType asks for boxed Integer so a JSON null can map to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "levelId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    /**
     * Volatile makes a constructor found by one thread visible to others. Two threads that race
     * here only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Author>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    override fun fromJson(reader: JsonReader): Author {
        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        var followersCount: String? = null
        var levelId: Int? = null
        var isFollowing: Boolean? = null
        // All bits set means every parameter is treated as absent; bit i matches constructor
        // parameter i. Bit 7, for username, is never cleared because username has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    username = stringAdapter.fromJson(reader)
                    // An explicit JSON null for username throws unexpectedNull, while a missing
                    // key throws missingProperty later.
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }
                8 -> {
                    followersCount = nullableStringAdapter.fromJson(reader)
                    // followersCount is parameter 8, so this clears bit 8 (0x100), giving
                    // 0xfffffeff.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // An unknown key's name and whole value, including nested objects or arrays,
                    // are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff880 keeps only bit 7 and bits 11 and up set. It matches only when all ten
        // defaulted keys appeared, even with null values.
        if (mask == 0xfffff880.toInt()) {
            if (username == null) {
                throw Util.missingProperty("username", "username", reader)
            }
            return Author(
                    avatar = avatar,
                    avatarV1 = avatarV1,
                    firstName = firstName,
                    lastName = lastName,
                    permalink = permalink,
                    relativeLink = relativeLink,
                    uid = uid,
                    username = username,
                    followersCount = followersCount,
                    levelId = levelId,
                    isFollowing = isFollowing
                    )
        } else {
            // The synthetic constructor takes the eleven fields, then the int mask, then a
            // DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Author> = this.constructorRef ?:
                    Author::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // A missing username is reported only after the constructor lookup, so that lookup
            // still runs and is cached.
            if (username == null) {
                throw Util.missingProperty("username", "username", reader)
            }
            // With JSON holding only username, mask stays -1, so Kotlin applies the null default
            // to all ten other fields. The marker argument is passed as null.
            return localConstructor.newInstance(
                avatar,
                avatarV1,
                firstName,
                lastName,
                permalink,
                relativeLink,
                uid,
                username,
                followersCount,
                levelId,
                isFollowing,
                mask,
                null
            )
        }
    }

    /**
     * Null Author values are rejected here; callers wrap the adapter with nullSafe() to accept
     * them.
     */
    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go through the nullable adapters. Whether they appear as null or are
        // left out follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value.avatarV1)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("followers_count")
        nullableStringAdapter.toJson(writer, value.followersCount)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)
        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)
        writer.endObject()
    }
}
