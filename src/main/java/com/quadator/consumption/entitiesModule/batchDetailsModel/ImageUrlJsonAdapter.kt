/*
 * Converts ImageUrl to and from a JSON object keyed by "app_url". fromJson takes that key's string
 * or null and skips any other name and value, so extra fields are ignored. toJson writes appUrl
 * back under the same key.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageUrlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appUrl")

  /**
   * Capacity 30 is the result length: 21 for the prefix, 8 for "ImageUrl" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ImageUrl").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageUrl {
    // beginObject fails if the next token is not an object, which includes a bare JSON null.
    reader.beginObject()
    var appUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageUrl(
        appUrl = appUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_url")
    nullableStringAdapter.toJson(writer, value_.appUrl)
    writer.endObject()
  }
}
