/*
 * Converts Goal values to and from JSON objects with eight string keys. One nullable String
 * adapter handles every field. fromJson matches names against the options table and stores values
 * in locals until the object ends, then builds Goal. toJson writes all eight keys in the same
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
  /**
   * The order sets the indices: "name" is 0 and "color" is 7, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "title",
      "description", "uid", "permalink", "icon_url", "color")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Capacity 26 is "GeneratedJsonAdapter(" (21) plus "Goal" (4) plus ")" (1).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(")
      append("Goal")
      append(')')
    }

  /**
   * Absent keys leave their field null; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Goal {
    reader.beginObject()
    var name: String? = null
    var slug: String? = null
    var title: String? = null
    var description: String? = null
    var uid: String? = null
    var permalink: String? = null
    var `iconUrl`: String? = null
    var color: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> slug = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> uid = nullableStringAdapter.fromJson(reader)
        5 -> permalink = nullableStringAdapter.fromJson(reader)
        6 -> `iconUrl` = nullableStringAdapter.fromJson(reader)
        7 -> color = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the whole value drops unknown keys, including nested
          // structures.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Goal(
        name = name,
        slug = slug,
        title = title,
        description = description,
        uid = uid,
        permalink = permalink,
        iconUrl = `iconUrl`,
        color = color
    )
  }

  /**
   * A null Goal throws; use nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each written key must match the options entry read back into the same field.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
