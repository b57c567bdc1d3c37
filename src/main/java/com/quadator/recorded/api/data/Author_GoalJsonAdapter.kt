/*
 * Converts Author.Goal to and from a JSON object with the keys uid and name. fromJson streams the
 * object's members and matches each key by its position in options. Both values are read through
 * one shared nullable String adapter. toJson writes uid and then name, in that fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Author_GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author.Goal>() {

    /**
     * selectName returns 0 for uid and 1 for name, matching the when branches in fromJson, so
     * reordering these strings would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

    /**
     * One adapter serves both fields because both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(),
            "uid"
        )

    override fun fromJson(reader: JsonReader): Author.Goal? {
        reader.beginObject()

        var uid: String? = null
        var name: String? = null

        // Keys may arrive in any order; a repeated key overwrites the earlier value, and a missing
        // key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = this.nullableStringAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped by skipping both name and value, which keeps the
                    // reader on the next member; {"uid":"a","extra":1} gives Goal(uid="a",
                    // name=null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Author.Goal(
            uid = uid,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: Author.Goal?) {
        // Null input throws instead of writing JSON null, so callers that need nulls wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("Author.Goal")
            append(')')
        }
    }
}
