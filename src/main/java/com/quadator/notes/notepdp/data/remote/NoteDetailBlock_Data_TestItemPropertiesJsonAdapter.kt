/*
 * Serializes the duration, permalink, title and uid of NoteDetailBlock.Data.TestItemProperties to
 * and from a flat JSON object. A Long adapter handles duration and one String adapter handles the
 * other three; fromJson tolerates missing and extra keys, and toJson writes all four names in the
 * order of the options list.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NoteDetailBlock_Data_TestItemPropertiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoteDetailBlock.Data.TestItemProperties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "permalink", "title",
      "uid")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  /**
   * Labelled permalink but reused for title and uid as well.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "permalink")

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data.TestItemProperties").append(')') }

  /**
   * The reader must be positioned at an object; beginObject fails on any other token, and
   * endObject is reached only after every name has been consumed.
   */
  public override fun fromJson(reader: JsonReader): NoteDetailBlock.Data.TestItemProperties {
    var duration: Long? = null
    var permalink: String? = null
    var title: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> duration = nullableLongAdapter.fromJson(reader)
        1 -> permalink = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoteDetailBlock.Data.TestItemProperties(
        duration = duration,
        permalink = permalink,
        title = title,
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoteDetailBlock.Data.TestItemProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
