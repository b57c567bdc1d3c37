/*
 * Serializes IconicCurriculum as a JSON object with three string fields and one string array.
 * fromJson starts four locals at null and fills them as selectName matches keys against the
 * options table. Key order in the input does not matter, and a repeated key keeps the last value.
 * toJson writes title, session, description and icon in that order.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class IconicCurriculumJsonAdapter(moshi: Moshi) : JsonAdapter<IconicCurriculum>() {
  /**
   * Order here fixes the branch numbers below: title 0, session 1, description 2, icon 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "session", "description",
      "icon")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Built from a parameterized List<String> type so Moshi decodes each array element as a String.
   */
  private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "description")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IconicCurriculum").append(')')
  }

  override fun fromJson(reader: JsonReader): IconicCurriculum {
    var title: String? = null
    var session: String? = null
    var description: List<String>? = null
    var icon: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> session = stringAdapter.fromJson(reader)
        // For example {"description":["a","b"],"x":1} sets description to [a, b] and skips x.
        2 -> description = listAdapter.fromJson(reader)
        3 -> icon = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IconicCurriculum(
        title = title,
        session = session,
        description = description,
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value_: IconicCurriculum?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("session")
    stringAdapter.toJson(writer, value_.session)
    writer.name("description")
    listAdapter.toJson(writer, value_.description)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
