/*
 * Converts NoteTopicGroup to and from JSON with Moshi, using string and list adapters that the
 * Moshi instance supplies at construction. Reading walks the object once, matches each key by its
 * index in options and drops keys it does not know. Writing names all five keys in a fixed order.
 * Nested topics in children are handled by whatever adapter Moshi returns for NoteTopic.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoteTopicGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoteTopicGroup>() {
  /**
   * Order matters here: positions 0 to 4 in this list are the branch numbers in the when inside
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "children",
      "color", "plus_icon_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableMutableListOfNullableNoteTopicAdapter:
      JsonAdapter<MutableList<NoteTopic>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, NoteTopic::class.java),
      emptySet(), "children")

  /**
   * The capacity of 36 is the exact length: 21 characters for the prefix, 14 for NoteTopicGroup
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NoteTopicGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): NoteTopicGroup {
    reader.beginObject()
    var name: String? = null
    var uid: String? = null
    var children: MutableList<NoteTopic>? = null
    var color: String? = null
    var plusIcon: String? = null
    // A key that never appears leaves its local as null, and a repeated key is overwritten by its
    // last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> children = nullableMutableListOfNullableNoteTopicAdapter.fromJson(reader)
        3 -> color = nullableStringAdapter.fromJson(reader)
        4 -> plusIcon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace lets a caller, such as a list adapter, resume at the next token.
    reader.endObject()
    return NoteTopicGroup(
        name = name,
        uid = uid,
        children = children,
        color = color,
        plusIcon = plusIcon
    )
  }

  override fun toJson(writer: JsonWriter, value: NoteTopicGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("children")
    nullableMutableListOfNullableNoteTopicAdapter.toJson(writer, value.children)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("plus_icon_url")
    nullableStringAdapter.toJson(writer, value.plusIcon)
    writer.endObject()
  }
}
