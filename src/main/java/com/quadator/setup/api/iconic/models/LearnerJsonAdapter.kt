/*
 * Converts Learner to and from JSON with Moshi. All four properties are strings, so a single
 * nullable String adapter, built once in the constructor, serves each of them. fromJson matches
 * names by index against the options table and skips unknown keys. toJson writes the four keys in
 * a fixed order.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LearnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Learner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name",
            "last_name", "username")

    /**
     * The "avatar" label only names the property in Moshi's error messages; the same adapter is
     * reused for first_name, last_name and username.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    /**
     * 29 is the exact length of the result: 21 for the prefix, 7 for Learner and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Learner").append(')') }

    override fun fromJson(reader: JsonReader): Learner {
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the order in options; reordering that table without changing
            // these branches would put values into the wrong properties.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Learner(
                avatar = avatar,
                firstName = firstName,
                lastName = lastName,
                username = username
        )
    }

    override fun toJson(writer: JsonWriter, value: Learner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
