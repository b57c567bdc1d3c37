/*
 * Converts LanguageInfo to and from a JSON object with the optional string members color, icon_url
 * and stroke. Reading matches each member name against a prebuilt options table, stores the value
 * into a local, skips unknown members, and builds the object after the closing brace. Writing
 * emits the three names in a fixed order. One nullable string adapter from the supplied Moshi
 * serves all three fields.
 */
package com.quadator.setup.api.glo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LanguageInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanguageInfo>() {
  /**
   * The position of each name here is the index returned by selectName, so reordering this list
   * means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "icon_url", "stroke")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  override fun toString(): String = buildString(capacity = 34) {
      append("GeneratedJsonAdapter(").append("LanguageInfo").append(')') }

  override fun fromJson(reader: JsonReader): LanguageInfo {
    var color: String? = null
    var icon_url: String? = null
    var stroke: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matched index or -1. If a key repeats, the later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> icon_url = nullableStringAdapter.fromJson(reader)
        2 -> stroke = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so the loop resumes at the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguageInfo(color, icon_url, stroke)
  }

  override fun toJson(writer: JsonWriter, value_: LanguageInfo?) {
    // This adapter does not accept null itself; a nullSafe() wrapper writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("stroke")
    nullableStringAdapter.toJson(writer, value_.stroke)
    writer.endObject()
  }
}
