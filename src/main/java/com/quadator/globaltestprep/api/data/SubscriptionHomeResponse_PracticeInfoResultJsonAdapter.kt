/*
 * Converts SubscriptionHomeResponse.PracticeInfoResult to and from a JSON object whose "data" key
 * holds a single PracticeInfo object instead of a list. fromJson dispatches the "type" and "data"
 * keys to their adapters, skips unknown keys with their values, and leaves missing ones null.
 * toJson throws on a null value and otherwise writes type, then data.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionHomeResponse_PracticeInfoResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.PracticeInfoResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Single-object adapter from Moshi; the shape of data is set by PracticeInfo's own adapter.
   */
  private val nullablePracticeInfoAdapter: JsonAdapter<PracticeInfo?> =
      moshi.adapter(PracticeInfo::class.java, emptySet(), "data")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.PracticeInfoResult")
      .append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.PracticeInfoResult {
    var type: String? = null
    var data: PracticeInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
            data = nullablePracticeInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader at the next key, even when the
          // value is a nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionHomeResponse.PracticeInfoResult(
        type = type,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionHomeResponse.PracticeInfoResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("data")
    nullablePracticeInfoAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
