/*
 * Converts Geolocation to and from a JSON object with the single key country_code, passing the
 * value through a nullable String adapter from Moshi. A missing key and a JSON null both leave
 * countryCode null, and unrecognised keys are skipped.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeolocationJsonAdapter(
  moshi: Moshi
): JsonAdapter<Geolocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "countryCode")

  /**
   * The capacity 33 is the exact result length: 21 characters of prefix, 11 for the type name and
   * one for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Geolocation").append(')')
    }

  override fun fromJson(reader: JsonReader): Geolocation {
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countryCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Geolocation(
      countryCode = countryCode,
    )
  }

  override fun toJson(writer: JsonWriter, value: Geolocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }
}
