/*
 * Reads and writes CreditsControlResponse as a JSON object whose only recognised key is
 * experimentValue. That key's nested object is parsed by a nullable CreditsControlData adapter
 * obtained from the supplied Moshi.
 */
package com.quadator.consumption.entitiesModule.creditsControl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreditsControlResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditsControlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("experimentValue")

  private val nullableCreditsControlDataAdapter: JsonAdapter<CreditsControlData?> =
      moshi.adapter(CreditsControlData::class.java, emptySet(), "experimentValue")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreditsControlResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreditsControlResponse {
    var experimentValue: CreditsControlData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If experimentValue is missing, the field stays null; a repeated key keeps the last value
        // read.
        0 -> experimentValue = nullableCreditsControlDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other names are skipped with their whole value, so unknown nested objects are consumed
          // before the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreditsControlResponse(
        experimentValue = experimentValue,
    )
  }

  override fun toJson(writer: JsonWriter, value: CreditsControlResponse?) {
    // Writing a null response is rejected; callers must wrap this adapter with nullSafe to emit
    // JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experimentValue")
    nullableCreditsControlDataAdapter.toJson(writer, value.experimentValue)
    writer.endObject()
  }
}
