/*
 * Reads and writes Benefits as a flat JSON object of three string fields, with one nullable String
 * adapter shared by all of them. fromJson keeps whichever of icon, title and description appear,
 * in any order, and ignores other keys. toJson writes the three names in fixed order.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BenefitsJsonAdapter(moshi: Moshi) : JsonAdapter<Benefits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "description")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  /**
   * Capacity 30 is the exact label length: 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Benefits").append(')')
  }

  override fun fromJson(reader: JsonReader): Benefits {
    var icon: String? = null
    var title: String? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key and skipValue drops the whole value,
          // even a nested object, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Benefits(
        icon = icon,
        title = title,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: Benefits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
