/*
 * Converts a JSON object with the keys count, next, previous and results to and from
 * BatchCourseFilterData. The constructor asks the given Moshi for one delegate adapter per value
 * type, so any custom adapter registered there for Int, String or BatchCourseData is used here
 * too. fromJson matches each key by its index in options. toJson writes the four keys in a fixed
 * order.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BatchCourseFilterDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchCourseFilterData>() {
  /**
   * The index of each name here is the case number in fromJson's when block, so adding or
   * reordering a name must be matched there; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next",
      "previous", "results")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null; the last argument
   * only names the property in Moshi's error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * Reused for both next and previous because they share a type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfBatchCourseDataAdapter: JsonAdapter<List<BatchCourseData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BatchCourseData::class.java),
      emptySet(), "results")

  /**
   * Capacity 43 is the exact length: 21 characters for the prefix and its parenthesis, 21 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BatchCourseFilterData").append(')') }

  override fun fromJson(reader: JsonReader): BatchCourseFilterData {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<BatchCourseData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value; a missing
      // key leaves its variable null, so {} yields all-null fields. For an unknown key, both the
      // name and its value are skipped so the reader is back between pairs before hasNext runs
      // again.
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfBatchCourseDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatchCourseFilterData(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  /**
   * Whether null fields appear in the output as explicit nulls depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BatchCourseFilterData?) {
    // A null top-level value throws instead of becoming JSON null; callers that need nulls wrap
    // the adapter with nullSafe().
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
    nullableListOfBatchCourseDataAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
