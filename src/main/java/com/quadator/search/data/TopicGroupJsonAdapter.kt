/*
 * Maps TopicGroup to and from a flat JSON object of five nullable strings. fromJson collects
 * values into locals while walking the object, then builds the data class after endObject. toJson
 * emits all five keys in declaration order.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
  /**
   * selectName returns the position in this list, so "color" yields 0 and "uid" yields 4, matching
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description", "name",
      "title", "uid")

  /**
   * Every property is a nullable String without qualifier annotations, so this single adapter is
   * reused for all five.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TopicGroup").append(')') }

  public override fun fromJson(reader: JsonReader): TopicGroup {
    var color: String? = null
    var description: String? = null
    var name: String? = null
    var title: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"uid":"u1","extra":1}, the uid branch stores "u1", the extra pair is skipped,
      // and the other four properties stay null.
      when (reader.selectName(options)) {
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopicGroup(
        color = color,
        description = description,
        name = name,
        title = title,
        uid = uid,
    )
  }

  public override fun toJson(writer: JsonWriter, value: TopicGroup?) {
    // A null value throws instead of writing JSON null, so callers wanting null output must use
    // the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
