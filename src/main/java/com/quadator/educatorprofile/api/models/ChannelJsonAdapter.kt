/*
 * Converts Channel objects to and from JSON with Moshi by mapping eight snake_case keys onto
 * Channel's constructor parameters. Each value goes to a shared nullable Boolean, String or User
 * adapter. fromJson matches each key by its index in options and clears one bit of a mask for each
 * key it sees. It then calls either the plain constructor or a reflective defaults constructor,
 * which is cached in constructorRef. toJson writes all eight keys back in the same order as
 * options.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
    /**
     * The position of each name here is both its case number in fromJson's when and the bit it
     * clears in mask0, so reordering this list breaks the field mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_edit", "uid", "is_muted",
        "can_post", "user", "latest_activity_at", "is_unread", "name")

    /**
     * One boxed-Boolean adapter serves all four flags (can_edit, is_muted, can_post, is_unread),
     * so a JSON null reads as Kotlin null rather than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canEdit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "user")

    /**
     * Volatile makes a constructor cached by one thread visible to others; two first calls racing
     * may both look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Channel>? = null

    override fun toString(): String {
        // The capacity 29 equals the length of the text built: 21 for the prefix, 7 for Channel
        // and 1 for the closing parenthesis.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Channel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Channel {
        var result0: Boolean? = null
        var result1: String? = null
        var result2: Boolean? = null
        var result3: Boolean? = null
        var result4: User? = null
        var result5: String? = null
        var result6: Boolean? = null
        var result7: String? = null
        // Starts as all ones; reading key i clears bit i, so when every key is present the low
        // eight bits end up zero.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableBooleanAdapter.fromJson(reader)
                    // For example, -1 and 0xfffffffe clears only bit 0, marking can_edit as
                    // supplied even if its value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside options are skipped with their values, so extra fields in the
                    // payload don't stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matching 0xffffff00 means all eight keys appeared. If only "user" was absent, bit 4
        // stays set (0xffffff10), and the defaults constructor substitutes Channel's default for
        // that parameter.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters have defaults, call the constructor directly.
            return Channel(
                    result0,
                    result1,
                    result2,
                    result3,
                    result4,
                    result5,
                    result6,
                    result7)
        } else {
            // Some fields are missing: use the synthetic defaults constructor with the mask.
            return (this.constructorRef ?:
                    Channel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, User::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
                            .newInstance(
                                    result0,
                                    result1,
                                    result2,
                                    result3,
                                    result4,
                                    result5,
                                    result6,
                                    result7,
                                    mask0,
                                    null
                            )
        }
    }

    /**
     * Every property is written even when the source JSON lacked that key, so a parsed default
     * comes back out as an explicit value.
     */
    override fun toJson(writer: JsonWriter, value_: Channel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_edit")
        nullableBooleanAdapter.toJson(writer, value_.canEdit)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("is_muted")
        nullableBooleanAdapter.toJson(writer, value_.isMuted)
        writer.name("can_post")
        nullableBooleanAdapter.toJson(writer, value_.canPost)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("latest_activity_at")
        nullableStringAdapter.toJson(writer, value_.latestActivityAt)
        writer.name("is_unread")
        nullableBooleanAdapter.toJson(writer, value_.isUnread)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
