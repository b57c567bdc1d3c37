/*
 * Converts CoursesFeedResponse to and from a JSON object with the keys "count", "previous", "next"
 * and "results". Because every property is nullable, fromJson needs no presence mask. It starts
 * each field at null, fills the fields whose keys appear and calls the constructor directly.
 * toJson writes all four keys in the same order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CoursesFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoursesFeedResponse>() {

  /**
   * The position of each name is the index that selectName returns below, from count 0 through
   * results 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "previous", "next",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previous")

  /**
   * Builds the parameterized type List<Properties> so that Moshi supplies a list adapter that
   * delegates each element to the adapter for Properties.
   */
  private val nullableListOfPropertiesAdapter: JsonAdapter<List<Properties>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Properties::class.java), emptySet()
      ,
      "results")

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("CoursesFeedResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CoursesFeedResponse {
    var count: Int? = null
    var previous: String? = null
    var next: String? = null
    var results: List<Properties>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index with no branch, such as one outside 0..3, falls through and leaves the field
      // untouched; -1 skips both the unknown key and its value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> previous = nullableStringAdapter.fromJson(reader)
        2 -> next = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfPropertiesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing key and an explicit JSON null both end up as null here, so callers cannot tell
    // them apart.
    return CoursesFeedResponse(
        count = count,
        previous = previous,
        next = next,
        results = results
    )
  }

  /**
   * A Kotlin null for value_ throws instead of writing JSON null; wrapping the adapter with
   * nullSafe() handles that case before this method runs.
   */
  override fun toJson(writer: JsonWriter, value_: CoursesFeedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("results")
    nullableListOfPropertiesAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
