/*
 * Reads and writes LeaderboardMetaInfo as a JSON object with no known properties. fromJson
 * consumes whatever object it is given and always returns a new instance built with no arguments,
 * and toJson always writes an empty object.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SyllabusLearning_Data_Children_Item_Author_LeaderboardMetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo>() { private val options: JsonReader.Options = JsonReader.Options.of()


  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo")
      append(')') }

  override fun fromJson(reader: JsonReader): SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo {

    reader.beginObject()
    while (reader.hasNext()) {
      // Because the options set is empty, every key selects -1, so each name and its value, nested
      // content included, is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo(
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo?) {
    // Throws rather than writing JSON null; wrap the adapter with nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
