/*
 * Reads Goal objects from JSON objects for Moshi and writes them back, handling all eight string
 * keys through one nullable String adapter. fromJson matches keys against the options table by
 * index and collects values in locals. It builds a Goal once the object ends, and unlike the
 * Course adapter it requires no key. toJson writes the eight keys in table order and rejects a
 * null Goal.
 */
package com.quadator.consumption.entitiesModule.coursemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
  /**
   * Each name's index is its case number in fromJson. Keep this list and those cases in the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description",
      "icon_url", "name", "permalink", "slug", "title", "uid")

  /**
   * One adapter serves every property, since every Goal field is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * A capacity of 26 fits exactly: 21 characters for "GeneratedJsonAdapter(", 4 for "Goal" and 1
   * for ')'.
   */
  override fun toString(): String = StringBuilder(26).append("GeneratedJsonAdapter(").append("Goal").append(')').toString()

  override fun fromJson(reader: JsonReader): Goal {
    var color: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var name: String? = null
    var permalink: String? = null
    var slug: String? = null
    var title: String? = null
    var uid: String? = null

    reader.beginObject()
    // Keys may come in any order. A repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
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
    reader.endObject()
    // Any key never seen leaves its property null, so no missing-property error can arise here.
    return Goal(
        color = color,
        description = description,
        iconUrl = iconUrl,
        name = name,
        permalink = permalink,
        slug = slug,
        title = title,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value: Goal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
