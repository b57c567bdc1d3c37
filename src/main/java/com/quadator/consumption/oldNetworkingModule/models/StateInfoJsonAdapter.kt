/*
 * Reads and writes StateInfo as a JSON object whose "code", "name" and "country" values must all
 * be non-null strings. Reading collects the three values while scanning keys in any order. It only
 * builds the object after the closing brace and fails if any key is missing. Writing emits the
 * three keys in that fixed order.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StateInfo>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StateInfo").append(')') }

  override fun fromJson(reader: JsonReader): StateInfo {
    var code: String? = null
    var name: String? = null
    var country: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once instead of waiting for the missing-key check. A
        // repeated key keeps its last value.
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }
        2 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
        }
        -1 -> {
          // Unknown keys are consumed together with their value, however deeply nested, so the
          // scan stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in field order, so when both "code" and "name" are absent the error
    // names "code".
    return StateInfo(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StateInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.endObject()
  }
}
