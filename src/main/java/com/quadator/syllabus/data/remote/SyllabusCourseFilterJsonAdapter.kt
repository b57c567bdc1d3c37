/*
 * Converts the course filter payload between JSON and SyllabusCourseFilter, whose course_status,
 * course_type and languages keys each hold a nullable list of SyllabusCourseFilterItem. One list
 * adapter, obtained from Moshi for List<SyllabusCourseFilterItem>, reads and writes all three
 * lists. Element conversion is therefore delegated to whatever adapter Moshi holds for
 * SyllabusCourseFilterItem.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SyllabusCourseFilterJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusCourseFilter>() {
  private val options: JsonReader.Options

  private val nullableListOfSyllabusCourseFilterItemAdapter:
      JsonAdapter<List<SyllabusCourseFilterItem>?>

  init {
    options = JsonReader.Options.of("course_status", "course_type",
        "languages")

    // newParameterizedType builds the List<SyllabusCourseFilterItem> type, so Moshi returns a list
    // adapter that converts each element; the same instance is reused for all three fields.
    nullableListOfSyllabusCourseFilterItemAdapter = moshi.adapter(
        Types.newParameterizedType(List::class.java, SyllabusCourseFilterItem::class.java),
        emptySet(), "courseStatus")

  }

  override fun fromJson(reader: JsonReader): SyllabusCourseFilter {
    // Each list stays null when its key is absent, and a key seen twice keeps the last list read.
    var courseStatus: List<SyllabusCourseFilterItem>? = null
    var courseType: List<SyllabusCourseFilterItem>? = null
    var languages: List<SyllabusCourseFilterItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> courseStatus =
            nullableListOfSyllabusCourseFilterItemAdapter.fromJson(reader)
        1 -> courseType =
            nullableListOfSyllabusCourseFilterItemAdapter.fromJson(reader)
        2 -> languages =
            nullableListOfSyllabusCourseFilterItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SyllabusCourseFilter(
        courseStatus = courseStatus,
        courseType = courseType,
        languages = languages
    )
  }

  override fun toJson(writer: JsonWriter, value: SyllabusCourseFilter?) {
    // Only a null filter object throws; null lists inside it go to the list adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("course_status")
    nullableListOfSyllabusCourseFilterItemAdapter.toJson(writer, value.courseStatus)
    writer.name("course_type")
    nullableListOfSyllabusCourseFilterItemAdapter.toJson(writer, value.courseType)
    writer.name("languages")
    nullableListOfSyllabusCourseFilterItemAdapter.toJson(writer, value.languages)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(42)
    sb.append("GeneratedJsonAdapter(").append("SyllabusCourseFilter").append(')')
    return sb.toString()
  }
}
