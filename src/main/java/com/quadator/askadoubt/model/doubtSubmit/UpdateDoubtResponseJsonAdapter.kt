/*
 * Reads and writes UpdateDoubtResponse JSON with Moshi, mapping error_code to errorCode. fromJson
 * fills three nullable locals as keys are matched. It then calls the constructor directly, because
 * no property has a default, so absent keys stay null. One string adapter serves both errorCode
 * and message.
 */
package com.quadator.askadoubt.model.doubtSubmit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateDoubtResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDoubtResponse>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of("success", "error_code", "message")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
    emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
    "errorCode")

  override fun fromJson(reader: JsonReader): UpdateDoubtResponse {
    var success: Boolean? = null
    var errorCode: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader)
        1 -> errorCode = stringAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Skips unknown keys and their values so that the parse continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is repeated, its last value wins.
    return UpdateDoubtResponse(success, errorCode, message)
  }

  override fun toJson(writer: JsonWriter, value: UpdateDoubtResponse?) {
    if (value == null) {
      // Throws on a null value; callers must use nullSafe to write nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("error_code")
    stringAdapter.toJson(writer, value.errorCode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdateDoubtResponse").append(')')
    }
  }
}
