/*
 * Maps ClassRatingOption to and from a JSON object keyed id, name, rank and value, which match the
 * property names. fromJson starts all four at null, fills those whose keys appear, skips other
 * keys and calls the constructor directly, relying on null matching each declared default. toJson
 * writes the four keys back in the same order.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClassRatingOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ClassRatingOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rank", "value")

    /**
     * One Int adapter serves id, rank and value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ClassRatingOption").append(')')
    }

    override fun fromJson(reader: JsonReader): ClassRatingOption {
        var id: Int? = null
        var name: String? = null
        var rank: Int? = null
        var value: Int? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> rank = nullableIntAdapter.fromJson(reader)
                3 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClassRatingOption(
            id = id,
            name = name,
            rank = rank,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: ClassRatingOption?) {
        // It throws rather than writing a JSON null, so nullable output needs the adapter wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Here value is the option being written, so value.value reads its value property.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
