/*
 * Converts author records between JSON and SessionItemDetailsAuthor using Moshi. fromJson reads
 * each known snake_case key into a local variable and then builds the object from those locals.
 * toJson writes all eight keys back in a fixed order. The value of each field is read and written
 * by a per-type adapter that is taken from the Moshi instance when this adapter is built. Only uid
 * is required; every other field may be null or absent.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SessionItemDetailsAuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionItemDetailsAuthor>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must stay in the same order. For example, "uid" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "first_name",
            "last_name", "uid", "avatar", "is_verified_educator", "live_minutes", "educator_tag")

    /**
     * One adapter serves all five nullable string fields: username, first_name, last_name, avatar
     * and educator_tag.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "username")

    /**
     * This adapter is used only for uid. It can still return null for a JSON null, and fromJson
     * turns that null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    /**
     * javaObjectType asks for boxed Boolean, so a JSON null can map to null instead of a primitive
     * value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isVerified")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "liveMinutes")

    /**
     * The capacity of 46 is the exact length: 21 characters for "GeneratedJsonAdapter(", 24 for
     * the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("SessionItemDetailsAuthor").append(')') }

    /**
     * Every local starts as null, so a key that never appears stays null. If a key repeats, the
     * last value wins.
     */
    public override fun fromJson(reader: JsonReader): SessionItemDetailsAuthor {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        var avatar: String? = null
        var isVerified: Boolean? = null
        var liveMinutes: Long? = null
        var tag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                // A uid key whose value is JSON null fails here with unexpectedNull.
                3 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                4 -> avatar = nullableStringAdapter.fromJson(reader)
                5 -> isVerified = nullableBooleanAdapter.fromJson(reader)
                6 -> liveMinutes = nullableLongAdapter.fromJson(reader)
                7 -> tag = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value moves the reader past the whole unknown
                    // entry, so the next hasNext check starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If uid never appeared, building the object fails with missingProperty. Any other missing
        // field simply passes through as null.
        return SessionItemDetailsAuthor(
                username = username,
                firstName = firstName,
                lastName = lastName,
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                avatar = avatar,
                isVerified = isVerified,
                liveMinutes = liveMinutes,
                tag = tag
        )
    }

    /**
     * Every key is written even when its value is null. Whether a null actually appears in the
     * output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: SessionItemDetailsAuthor?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value.isVerified)
        writer.name("live_minutes")
        nullableLongAdapter.toJson(writer, value.liveMinutes)
        writer.name("educator_tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.endObject()
    }
}
