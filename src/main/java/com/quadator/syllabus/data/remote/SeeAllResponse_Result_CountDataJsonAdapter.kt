/*
 * Converts the lesson and chapter counts of a see-all result between JSON and
 * SeeAllResponse.Result.CountData, reading lesson_count and chapter_count through one nullable Int
 * adapter. Keys are matched by their position in options and collected into locals, and the object
 * is built once the JSON object ends.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SeeAllResponse_Result_CountDataJsonAdapter(moshi: Moshi) : JsonAdapter<SeeAllResponse.Result.CountData>() {
  private val options: JsonReader.Options

  private val nullableIntAdapter: JsonAdapter<Int?>

  init {
    options = JsonReader.Options.of("lesson_count", "chapter_count")

    // javaObjectType asks for the boxed Integer, so the adapter is typed Int? and its result can
    // be null.
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "lessonCount")

  }

  override fun fromJson(reader: JsonReader): SeeAllResponse.Result.CountData {
    // A count stays null when its key is missing from the JSON.
    var lessonCount: Int? = null
    var chapterCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lessonCount = nullableIntAdapter.fromJson(reader)
        1 -> chapterCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeeAllResponse.Result.CountData(
        lessonCount = lessonCount,
        chapterCount = chapterCount
    )
  }

  override fun toJson(writer: JsonWriter, value: SeeAllResponse.Result.CountData?) {
    // Only a null top-level value throws; null counts inside it are passed on to
    // nullableIntAdapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lesson_count")
    nullableIntAdapter.toJson(writer, value.lessonCount)
    writer.name("chapter_count")
    nullableIntAdapter.toJson(writer, value.chapterCount)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(53)
    sb.append("GeneratedJsonAdapter(").append("SeeAllResponse.Result.CountData").append(')')
    return sb.toString()
  }
}
