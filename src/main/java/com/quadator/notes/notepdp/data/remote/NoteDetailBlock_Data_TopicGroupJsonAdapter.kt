/*
 * Decodes and encodes NoteDetailBlock.Data.TopicGroup, a record of five strings and one integer
 * count, with a streaming loop over Moshi's JsonReader and JsonWriter. The options list fixes the
 * index each key decodes to, and toJson writes names in that same order, so adding a field means
 * updating options, the locals, the when branches, the constructor call and the write sequence
 * together.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NoteDetailBlock_Data_TopicGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoteDetailBlock.Data.TopicGroup>() {
  /**
   * children_count is the only key whose field name differs, becoming childrenCount; its index 4
   * selects the Int adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "name", "permalink",
      "title", "children_count", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * A fractional or out-of-range children_count, such as 2.5, makes decoding fail instead of
   * truncating.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "childrenCount")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data.TopicGroup").append(')') }

  public override fun fromJson(reader: JsonReader): NoteDetailBlock.Data.TopicGroup {
    var color: String? = null
    var name: String? = null
    var permalink: String? = null
    var title: String? = null
    var childrenCount: Int? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys return -1; matching is exact, so "Color" or "childrenCount" would be
      // skipped as unknown.
      when (reader.selectName(options)) {
        0 -> color = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> permalink = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> childrenCount = nullableIntAdapter.fromJson(reader)
        5 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoteDetailBlock.Data.TopicGroup(
        color = color,
        name = name,
        permalink = permalink,
        title = title,
        childrenCount = childrenCount,
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoteDetailBlock.Data.TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    // Written as children_count so the output round-trips through fromJson.
    writer.name("children_count")
    nullableIntAdapter.toJson(writer, value_.childrenCount)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
