/*
 * Reads and writes SubscriptionHomeResponse.SubscriptionCTAResult as a JSON object holding one
 * key, type, through a nullable String adapter taken from Moshi. Every other key in the input is
 * ignored.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionHomeResponse_SubscriptionCTAResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.SubscriptionCTAResult>() {
  /**
   * One key, so selectName gives 0 for type and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * 68 is the exact length: 21 prefix characters, 46 for the type name and the parenthesis.
   */
  override fun toString(): String = buildString (68) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.SubscriptionCTAResult")
      append(')') }

  override fun fromJson(reader: JsonReader):
      SubscriptionHomeResponse.SubscriptionCTAResult {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Other names are skipped with their values; if type is absent, the result holds null.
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
    // Passing null fails here; wrapping with nullSafe() writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
