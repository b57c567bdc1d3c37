/*
 * Reads and writes the JSON object for CentresResponse.Features, which holds two optional strings,
 * "icon" and "description", through Moshi. fromJson walks the object's keys and looks each one up
 * in a fixed options table. It decodes both values with one shared nullable-string adapter. toJson
 * writes the two keys back in the same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [CentresResponse.Features].
 *
 * @see com.quadator.discover.data.remote.CentresResponse.Features
 */
public class CentresResponse_FeaturesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CentresResponse.Features>() {
  /**
   * Positions here are the branch numbers in fromJson: 0 is "icon" and 1 is "description", so
   * reordering names means changing the when block too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CentresResponse.Features").append(')') }

  public override fun fromJson(reader: JsonReader): CentresResponse.Features {
    var icon: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1 and is skipped instead of failing. A key seen twice keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its field null.
    return CentresResponse.Features(
        icon = icon,
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CentresResponse.Features?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
