/*
 * Converts BookmarkNetworkResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a prebuilt options table and reads its value through one
 * shared nullable String adapter. It skips unknown keys and builds the object from what it saw, so
 * absent fields stay null. toJson writes the three names in a fixed order and rejects a null
 * value.
 */
package com.quadator.planner.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BookmarkNetworkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkNetworkResponse>() {
  /**
   * The position of each name here is the index that selectName returns: 0 is message, 1 is
   * success_code and 2 is error_code; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code",
      "error_code")

  /**
   * All three fields share the type String?, so this one adapter serves each of them, for reading
   * and for writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BookmarkNetworkResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): BookmarkNetworkResponse {
    var message: String? = null
    var successCode: String? = null
    var errorCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and a JSON null leaves the field
      // null.
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> successCode = nullableStringAdapter.fromJson(reader)
        2 -> errorCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject has to consume the closing brace so the reader is left positioned after this
    // object for any enclosing parse.
    reader.endObject()
    return BookmarkNetworkResponse(
        message = message,
        successCode = successCode,
        errorCode = errorCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookmarkNetworkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("success_code")
    nullableStringAdapter.toJson(writer, value_.successCode)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
