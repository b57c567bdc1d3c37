/*
 * Converts between JSON objects and SeeAllResponse by matching each of the seven keys by position,
 * passing values to three adapters taken from the Moshi instance at construction. fromJson gathers
 * values into locals while walking the object, then builds the response once the object closes.
 * toJson writes the same seven keys in a fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SeeAllResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SeeAllResponse>() {
  /**
   * Positions here must match the when branches in fromJson, since selectName returns the index,
   * e.g. "results" at index 4 goes to the list adapter. Reordering one side without the other
   * swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "query", "results", "title", "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
      "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "next")

  private val nullableListOfResultAdapter: JsonAdapter<List<SeeAllResponse.Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SeeAllResponse.Result::class.java),
      setOf(), "results")

  /**
   * Capacity 36 is the exact length of "GeneratedJsonAdapter(SeeAllResponse)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SeeAllResponse").append(')') }

  override fun fromJson(reader: JsonReader): SeeAllResponse {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var query: String? = null
    var results: List<SeeAllResponse.Result>? = null
    var title: String? = null
    var type: String? = null
    reader.beginObject()
    // A key absent from the JSON leaves its local null, and a repeated key overwrites the earlier
    // value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> query = nullableStringAdapter.fromJson(reader)
        4 -> results = nullableListOfResultAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next selectName would read it as a key; with
          // failOnUnknown set on the reader, skipping throws instead.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeeAllResponse(
        count = count,
        next = next,
        previous = previous,
        query = query,
        results = results,
        title = title,
        type = type
    )
  }

  /**
   * A null top-level response throws rather than writing JSON null; null fields inside go to
   * nullable adapters, and the writer's serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, response: SeeAllResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, response.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, response.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, response.previous)
    writer.name("query")
    nullableStringAdapter.toJson(writer, response.query)
    writer.name("results")
    nullableListOfResultAdapter.toJson(writer, response.results)
    writer.name("title")
    nullableStringAdapter.toJson(writer, response.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, response.type)
    writer.endObject()
  }
}
