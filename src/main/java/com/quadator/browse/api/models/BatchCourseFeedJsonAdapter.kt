/*
 * Reads and writes BatchCourseFeed objects with Moshi, mapping its four keys to properties and
 * handing the results list to the BatchCourseResult adapter Moshi supplies. Because the class
 * declares no default values, fromJson needs no presence mask. Every property starts null, is set
 * only when its key appears, and the object is built through the ordinary constructor.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchCourseFeedJsonAdapter(moshi: Moshi) : JsonAdapter<BatchCourseFeed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * Serves both next and previous.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfBatchCourseResultAdapter: JsonAdapter<List<BatchCourseResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BatchCourseResult::class.java),
      emptySet(), "results")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BatchCourseFeed").append(')') }

  /**
   * Absent keys and explicit nulls both yield null, a repeated key keeps its last value, and
   * unknown keys are skipped together with their whole value.
   */
  override fun fromJson(reader: JsonReader): BatchCourseFeed {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<BatchCourseResult>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfBatchCourseResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatchCourseFeed(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  /**
   * Writes the four keys in the same order as options, each followed by exactly one value from its
   * adapter, including properties that are null.
   */
  override fun toJson(writer: JsonWriter, value_: BatchCourseFeed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfBatchCourseResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
