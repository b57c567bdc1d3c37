/*
 * Reads and writes the JSON object for one educator credential, mapping start_time, end_time,
 * currently_related and title onto Credentials. Keys may arrive in any order, unknown keys are
 * skipped, and the object is built with its constructor once the closing brace is read.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.recorded.data.remote.Educator.Credentials

class Educator_CredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Credentials>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time",
            "currently_related", "title")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "startTime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "currentlyRelated")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Educator.Credentials").append(')')
    }

    /**
     * No presence mask is kept: a missing key and a JSON null both become a null argument. All
     * four parameters are passed explicitly, so no constructor default for them ever applies.
     */
    override fun fromJson(reader: JsonReader): Credentials {
        var startTime: Long? = null
        var endTime: Long? = null
        var currentlyRelated: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // start_time and end_time must be whole numbers in Long range; a fractional value
                // makes the Long adapter throw JsonDataException.
                0 -> startTime = nullableLongAdapter.fromJson(reader)
                1 -> endTime = nullableLongAdapter.fromJson(reader)
                2 -> currentlyRelated = nullableIntAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Credentials(
                startTime = startTime,
                endTime = endTime,
                currentlyRelated = currentlyRelated,
                title = title
        )
    }

    /**
     * Names all four keys in options order. A null property is written as JSON null, and the
     * writer's serializeNulls setting decides whether its key is kept; a null Credentials throws
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: Credentials?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("currently_related")
        nullableIntAdapter.toJson(writer, value_.currentlyRelated)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
