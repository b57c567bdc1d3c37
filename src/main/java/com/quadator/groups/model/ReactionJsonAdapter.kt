/*
 * Converts a Reaction to and from a JSON object with a string "reaction" and an integer "count".
 * Each value goes through an adapter obtained from the supplied Moshi instance. fromJson reads the
 * names once, keeping known values and skipping the rest; toJson writes both keys in a fixed
 * order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReactionJsonAdapter(moshi: Moshi) : JsonAdapter<Reaction>() {
    /**
     * selectName returns an index into this list, so 0 must stay reaction and 1 count to match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reaction", "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "reaction")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(
                    Int::class.javaObjectType,
                    emptySet(), "count",
            )

    override fun toString(): String {
        // Capacity 30 is the exact result length: 21 prefix characters, 8 for the type name and 1
        // for the closing parenthesis.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("Reaction").append(')');
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Reaction {
        // A key missing from the input leaves its variable null; a key that appears twice keeps
        // its last value.
        var reaction: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reaction = nullableStringAdapter.fromJson(reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
                -1 ->
                    // Unknown name, skip it.
                    {
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        return Reaction(
                reaction = reaction,
                count = count,
        )
    }

    override fun toJson(writer: JsonWriter, value: Reaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reaction")
        nullableStringAdapter.toJson(writer, value.reaction)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
