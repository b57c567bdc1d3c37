/*
 * Reads and writes GenericBannerDetails as a JSON object with only a name key. Any other key is
 * skipped on read, and a missing name stays null.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class GenericBannerDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenericBannerDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Capacity 42 equals the result's length: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GenericBannerDetails").append(')') }

  override fun fromJson(reader: JsonReader): GenericBannerDetails {
    reader.beginObject()
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenericBannerDetails(
        name = name
        )
  }

  override fun toJson(writer: JsonWriter, value: GenericBannerDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // Only a null object is rejected above; a null name is handed on to the string adapter.
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
