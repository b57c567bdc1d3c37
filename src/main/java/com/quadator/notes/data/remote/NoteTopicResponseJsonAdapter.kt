/*
 * Converts NoteTopicResponse to and from a JSON object with the keys name, uid and children.
 * String values and the NoteConcept list go through adapters fetched from the Moshi instance once,
 * at construction. Reading accepts the keys in any order and skips unknown ones, while writing
 * always emits all three keys.
 */
package com.quadator.notes.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoteTopicResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoteTopicResponse>() {
  /**
   * The indices here must match the branches in fromJson: 0 is name, 1 is uid and 2 is children.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "children")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfNoteConceptAdapter: JsonAdapter<List<NoteConcept>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NoteConcept::class.java),
      emptySet(), "children")

  /**
   * The capacity of 39 is the exact length of the result: 21 for the prefix, 17 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NoteTopicResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): NoteTopicResponse {
    var name: String? = null
    var uid: String? = null
    var children: List<NoteConcept>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the input leaves its field null, and a repeated key keeps the last value
      // read.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> children = nullableListOfNoteConceptAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoteTopicResponse(
        name = name,
        uid = uid,
        children = children
    )
  }

  override fun toJson(writer: JsonWriter, value: NoteTopicResponse?) {
      // Null cannot be written directly, so callers must wrap this adapter with nullSafe.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("children")
    nullableListOfNoteConceptAdapter.toJson(writer, value.children)
    writer.endObject()
  }
}
