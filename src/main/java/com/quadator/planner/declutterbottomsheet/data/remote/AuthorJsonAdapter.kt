/*
 * Reads and writes Author objects field by field through one shared nullable String adapter.
 * fromJson walks the object, matches each key against the options table by index, and builds the
 * Author only after the object ends. toJson writes the four keys in a fixed order.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * Index order here is what fromJson's when matches: 0 username, 1 first_name, 2 last_name, 3
     * uid; reordering breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username", "first_name", "last_name",
        "uid")

    /**
     * Shared by all four fields; the "username" argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "username")

    override fun fromJson(reader: JsonReader): Author {
        // Absent keys leave these null, so a missing field and an explicit JSON null give the same
        // Author.
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> username = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Author(
            username = username,
            firstName = firstName,
            lastName = lastName,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, author: Author?) {
        if (author == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, author.username)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, author.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, author.lastName)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, author.uid)
        writer.endObject()
    }

    override fun toString(): String {
        val builder: StringBuilder =
            StringBuilder(28)
        builder.append("GeneratedJsonAdapter(").append("Author")
        builder.append(')')
        return builder.toString()
    }
}
