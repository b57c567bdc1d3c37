/*
 * Converts between JSON and SyllabusCourseFilterItem, reading code as a nullable Int and
 * display_name as a nullable String and ignoring other keys.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SyllabusCourseFilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusCourseFilterItem>() {
  /**
   * Option indices 0 and 1 select code and display_name in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "display_name")

  /**
   * The boxed Integer class lets a JSON null code become null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  public override fun fromJson(reader: JsonReader): SyllabusCourseFilterItem {
    var code: Int? = null
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key outside the options; missing keys leave their fields
      // null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SyllabusCourseFilterItem(
        code = code,
        displayName = displayName
    )
  }


  public override fun toJson(writer: JsonWriter, `value_`: SyllabusCourseFilterItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }

  /**
   * Capacity 46 matches GeneratedJsonAdapter(SyllabusCourseFilterItem): 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("SyllabusCourseFilterItem").append(')')
  }
}
