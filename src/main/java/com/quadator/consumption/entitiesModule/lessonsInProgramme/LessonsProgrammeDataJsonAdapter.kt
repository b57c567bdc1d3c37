/*
 * Converts LessonsProgrammeData to and from JSON, delegating count to a Long adapter, next and
 * previous to a String adapter, and results to a list adapter. fromJson collects the four values
 * in locals while scanning names, then constructs the object. toJson writes the same four keys in
 * a fixed order.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class LessonsProgrammeDataJsonAdapter(moshi: Moshi) : JsonAdapter<LessonsProgrammeData>() {
  /**
   * The index order (count 0, next 1, previous 2, results 3) must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * Types.newParameterizedType describes List<Result>, so Moshi supplies a list adapter that
   * decodes each element with Moshi's adapter for Result.
   */
  private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
      "results")

  /**
   * Capacity 42 is "GeneratedJsonAdapter(" (21) plus "LessonsProgrammeData" (20) plus ")" (1).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("LessonsProgrammeData")
      append(')')
    }

  /**
   * Missing keys stay null; an empty JSON array yields an empty list, not null.
   */
  override fun fromJson(reader: JsonReader): LessonsProgrammeData {
    reader.beginObject()
    var count: Long? = null
    var next: String? = null
    var previous: String? = null
    var results: List<Result>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableLongAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their full values are skipped, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LessonsProgrammeData(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  /**
   * Null input throws; wrap this adapter in nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: LessonsProgrammeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableLongAdapter.toJson(writer, value_.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
