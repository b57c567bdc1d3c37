/*
 * Reads and writes Note JSON with Moshi, matching the five keys against a prebuilt options table
 * and handing each value to a shared nullable String or Long adapter. fromJson gathers values into
 * locals and builds the Note after the object closes, while toJson writes all five keys in a fixed
 * order.
 */
package com.quadator.notes.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
class NoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Note>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches in
   * fromJson; for example "note_id" gives 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "epub_url", "name",
      "note_id", "notes_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * javaObjectType yields the boxed Long, so a JSON null can be read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "noteId")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Note").append(')')
    }

  override fun fromJson(reader: JsonReader): Note {
    var url: String? = null
    var epubUrl: String? = null
    var name: String? = null
    var noteId: Long? = null
    var notesUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> epubUrl = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> noteId = nullableLongAdapter.fromJson(reader)
        4 -> notesUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, so a missing note_id yields noteId =
    // null.
    return Note(
        url = url,
        epubUrl = epubUrl,
        name = name,
        noteId = noteId,
        notesUrl = notesUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: Note?) {
    // Only a null Note is rejected; null fields inside it are written as JSON null by the nullable
    // adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("epub_url")
    nullableStringAdapter.toJson(writer, value.epubUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("note_id")
    nullableLongAdapter.toJson(writer, value.noteId)
    writer.name("notes_url")
    nullableStringAdapter.toJson(writer, value.notesUrl)
    writer.endObject()
  }
}
