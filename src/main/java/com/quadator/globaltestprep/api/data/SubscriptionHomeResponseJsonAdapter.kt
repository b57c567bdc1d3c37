/*
 * Converts the paged home response to and from JSON. Value adapters are fetched from Moshi once,
 * at construction. fromJson matches each key against the options table, hands the value to the
 * matching adapter, and skips unknown keys along with their values. Keys that never appear stay
 * null, since every constructor parameter is nullable and no defaults path is used.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse>() {
  /**
   * The order here fixes the indices 0 to 3 that the when branches in fromJson test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * One adapter serves both next and previous.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfNullableResultAdapter: JsonAdapter<List<SubscriptionHomeResponse.Result>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionHomeResponse.Result::class.java), emptySet(), "results")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse").append(')')
      }

  /**
   * A repeated key overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<SubscriptionHomeResponse.Result>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            count = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
            next = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            previous = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
            // Each element is decoded by whatever adapter Moshi supplies for the base Result type.
            results = nullableListOfNullableResultAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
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

  /**
   * Throws rather than writing a null object; otherwise all four keys are written in a fixed order
   * whatever their values.
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionHomeResponse?) {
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
    nullableListOfNullableResultAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
