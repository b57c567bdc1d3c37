/*
 * Reads and writes Goal as a JSON object. A single nullable String adapter decodes and encodes all
 * eight properties. Field names are matched by index against a name table, so unknown keys are
 * dropped, and output always lists the same eight keys in that table's order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
  /**
   * The position of each name here is the index that the when in fromJson branches on. For
   * example, "slug" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description", "icon_url",
      "name", "permalink", "slug", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  /**
   * 21 prefix characters, plus 4 for "Goal", plus 1 for ")" gives the 26-character capacity.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Goal").append(')') }

  override fun fromJson(reader: JsonReader): Goal {
    var color: String? = null
    var description: String? = null
    var icon_url: String? = null
    var name: String? = null
    var permalink: String? = null
    var slug: String? = null
    var title: String? = null
    // Properties missing from the input stay null, and a repeated key keeps its last value.
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A -1 result leaves the unknown name unread, so the name and then its value are both
      // skipped before the loop continues.
      when (reader.selectName(options)) {
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> icon_url = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> permalink = nullableStringAdapter.fromJson(reader)
        5 -> slug = nullableStringAdapter.fromJson(reader)
        6 -> title = nullableStringAdapter.fromJson(reader)
        7 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace here lets an enclosing parser carry on after this object.
    reader.endObject()
    return Goal(
        color = color,
        description = description,
        icon_url = icon_url,
        name = name,
        permalink = permalink,
        slug = slug,
        title = title,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value_: Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls, in the same order as the options list.
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.icon_url)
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
    writer.endObject()
  }
}
