/*
 * Reads and writes CombatBackground as a JSON object through Moshi, using a non-null and a
 * nullable string adapter taken from the Moshi instance. fromJson gathers each known key into a
 * nullable local and enforces the two required color codes only afterwards. toJson writes all four
 * keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CombatBackgroundJsonAdapter(moshi: Moshi) : JsonAdapter<CombatBackground>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bottom_color_code",
      "image",
      "logo",
      "top_color_code")

  /**
   * Serves both color code keys; the nullable adapter below serves image and logo.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bottom_color_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * 38 is the exact length of GeneratedJsonAdapter(CombatBackground).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CombatBackground").append(')') }

  override fun fromJson(reader: JsonReader): CombatBackground {
    var bottomColorCode: String? = null
    var image: String? = null
    var logo: String? = null
    var topColorCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required color code throws JsonDataException here, naming
        // the key and the reader's path, before the rest of the object is read.
        0 -> bottomColorCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bottom_color_code", "bottom_color_code", reader)
        1 -> image = nullableStringAdapter.fromJson(reader)
        2 -> logo = nullableStringAdapter.fromJson(reader)
        3 -> topColorCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("top_color_code", "top_color_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so a color code key that never appeared is reported only once the
    // whole object is consumed; image and logo may simply stay null.
    return CombatBackground(
        bottom_color_code = bottomColorCode ?: throw
	    Util.missingProperty("bottom_color_code", "bottom_color_code", reader),
        image = image,
        logo = logo,
        top_color_code = topColorCode ?: throw
	    Util.missingProperty("top_color_code", "top_color_code", reader)
    )
  }

  /**
   * A null CombatBackground is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CombatBackground?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bottom_color_code")
    stringAdapter.toJson(writer, value_.bottom_color_code)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("top_color_code")
    stringAdapter.toJson(writer, value_.top_color_code)
    writer.endObject()
  }
}
