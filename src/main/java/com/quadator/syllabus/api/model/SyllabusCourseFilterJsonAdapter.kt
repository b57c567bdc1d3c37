/*
 * Converts between JSON and SyllabusCourseFilter by routing each of the three list keys through a
 * single list adapter, which in turn uses the adapter Moshi provides for SyllabusCourseFilterItem.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SyllabusCourseFilterJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusCourseFilter>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("course_status", "course_type", "languages")

  /**
   * All three fields share one type, so one adapter built for List<SyllabusCourseFilterItem>
   * serves each of them, although it is labelled with courseStatus.
   */
  private val nullableListOfSyllabusCourseFilterItemAdapter: JsonAdapter<List<SyllabusCourseFilterItem>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, SyllabusCourseFilterItem::class.java),
          emptySet(), "courseStatus")

  public override fun fromJson(reader: JsonReader): SyllabusCourseFilter {
    var courseStatus: List<SyllabusCourseFilterItem>? = null
    var courseType: List<SyllabusCourseFilterItem>? = null
    var languages: List<SyllabusCourseFilterItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0, 1 and 2 follow the option order course_status, course_type, languages; any
      // other key gives -1 and is skipped.
      when (reader.selectName(options)) {
        // An empty JSON array yields an empty list, while a missing key leaves the field null.
        0 -> courseStatus = nullableListOfSyllabusCourseFilterItemAdapter.fromJson(reader)
        1 -> courseType = nullableListOfSyllabusCourseFilterItemAdapter.fromJson(reader)
        2 -> languages = nullableListOfSyllabusCourseFilterItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject checks that the reader is at the closing brace, so it must follow the loop that
    // drained every key.
    reader.endObject()
    return SyllabusCourseFilter(
        courseStatus = courseStatus,
        courseType = courseType,
        languages = languages
    )
  }


  public override fun toJson(writer: JsonWriter, `value_`: SyllabusCourseFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("course_status")
    nullableListOfSyllabusCourseFilterItemAdapter.toJson(writer, value_.courseStatus)
    writer.name("course_type")
    nullableListOfSyllabusCourseFilterItemAdapter.toJson(writer, value_.courseType)
    writer.name("languages")
    nullableListOfSyllabusCourseFilterItemAdapter.toJson(writer, value_.languages)
    writer.endObject()
  }

  /**
   * Capacity 42 equals the length of GeneratedJsonAdapter(SyllabusCourseFilter): 21 + 20 + 1
   * characters.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SyllabusCourseFilter").append(')')
  }
}
