/*
 * Converts Educator to and from a JSON object with seven string keys. All seven fields go through
 * one nullable String adapter obtained from Moshi. fromJson maps each recognized key to a local
 * variable, skips keys it does not recognize, and builds the Educator from these variables once
 * the object has been read. toJson writes every key in the same order as the options list, with
 * null fields included subject to the writer's serializeNulls setting.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EducatorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Educator>() {
    /**
     * The position of each name is the index that selectName returns. To add a key, append it here
     * and add a matching when branch, otherwise the indexes shift.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "avatar",
            "educator_tag",
            "first_name",
            "last_name",
            "uid",
            "username",
            "intro",
        )

    /**
     * This single adapter serves all seven fields. The label "avatar" names only the first field
     * it is used for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "avatar",
        )

    @Suppress("DEPRECATION")
    override fun toString(): String =
        buildString(30) {
            // 30 is 21 characters of prefix plus 8 for "Educator" plus 1 for the closing
            // parenthesis.
            append("GeneratedJsonAdapter(").append("Educator").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Educator {
        var avatar: String? = null
        var educatorTag: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        var username: String? = null
        var intro: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key overwrites the earlier value, and a
            // missing key leaves its variable null.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> educatorTag = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                5 -> username = nullableStringAdapter.fromJson(reader)
                6 -> intro = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so it has to be skipped along
                    // with its value. Otherwise the reader would stay on that name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Educator(
            avatar = avatar,
            educatorTag = educatorTag,
            firstName = firstName,
            lastName = lastName,
            uid = uid,
            username = username,
            intro = intro,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Educator?,
    ) {
        if (value_ == null) {
            // Non-null input is required. Use nullSafe() on this adapter to write null Educator
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(
            writer,
            value_.avatar,
        )
        writer.name("educator_tag")
        nullableStringAdapter.toJson(
            writer,
            value_.educatorTag,
        )
        writer.name("first_name")
        nullableStringAdapter.toJson(
            writer,
            value_.firstName,
        )
        writer.name("last_name")
        nullableStringAdapter.toJson(
            writer,
            value_.lastName,
        )
        writer.name("uid")
        nullableStringAdapter.toJson(
            writer,
            value_.uid,
        )
        writer.name("username")
        nullableStringAdapter.toJson(
            writer,
            value_.username,
        )
        writer.name("intro")
        nullableStringAdapter.toJson(
            writer,
            value_.intro,
        )
        writer.endObject()
    }
}
