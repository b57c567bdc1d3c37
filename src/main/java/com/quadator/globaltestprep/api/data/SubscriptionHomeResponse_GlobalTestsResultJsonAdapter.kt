/*
 * Converts SubscriptionHomeResponse.GlobalTestsResult to and from a JSON object with "type" and
 * "data" keys. fromJson reads keys in any order, sends "type" to a string adapter and "data" to a
 * list-of-GlobalTest adapter, and skips anything else. Missing keys stay null, and toJson writes
 * both keys back, type first.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_GlobalTestsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.GlobalTestsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Built from a parameterized List<GlobalTest> type, so each element goes through Moshi's adapter
   * for GlobalTest.
   */
  private val nullableListOfGlobalTestAdapter: JsonAdapter<List<GlobalTest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GlobalTest::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.GlobalTestsResult").append(')')
      }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.GlobalTestsResult {
    var type: String? = null
    var data: List<GlobalTest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "type" and 1 is "data", following the options order.
      when (reader.selectName(options)) {
        0 -> {
            type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
            data = nullableListOfGlobalTestAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result is built as the subclass, whose type also reaches the Result base through its
    // constructor.
    return SubscriptionHomeResponse.GlobalTestsResult(
        type = type,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionHomeResponse.GlobalTestsResult?) {
    // A null value throws; callers that must write nulls wrap this adapter with nullSafe, as the
    // message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("data")
    nullableListOfGlobalTestAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
