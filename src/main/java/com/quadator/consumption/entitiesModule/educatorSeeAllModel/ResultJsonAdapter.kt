/*
 * Reads and writes Result objects with the keys "courses" and "name". The list is delegated to a
 * Course list adapter obtained from Moshi, so each course is decoded by whatever adapter Moshi
 * supplies for Course. Unrecognised keys are skipped and missing ones stay null. toJson emits both
 * keys in table order and throws when given null.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {

    private val options: JsonReader.Options = JsonReader.Options.of("courses", "name")

    /**
     * newParameterizedType keeps the Course element type that List::class.java alone would lose to
     * erasure.
     */
    private val nullableListOfCourseAdapter: JsonAdapter<List<Course>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java), emptySet(), "courses")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(${"Result"})"

    override fun fromJson(reader: JsonReader): Result {
        reader.beginObject()
        var courses: List<Course>? = null
        var name: String? = null
        while (reader.hasNext()) {
            // For {"name": "A", "extra": 1}, "name" selects index 1 and "extra" gives -1 and is
            // skipped, which produces Result(courses = null, name = "A").
            when (reader.selectName(options)) {
                0 -> courses = nullableListOfCourseAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Result(
            courses = courses,
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courses")
        nullableListOfCourseAdapter.toJson(writer, value_.courses)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
