/*
 * Converts one filter choice between JSON and SyllabusCourseFilterItem, reading code as a boxed
 * Int and display_name as a string. Names are matched by their index in options and values are
 * collected into locals, and the item is built after the object ends. Writing puts code before
 * display_name.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SyllabusCourseFilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusCourseFilterItem>() {
  private val options: JsonReader.Options

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val stringAdapter: JsonAdapter<String?>

  init {
    // Index 0 is code and index 1 is display_name, matching the when branches below.
    options = JsonReader.Options.of("code", "display_name")

    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "code")

    stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "displayName")

  }

  override fun fromJson(reader: JsonReader): SyllabusCourseFilterItem {
    // Both start null, so an object lacking either key yields an item with that field null.
    var code: Int? = null
    var displayName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> displayName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps an unrecognised key, such as an extra server field, from
          // failing the parse.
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

  override fun toJson(writer: JsonWriter, value: SyllabusCourseFilterItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(46)
    sb.append("GeneratedJsonAdapter(").append("SyllabusCourseFilterItem").append(')')
    return sb.toString()
  }
}
