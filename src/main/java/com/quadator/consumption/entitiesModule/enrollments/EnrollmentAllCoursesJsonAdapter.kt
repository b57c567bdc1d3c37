/*
 * Converts the JSON object with keys count, next, previous and results to and from
 * EnrollmentAllCourses, using adapters fetched once from the constructor's Moshi instance.
 * fromJson collects each recognised key into a local variable, skips the rest and builds the
 * instance after the closing brace. toJson writes the four keys back, renaming courseItems to
 * results. The list adapter hands each array element to whatever adapter Moshi supplies for
 * EnrolledCourseItem.
 */
package com.quadator.consumption.entitiesModule.enrollments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EnrollmentAllCoursesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnrollmentAllCourses>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson, so reordering this list without them
   * would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfEnrolledCourseItemAdapter: JsonAdapter<List<EnrolledCourseItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EnrolledCourseItem::class.java),
      emptySet(), "courseItems")

  /**
   * 42 is the exact string length: 21 for the prefix, 20 for the class name and one for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EnrollmentAllCourses").append(')') }

  public override fun fromJson(reader: JsonReader): EnrollmentAllCourses {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var courseItems: List<EnrolledCourseItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        // An absent or null results value leaves courseItems null, which makes isValid return
        // false.
        3 -> courseItems = nullableListOfEnrolledCourseItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnrollmentAllCourses(
        count = count,
        next = next,
        previous = previous,
        courseItems = courseItems,
    )
  }

  public override fun toJson(writer: JsonWriter, value: EnrollmentAllCourses?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.name("results")
    nullableListOfEnrolledCourseItemAdapter.toJson(writer, value.courseItems)
    writer.endObject()
  }
}
