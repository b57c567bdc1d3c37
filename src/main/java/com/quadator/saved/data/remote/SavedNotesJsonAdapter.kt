/*
 * Converts a paging object with count, next, previous and results between JSON and SavedNotes,
 * reading each known key through a nullable adapter and writing all four keys back in a fixed
 * order. The constructor gets one adapter per value type from the Moshi instance up front.
 * fromJson and toJson then reuse those adapters, with the string adapter shared by next and
 * previous.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedNotesJsonAdapter(moshi: Moshi) : JsonAdapter<SavedNotes>() {
  /**
   * The order of these names gives the indices 0 to 3 that fromJson matches on, so the two must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  private val nullableListOfNotesResultAdapter: JsonAdapter<List<NotesResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotesResult::class.java),
      emptySet(), "results")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SavedNotes").append(')') }

  override fun fromJson(reader: JsonReader): SavedNotes {
    // A key missing from the input leaves its value null, and SavedNotes is built with that null
    // as it is.
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<NotesResult>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfNotesResultAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for any other key, so its name and whole value are skipped and
          // nested data under it is discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedNotes(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value: SavedNotes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.name("results")
    nullableListOfNotesResultAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
