/*
 * Converts QuizItemDetailsAuthor to and from JSON with Moshi's streaming reader and writer.
 * Delegate adapters for each value type are looked up once, in the constructor. fromJson matches
 * each key against a fixed option table, collects values into locals and builds the object at the
 * end, requiring uid. toJson emits the same eight keys in a fixed order, handing each value to its
 * delegate.
 */
package com.quadator.planner.testbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

class QuizItemDetailsAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<QuizItemDetailsAuthor>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 7 must follow
     * this order. Reordering one without the other stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username", "first_name", "last_name", "uid", "avatar",
        "is_verified_educator", "educator_tag", "level_info"
    )

    /**
     * One adapter serves username, first_name, last_name, avatar and educator_tag. The last
     * argument only names the property for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * javaObjectType requests boxed java.lang.Boolean, since a primitive boolean cannot hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVerified")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
        moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    /**
     * 43 is the exact length of the label, 21 + 21 + 1 characters, so the builder never grows.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("QuizItemDetailsAuthor").append(')')
    }

    /**
     * Keys may come in any order. If one repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): QuizItemDetailsAuthor {
        reader.beginObject()
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        var avatar: String? = null
        var isVerified: Boolean? = null
        var tag: String? = null
        var levelInfo: LevelInfo? = null
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                // Fires when uid is present but yields null. An absent uid is caught later, at
                // construction.
                3 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)
                4 -> avatar = nullableStringAdapter.fromJson(reader)
                5 -> isVerified = nullableBooleanAdapter.fromJson(reader)
                6 -> tag = nullableStringAdapter.fromJson(reader)
                7 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    // skipValue also discards nested objects or arrays, keeping the reader aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A uid never seen throws missingProperty here. Other absent fields stay null.
        return QuizItemDetailsAuthor(
            username = username,
            firstName = firstName,
            lastName = lastName,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            avatar = avatar,
            isVerified = isVerified,
            tag = tag,
            levelInfo = levelInfo
        )
    }

    /**
     * Keys are written in the same order as options, each through the adapter chosen for its type.
     */
    override fun toJson(writer: JsonWriter, value_: QuizItemDetailsAuthor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("is_verified_educator")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.name("educator_tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
        writer.endObject()
    }
}
