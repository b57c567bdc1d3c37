/*
 * Reads and writes one credential entry made of currently_related, end_time, location, start_time
 * and title. fromJson matches each key against the options table, reads its value through one of
 * three shared nullable adapters and skips unknown keys. It then calls the plain constructor, so
 * every property missing from the JSON ends up null. toJson writes all five keys back in table
 * order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EducatorProfileHeaderResponse_Credential_ValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EducatorProfileHeaderResponse.Credential.Value>() {
    /**
     * The indices follow this list: "currently_related" is 0, "end_time" 1, "location" 2,
     * "start_time" 3 and "title" 4. The when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currently_related", "end_time",
            "location", "start_time", "title")

    /**
     * currently_related is read as a boxed Int. A JSON null gives null, and a value outside the
     * Int range fails the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "currentlyRelated")

    /**
     * Shared by end_time and start_time, which are kept as Long, so values beyond the Int range
     * still fit.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "endTime")

    /**
     * Shared by location and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "location")

    /**
     * The capacity of 68 is 21 characters before the name, 46 for the name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("EducatorProfileHeaderResponse.Credential.Value")
        .append(')') }

    public override
            fun
                    fromJson(reader: JsonReader):
                    EducatorProfileHeaderResponse.Credential.Value {
        // Each local starts at null, so keys missing from the object leave their properties null.
        // A repeated key keeps its last value, because each branch simply assigns.
        var currentlyRelated: Int? = null
        var endTime: Long? = null
        var location: String? = null
        var startTime: Long? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentlyRelated = nullableIntAdapter.fromJson(reader)
                1 -> endTime = nullableLongAdapter.fromJson(reader)
                2 -> location = nullableStringAdapter.fromJson(reader)
                3 -> startTime = nullableLongAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EducatorProfileHeaderResponse.Credential.Value(
            currentlyRelated = currentlyRelated,
            endTime = endTime,
            location = location,
            startTime = startTime,
            title = title
        )
    }

    /**
     * Null properties are passed on to the adapters and written as JSON null, subject to the
     * writer's serializeNulls setting. A null entry itself throws before anything is written, so
     * the writer is left untouched.
     */
    public override
            fun
                    toJson(writer: JsonWriter,
                    `value`: EducatorProfileHeaderResponse.Credential.Value?):
                    Unit {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currently_related")
        nullableIntAdapter.toJson(writer, `value`.currentlyRelated)
        writer.name("end_time")
        nullableLongAdapter.toJson(writer, `value`.endTime)
        writer.name("location")
        nullableStringAdapter.toJson(writer, `value`.location)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, `value`.startTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, `value`.title)
        writer.endObject()
    }
}
