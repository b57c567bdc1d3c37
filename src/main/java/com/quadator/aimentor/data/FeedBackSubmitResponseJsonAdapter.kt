/*
 * Converts FeedBackSubmitResponse to and from JSON with Moshi. Reading requires both success_code
 * and message to be present and non-null; writing emits both keys in a fixed order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeedBackSubmitResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedBackSubmitResponse>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeedBackSubmitResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("success_code", "message")

  /**
   * A single non-null String adapter serves both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "successCode")

  public override fun fromJson(reader: JsonReader): FeedBackSubmitResponse {
    var successCode: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws immediately, with an error naming both the property and its JSON
          // key.
          successCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successCode",
              "success_code", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here, after the loop; because there are no defaults to apply, neither
    // a mask nor a reflective constructor is needed.
    return FeedBackSubmitResponse(successCode ?: throw Util.missingProperty("successCode",
        "success_code", reader),
        message ?: throw Util.missingProperty("message", "message", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, response: FeedBackSubmitResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success_code")
    stringAdapter.toJson(writer, response.successCode)
    writer.name("message")
    stringAdapter.toJson(writer, response.message)
    writer.endObject()
  }
}
