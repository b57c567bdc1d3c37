/*
 * Reads and writes Goal as a JSON object through Moshi. fromJson collects each recognized key into
 * a local variable, skips unknown ones, and then builds a Goal. toJson writes all nine keys in a
 * fixed order. The eight string fields share one adapter, and level uses a separate integer
 * adapter.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
  /**
   * A name's position in this list is the index selectName returns, so it must stay aligned with
   * the branches in fromJson, where index 8 means level.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description",
      "icon_url", "name", "permalink", "slug", "title", "uid", "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * javaObjectType asks for the boxed Integer type, matching the nullable Int? property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * Capacity 26 is the exact label length: 21 prefix characters, 4 for Goal and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Goal").append(')') }

  /**
   * Keys missing from the input leave their field null; if a key repeats, the later value wins.
   */
  public override fun fromJson(reader: JsonReader): Goal {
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
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> permalink = nullableStringAdapter.fromJson(reader)
        5 -> slug = nullableStringAdapter.fromJson(reader)
        6 -> title = nullableStringAdapter.fromJson(reader)
        7 -> uid = nullableStringAdapter.fromJson(reader)
        8 -> level = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name leaves the reader at the next key, whatever the
          // shape of the unknown value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Goal(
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
   * A null Goal raises NullPointerException instead of emitting JSON null; null property values go
   * to the writer, whose serializeNulls setting decides whether they are emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: Goal?) {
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
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
