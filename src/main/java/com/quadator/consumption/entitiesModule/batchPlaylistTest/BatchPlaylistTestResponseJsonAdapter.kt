/*
 * Reads and writes BatchPlaylistTestResponse as a JSON object with five snake_case keys. Three
 * adapters are obtained from Moshi once, at construction: one for the result-item list, one shared
 * by all three string fields, and one for the boxed Int count. fromJson fills local nulls while
 * scanning names and then builds the response. toJson writes every key in a fixed order, nulls
 * included.
 */
package com.quadator.consumption.entitiesModule.batchPlaylistTest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BatchPlaylistTestResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchPlaylistTestResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results", "next", "goal_uid",
      "goal_name", "total_tests")

  private val nullableListOfBatchPlaylistTestResultItemAdapter:
      JsonAdapter<List<BatchPlaylistTestResponse.BatchPlaylistTestResultItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BatchPlaylistTestResponse.BatchPlaylistTestResultItem::class.java), emptySet(), "results")

  /**
   * One string adapter serves next, goal_uid and goal_name; the last argument only labels the
   * adapter in Moshi's messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * javaObjectType requests java.lang.Integer, so a JSON null can be read as null; Moshi's
   * primitive int adapter would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalTests")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BatchPlaylistTestResponse").append(')') }

  override fun fromJson(reader: JsonReader): BatchPlaylistTestResponse {
    var results: List<BatchPlaylistTestResponse.BatchPlaylistTestResultItem>? = null
    var next: String? = null
    var goalUid: String? = null
    var goalName: String? = null
    var totalTests: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order of options: for example, "goal_name" yields 3 and lands in
      // goalName. A key outside the five yields -1, and both its name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> results = nullableListOfBatchPlaylistTestResultItemAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> goalUid = nullableStringAdapter.fromJson(reader)
        3 -> goalName = nullableStringAdapter.fromJson(reader)
        4 -> totalTests = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null here; a repeated key keeps its last value.
    return BatchPlaylistTestResponse(
        results = results,
        next = next,
        goalUid = goalUid,
        goalName = goalName,
        totalTests = totalTests
    )
  }

  override fun toJson(writer: JsonWriter, value: BatchPlaylistTestResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    nullableListOfBatchPlaylistTestResultItemAdapter.toJson(writer, value.results)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value.goalUid)
    writer.name("goal_name")
    nullableStringAdapter.toJson(writer, value.goalName)
    writer.name("total_tests")
    nullableIntAdapter.toJson(writer, value.totalTests)
    writer.endObject()
  }
}
