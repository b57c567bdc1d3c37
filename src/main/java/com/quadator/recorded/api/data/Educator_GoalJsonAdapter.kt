/*
 * Reads and writes Educator.Goal as a JSON object with nine keys: eight strings and one int.
 * fromJson collects values into nullable locals while skipping unknown keys. It then passes all
 * nine to the constructor by name, so any missing key becomes null rather than a declared default
 * and no reflection is needed. toJson writes the nine keys back in the same order, using the same
 * two delegate adapters.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Educator_GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Educator.Goal>() {
  /**
   * Indices 0 to 8 here are the branch values in fromJson; icon_url is the only key whose property
   * name differs beyond case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description", "icon_url",
      "name", "permalink", "slug", "title", "uid", "level")

  /**
   * Shared by every key except level; the third argument only names a property for Moshi's
   * diagnostics.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * 21 characters of prefix, 13 for "Educator.Goal" and 1 for ")" make 35.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Educator.Goal").append(')') }

  /**
   * Nine locals start null and are all passed on, so a missing key and a JSON null give the same
   * result.
   */
  override fun fromJson(reader: JsonReader): Educator.Goal {
    var color: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var name: String? = null
    var permalink: String? = null
    var slug: String? = null
    var title: String? = null
    var uid: String? = null
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is consumed together with its value, keeping the reader positioned
          // at the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> permalink = nullableStringAdapter.fromJson(reader)
        5 -> slug = nullableStringAdapter.fromJson(reader)
        6 -> title = nullableStringAdapter.fromJson(reader)
        7 -> uid = nullableStringAdapter.fromJson(reader)
        // level is the one numeric key and goes through the boxed Int adapter; a duplicate key
        // overwrites the earlier value.
        8 -> level = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Educator.Goal(
        color = color,
        description = description,
        iconUrl = iconUrl,
        name = name,
        permalink = permalink,
        slug = slug,
        title = title,
        uid = uid,
        level = level
    )
  }

  /**
   * Writes all nine keys in options order; a null property is kept or dropped according to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Educator.Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    // level is written last, mirroring its index 8 in options.
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
