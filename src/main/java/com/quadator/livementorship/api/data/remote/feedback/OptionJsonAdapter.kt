/*
 * Parses and writes Option objects with the keys id, name, rank and value. Three of the four
 * fields are integers, so one nullable Int delegate serves id, rank and value, and a String
 * delegate serves name; both are resolved from Moshi at construction. fromJson matches keys by
 * their index in the options table and builds an Option after the object closes. toJson writes all
 * four keys in a fixed order.
 */
package com.quadator.livementorship.api.data.remote.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    /**
     * Indices 0 to 3 follow this key order and drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rank", "value")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Option)"
    }

    override fun fromJson(reader: JsonReader): Option {
        var id: Int? = null
        var name: String? = null
        var rank: Int? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> rank = nullableIntAdapter.fromJson(reader)
                3 -> value = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Option(
            id,
            name,
            rank,
            value
        )
    }

    override fun toJson(writer: JsonWriter, value_: Option?) {
        // A null Option is rejected here; callers that need null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)

        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
