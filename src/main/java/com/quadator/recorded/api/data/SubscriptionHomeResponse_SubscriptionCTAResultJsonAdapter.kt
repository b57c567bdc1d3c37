/*
 * Reads and writes a SubscriptionHomeResponse.SubscriptionCTAResult as a JSON object whose only
 * known key is "type". Any other key is skipped when reading.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionHomeResponse_SubscriptionCTAResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.SubscriptionCTAResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * The capacity 68 is the prefix (21 characters) plus the type name (46) plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.SubscriptionCTAResult")
      append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.SubscriptionCTAResult {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 can match. A missing "type" key leaves the field null, and a repeated one
      // keeps the last value.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionHomeResponse.SubscriptionCTAResult(
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.SubscriptionCTAResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
