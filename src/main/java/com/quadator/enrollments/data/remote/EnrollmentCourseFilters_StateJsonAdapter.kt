/*
 * Converts one state entry between a JSON object and EnrollmentCourseFilters.State, with a
 * nullable Int id and a nullable String value. Unmatched keys are skipped, missing keys stay null,
 * and writing always emits id and then value.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrollmentCourseFilters_StateJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnrollmentCourseFilters.State>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "value")
    /**
     * The boxed Integer type keeps an absent or null id as null rather than 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("EnrollmentCourseFilters.State").append(')')
    }

    /**
     * Neither field is required. For example, {"id":2,"extra":true} reads as State(2, null), with
     * "extra" discarded.
     */
    override fun fromJson(reader: JsonReader): EnrollmentCourseFilters.State {
        reader.beginObject()
        var id: Int? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are skipped so the loop resumes on the next
                    // field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollmentCourseFilters.State(id = id, value = value)
    }

    /**
     * The state itself must be non-null. Only its fields may be null, and nullSafe() covers a null
     * state.
     */
    override fun toJson(writer: JsonWriter, value: EnrollmentCourseFilters.State?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
