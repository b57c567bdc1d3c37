/*
 * Converts between JSON with keys count, next, previous and results and SubscriptionHomeResponse.
 * All four are nullable and tracked by no mask, so an absent key and an explicit null both yield
 * null, and the constructor is always called directly. The results list is delegated to a Moshi
 * adapter for a parameterized List of Result.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse>() {
  /**
   * selectName returns the indices 0 to 3 from this list, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * Shared by next and previous.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "next")

  /**
   * Built with Types.newParameterizedType so Moshi can look up an adapter for the generic List of
   * Result type, which a plain class literal cannot express.
   */
  private val nullableListOfNullableResultAdapter:
      JsonAdapter<List<SubscriptionHomeResponse.Result?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionHomeResponse.Result::class.java), emptySet(), "results")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<SubscriptionHomeResponse.Result?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key repeated in the input overwrites the earlier value.
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfNullableResultAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SubscriptionHomeResponse(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse?) {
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
    nullableListOfNullableResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
