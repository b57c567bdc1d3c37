/*
 * Converts a topic group JSON object to and from TopicGroup, using one shared string adapter for
 * uid, title and color. fromJson reads the known keys and skips any others, and it tracks no mask.
 * Any key that never appears simply stays null in the result. toJson writes the three keys in a
 * fixed order and rejects a null TopicGroup.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "color")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TopicGroup").append(')') }

  public override  fun fromJson(reader: JsonReader): TopicGroup {
    var uid: String? = null
    var title: String? = null
    var color: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value replaces the earlier one.
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> color = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults are applied, so missing keys become null properties.
    return TopicGroup(
        uid = uid,
        title = title,
        color = color
    )
  }

  public override  fun toJson(writer: JsonWriter, value_: TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null property is passed to the string adapter, and the writer's serializeNulls setting
    // decides whether that key appears in the output.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
