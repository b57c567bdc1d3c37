/*
 * Converts ValidateQuizResponse to and from a JSON object whose only known key is "is_valid", and
 * reads and writes that value with Moshi's Boolean adapter. Unlike the request adapter, this one
 * requires the value: fromJson throws as soon as is_valid is JSON null, and throws again after the
 * object closes if the key never appeared. Unknown keys are skipped with their values.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateQuizResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateQuizResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_valid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isValid")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ValidateQuizResponse").append(')') }

  override fun fromJson(reader: JsonReader): ValidateQuizResponse {
    // Null here means "key not seen yet", which the check at the return relies on.
    var isValid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isValid =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "is_valid",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateQuizResponse(
        isValid = isValid ?: throw Util.missingProperty("isValid", "is_valid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateQuizResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_valid")
    booleanAdapter.toJson(writer, value_.isValid)
    writer.endObject()
  }
}
