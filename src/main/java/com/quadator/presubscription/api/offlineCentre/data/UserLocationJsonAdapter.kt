/*
 * Moshi adapter for UserLocation. fromJson reads known keys into locals, skips unknown ones and
 * calls the constructor directly, because every property is nullable and none has a default.
 * toJson writes all four keys in declaration order.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserLocation>() {
  /**
   * selectName returns 0 to 3 for these keys, picking the matching when branch in fromJson, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "lang",
      "lat", "state")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lang")

  override fun toString(): String {
    val builder = StringBuilder(34)
      .append("GeneratedJsonAdapter(" ).append("UserLocation").append(')')
    return builder.toString()
  }

  /**
   * A key missing from the JSON leaves its property null, the same as an explicit JSON null; if a
   * key appears twice, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): UserLocation {
    var city: String? = null
    var lang: Double? = null
    var lat: Double? = null
    var state: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = nullableStringAdapter.fromJson(reader)
        // lang and lat share one nullable Double adapter, so each expects a JSON number or null.
        1 -> lang = nullableDoubleAdapter.fromJson(reader)
        2 -> lat = nullableDoubleAdapter.fromJson(reader)
        3 -> state = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserLocation(
        city = city,
        lang = lang,
        lat = lat,
        state = state
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserLocation?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("lang")
    nullableDoubleAdapter.toJson(writer, value_.lang)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
