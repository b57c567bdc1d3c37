/*
 * Converts CourseResponse objects to and from a JSON object whose only recognised key is "data".
 * The course list is read and written by a list adapter from Moshi, which hands each element to
 * the adapter that Moshi supplies for CourseCard. Other keys are skipped, and a missing "data" key
 * leaves courses null.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated Moshi adapter for [CourseResponse].
 *
 * Handles only the single `"data"` envelope field. All other top-level fields
 * in the payload are skipped.
 */
class CourseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfCourseCardAdapter: JsonAdapter<List<CourseCard>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CourseCard::class.java),
            emptySet(),
            "courses",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CourseResponse)"

    override fun fromJson(reader: JsonReader): CourseResponse {
        var courses: List<CourseCard>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "data" appears more than once, the last value wins. A JSON null here gives a
                // null list, not an error.
                0 -> courses = nullableListOfCourseCardAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CourseResponse(courses)
    }

    /**
     * A null response throws, but a null courses list is passed on to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: CourseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfCourseCardAdapter.toJson(writer, value.courses)
        writer.endObject()
    }
}
