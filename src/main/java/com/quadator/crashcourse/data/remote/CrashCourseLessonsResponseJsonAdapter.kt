/*
 * Converts CrashCourseLessonsResponse to and from a JSON object with the keys count, next and
 * results, and results maps to the lessons property. fromJson reads the keys in any order and
 * leaves any missing one as null. Because of that it calls the constructor directly, with no
 * default mask or reflection. The results array goes through a List<Lesson> adapter built by
 * Moshi, which hands each element to the adapter Moshi holds for Lesson.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CrashCourseLessonsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CrashCourseLessonsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * Built from a parameterized List<Lesson> type, because List::class.java alone would lose the
   * element type.
   */
  private val nullableListOfLessonAdapter: JsonAdapter<List<Lesson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Lesson::class.java),
      emptySet(), "lessons")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CrashCourseLessonsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CrashCourseLessonsResponse {
    var count: Int? = null
    var next: String? = null
    var lessons: List<Lesson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> lessons = nullableListOfLessonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, and an empty object gives a response with
    // every field null.
    return CrashCourseLessonsResponse(
        count = count,
        next = next,
        lessons = lessons,
        )
  }

  public override fun toJson(writer: JsonWriter, `value`: CrashCourseLessonsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("results")
    nullableListOfLessonAdapter.toJson(writer, value.lessons)
    writer.endObject()
  }
}
