/*
 * Converts Goal to and from a JSON object with eight string keys. fromJson gathers the known keys
 * into locals, skips unknown ones and builds the Goal after the closing brace; toJson writes all
 * eight keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Goal>() {
  /**
   * The index order here is what selectName returns, and it must match the when branches in
   * fromJson; for example "icon_url" is index 6, which feeds _icon_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "title",
      "description", "uid", "permalink", "icon_url", "color")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * 26 is the exact length: 21 characters of the prefix, 4 for Goal and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Goal").append(')') }

  override fun fromJson(reader: JsonReader): Goal {
    var _name: String? = null
    var _slug: String? = null
    var _title: String? = null
    var _description: String? = null
    var _uid: String? = null
    var _permalink: String? = null
    var _icon_url: String? = null
    var _color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a key never seen leaves its local null.
      when (reader.selectName(options)) {
        0 -> _name = nullableStringAdapter.fromJson(reader)
        1 -> _slug = nullableStringAdapter.fromJson(reader)
        2 -> _title = nullableStringAdapter.fromJson(reader)
        3 -> _description = nullableStringAdapter.fromJson(reader)
        4->_uid=nullableStringAdapter.fromJson(reader)
        5->_permalink=nullableStringAdapter.fromJson(reader)
        6->_icon_url=nullableStringAdapter.fromJson(reader)
        7->_color=nullableStringAdapter.fromJson(reader)
        -1 -> {

          // Unknown keys are skipped, name then value, so extra input fields don't fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Goal(_name,_slug,_title,_description,_uid,_permalink,_icon_url,_color)
  }


  override fun toJson(writer: JsonWriter, value_: Goal?) {
    // A null Goal is rejected here, so callers must wrap the adapter with nullSafe() to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }

}
