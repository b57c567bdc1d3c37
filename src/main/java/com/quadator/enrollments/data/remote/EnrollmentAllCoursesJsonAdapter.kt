/*
 * Reads and writes the EnrollmentAllCourses envelope as a JSON object with four keys: count, next,
 * previous and results. Keys are matched by their index in a fixed options table, unknown keys are
 * skipped, and any missing key leaves its field null. The results array is decoded by Moshi's
 * adapter for EnrolledCourseItem lists, which hands each element to the item adapter.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EnrollmentAllCoursesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnrollmentAllCourses>() {
  /**
   * Each name's index here must match its branch in fromJson.
   */
  private val options: Options = Options.of("count", "next", "previous", "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * This instance serves both next and previous.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * The element type is EnrolledCourseItem, so decoding each item is delegated to whatever adapter
   * Moshi resolves for that class.
   */
  private val nullableListOfEnrolledCourseItemAdapter: JsonAdapter<List<EnrolledCourseItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EnrolledCourseItem::class.java),
      emptySet(), "results")

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("EnrollmentAllCourses").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): EnrollmentAllCourses {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<EnrolledCourseItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfEnrolledCourseItemAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every constructor argument is nullable, so an empty JSON object yields an instance whose
    // fields are all null.
    return EnrollmentAllCourses(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value: EnrollmentAllCourses?) {
    // A null envelope is rejected; wrap the adapter in nullSafe() to write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.name("results")
    nullableListOfEnrolledCourseItemAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
