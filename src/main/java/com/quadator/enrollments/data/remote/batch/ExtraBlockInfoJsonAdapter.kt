/*
 * Converts ExtraBlockInfo to and from a JSON object with five string keys. One String adapter from
 * the supplied Moshi serves all fields. fromJson matches each key by its index in options, and
 * toJson writes all five keys in the same order.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExtraBlockInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtraBlockInfo>() {
  /**
   * Index 2, cta_text, fills buttonText, so the mapping is by position, not by name; the when
   * cases must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "title", "cta_text",
      "description", "image")

  /**
   * One adapter is shared by all five fields; the label argument only names the property in error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * 36 = 21 prefix characters + 14 for ExtraBlockInfo + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')') }

  override fun fromJson(reader: JsonReader): ExtraBlockInfo {
    var label: String? = null
    var title: String? = null
    var buttonText: String? = null
    var description: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Missing keys stay null, so {} gives an object with all five fields null. A repeated key
      // keeps its last value. An unknown key has its name and then its value skipped, so the next
      // hasNext call starts at a fresh pair.
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> buttonText = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtraBlockInfo(
        label = label,
        title = title,
        buttonText = buttonText,
        description = description,
        image = image
    )
  }

  /**
   * Throws on null; callers needing null output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    // buttonText is written back under cta_text, so output uses the same key that fromJson reads.
    writer.name("cta_text")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
