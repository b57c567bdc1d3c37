/*
 * Converts AuthorInfo to and from JSON with Moshi: keys are matched by position in a fixed name
 * list, all three nullable strings share one adapter, unknown keys are skipped and absent keys
 * leave their fields null. toJson writes the three names in fixed order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Capacity 32 is the exact length: 21 prefix characters, 10 for AuthorInfo and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("AuthorInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AuthorInfo {
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is first_name, 1 last_name and 2 uid; -1 marks a key outside the list, whose
            // name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorInfo(
                firstName = firstName,
                lastName = lastName,
                uid = uid,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorInfo?) {
        // A null author throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
