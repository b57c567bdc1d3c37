/*
 * Reads and writes TopicGroup as a JSON object. Keys are matched against a six-name table, each
 * value is collected in a local, and the object is constructed once the closing brace has been
 * consumed. The parent value is handed to whatever adapter Moshi supplies for Parent, so the
 * nested object is parsed and written there.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
  /**
   * The index order here must match the when branches below; for example, "parent" at index 3 is
   * routed to the Parent adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name", "parent", "title",
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter(Parent::class.java,
      emptySet(), "parent")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): TopicGroup {
    var description: String? = null
    var level: Int? = null
    var name: String? = null
    var parent: Parent? = null
    var title: String? = null
    var uid: String? = null

    reader.beginObject()
    // A key that never appears leaves its field null, and a repeated key overwrites the earlier
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> level = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> parent = nullableParentAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, so unknown
          // keys are passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopicGroup(
        description = description,
        level = level,
        name = name,
        parent = parent,
        title = title,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value: TopicGroup?) {
    // A null TopicGroup is rejected with an exception, so callers holding a nullable value need
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("parent")
    // The nested object is written by the Parent adapter, between the name and title fields.
    nullableParentAdapter.toJson(writer, value.parent)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
