/*
 * Reads and writes CourseResponse as a JSON object with a single key, "data", whose value is a
 * list of course cards. Parsing delegates the list to a Moshi list adapter whose elements go
 * through the CourseCard adapter that Moshi resolves. Any other key is skipped. Writing always
 * emits the "data" key.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CourseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CourseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfCourseCardAdapter: JsonAdapter<List<CourseCard>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CourseCard::class.java),
      emptySet(), "courses")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CourseResponse").append(')') }

  override fun fromJson(reader: JsonReader): CourseResponse {
    // If "data" is missing, courses stays null, and no key is required.
    var courses: List<CourseCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null also yields null, because the list adapter is nullable.
        0 -> courses = nullableListOfCourseCardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CourseResponse(
        courses = courses
    )
  }

  override fun toJson(writer: JsonWriter, value_: CourseResponse?) {
    // Only a null top-level value is rejected; nullSafe handles nulls before this method is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfCourseCardAdapter.toJson(writer, value_.courses)
    writer.endObject()
  }
}
